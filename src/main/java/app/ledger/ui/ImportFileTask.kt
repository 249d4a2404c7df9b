/*
 * Parses a picked file off the main thread and reports through two shared holders: planState
 * receives the plan and errorState a message. ImportFileTask wraps importFile so it can be
 * launched with a coroutine scope. Each run writes exactly one holder and clears neither, so an
 * earlier plan or error stays until it is replaced.
 */
package app.ledger.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.data.AppContainer
import app.importer.ImportPlan
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The import of a picked file as a launchable task (the 数据 row's picker result starts it). */
class ImportFileTask(
    private val context: Context,
    private val fileUri: Uri,
    private val container: AppContainer,
    private val errorState: MutableState<String?>,
    private val planState: MutableState<ImportPlan?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = importFile(context, fileUri, container, errorState, planState)
}

// Parses the chosen file and publishes the plan, or an error message.
private suspend fun importFile(
    context: Context,
    fileUri: Uri,
    container: AppContainer,
    errorState: MutableState<String?>,
    planState: MutableState<ImportPlan?>
 ) {
    // Catching Exception also catches CancellationException, so the rethrow has to come before any
    // message is set.
    val plan = try {
        // Parsing reads the file, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            container.parse(context, fileUri)
        }
    } catch (error: Exception) {
        // A cancelled screen goes on cancelling; it has no error to show.
        if (error is CancellationException) throw error
        // An error without a message falls back to a generic text, and no plan is published.
        errorState.value = error.message ?: "这个文件读不了。"
        return
    }
    // A file holding only duplicates or problem rows still yields a plan to show.
    val hasUsefulRows = plan.rows.isNotEmpty() || plan.problems.isNotEmpty() || plan.duplicates != 0
    // Example: no rows, no problems and 3 duplicates still publishes the plan. No rows, no
    // problems and 0 duplicates shows the no-entries message instead.
    if (!hasUsefulRows) {
        errorState.value = "这个文件里没有能导入的账目。"
        return
    }
    // This is set after withContext has returned to the caller's context, not on the IO
    // dispatcher.
    planState.value = plan
 }
