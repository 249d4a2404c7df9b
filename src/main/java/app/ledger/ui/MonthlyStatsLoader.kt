package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.data.DataSource
import app.importer.DateFormats
import app.ledger.ui2.LedgerComposables

class MonthlyStatsLoader(
    private val repository: DataSource,
    private val statsData: MutableState<Any?>,
    private val selectedBucket: MutableState<Any?>,
    private val showAverage: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val monthArg: MonthlyFilterState,
    private val userArg: MonthlyFilterState,
    private val yearArg: MonthlyFilterState,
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
            statsHolder.stats.value = repository.api.monthlyStats(DateFormats.formatIsoMonth(LedgerComposables.monthOf(monthArg)), LedgerComposables.periodOf(userArg).code, LedgerComposables.selectedUserId(yearArg))
        } catch (e: Exception) {
            // Falls back to fixed text when the exception has no message, so a failure never
            // leaves the error null.
            errorMessage.value = e.message ?: "统计加载失败"
        }
        loading.value = false
    }
}
