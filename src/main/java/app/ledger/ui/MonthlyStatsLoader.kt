package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.data.AppContainer
import app.importer.DateFormats
import app.ledger.ui2.LedgerComposables

class MonthlyStatsLoader(
    private val container: AppContainer,
    private val statsData: MutableState<Any?>,
    private val selectedBucket: MutableState<Any?>,
    private val showAverage: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val monthFilter: MonthlyFilterState,
    private val periodFilter: MonthlyFilterState,
    private val memberFilter: MonthlyFilterState,
    private val statsHolder: MonthlyFilterState
) {
    /**
     * Clears old results, the chosen bar, the average line and the error before the request so stale
     * data never shows; loading is cleared after either success or a caught exception.
     */
    suspend fun load() {
        statsData.value = null
        selectedBucket.value = null
        showAverage.value = false
        loading.value = true
        errorMessage.value = null
        try {
            statsHolder.stats.value = container.api.monthlyStats(DateFormats.formatIsoMonth(LedgerComposables.monthOf(monthFilter)), LedgerComposables.periodOf(periodFilter).code, LedgerComposables.selectedUserId(memberFilter))
        } catch (e: Exception) {
            // Falls back to fixed text when the exception has no message, so a failure never
            // leaves the error null.
            errorMessage.value = e.message ?: "统计加载失败"
        }
        loading.value = false
    }
}
