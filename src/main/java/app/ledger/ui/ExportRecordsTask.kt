/*
 * Exports all ledger records as CSV to a document the user picks. ExportRecordsTask binds the
 * container, context, target Uri and error state so it can be launched as a suspend block, and
 * invoke ignores the scope and calls exportRecords. That function reads one snapshot of the
 * records, sorts them, converts them with CsvExporter and writes the bytes through the content
 * resolver.
 */
package app.ledger.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.data.AppContainer
import app.importer.CsvExporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The CSV export to a picked destination as a launchable task. */
class ExportRecordsTask(
    private val container: AppContainer,
    private val appContext: Context,
    private val targetUri: Uri,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exportRecords(appContext, targetUri, errorState, container)
}

// Writes the records as CSV to the chosen file; failures are reported in errorState.
private suspend fun exportRecords(
    appContext: Context,
    targetUri: Uri,
    errorState: MutableState<String?>,
    container: AppContainer
 ) {
    runCatching {
        // first() takes only the current emission and stops collecting, so record changes made
        // after this point are not exported.
        val records = container.dao.observeRecords().first()
        val csv = CsvExporter.toCsv(
            records.sortedWith(SortComparator(2)),
            LambdaAdapter(3, container)
        )
        // A null stream from the provider skips writing silently, and no error is reported.
        appContext.contentResolver.openOutputStream(targetUri)?.use { stream ->
            // UTF-8 byte order mark.
            stream.write(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()))
            // toByteArray() defaults to UTF-8, which matches the byte order mark written above.
            stream.write(csv.toByteArray())
        }
    }.onFailure { error ->
        errorState.value = "导出失败：${error.message}"
    }
 }
