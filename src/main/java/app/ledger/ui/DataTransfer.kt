/*
 * Holds the state behind the data rows of the settings tab: two activity-result launchers, three
 * nullable states, and the scope, container and user they share. rememberDataTransfer creates them
 * once per composition and gives the plan and error states to the picker callbacks. openPicker
 * starts one of the pickers. Dialogs shows a dialog for each state that is not null. The plan
 * state holds a pending import preview, done holds a success message and error holds a failure
 * message, and each dialog clears its own state to close.
 */
package app.ledger.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.data.AppContainer
import app.importer.ImportPlan
import com.belvovex.suiyin.net.UserDto
import helpers.LedgerHelpers
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * The 数据 rows' work: the import file picker (→ [UriSettingsAction] → preview), the CSV export's
 * destination picker (→ [PickerContentLambda]), and the dialogs they end in.
 */
class DataTransfer(
    val importLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    val exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val plan: MutableState<ImportPlan?>,
    private val done: MutableState<String?>,
    private val error: MutableState<String?>,
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val user: MutableState<UserDto?>,
) {
    /** The import preview while a plan waits, then "导入完成" or "没能完成" (import and export errors). */
    @Composable
    fun Dialogs() {
        // Dismissing the preview sets plan to null. Confirming uses ConfirmImportAction, which
        // also clears plan before starting the import, so the preview closes either way.
        plan.value?.let {
            @Suppress("UNCHECKED_CAST")
            LedgerHelpers.importActions(it, { plan.value = null }, ConfirmImportAction(scope, plan, container.recordSync, it, user, done) as () -> Unit)
        }
        // done and error are checked separately, so when both hold text, both dialogs are composed
        // in the same pass.
        done.value?.let { ResultDialog(it, SettingsLabels.importDoneTitle, SettingsLabels.importDoneOkLabel, done) }
        // Import and export failures share the error state, so both show the import-failed title
        // and OK label.
        error.value?.let { ResultDialog(it, SettingsLabels.importFailedTitle, SettingsLabels.importFailedOkLabel, error) }
    }

    @Composable
    private fun ResultDialog(message: String, title: Function2<Any?, Any?, Any?>, ok: Function3<Any?, Any?, Any?, Any?>, state: MutableState<String?>) {
        AlertDialog(
            onDismissRequest = { state.value = null },
            confirmButton = { TextButton({ state.value = null }) { ok.invoke(this, currentComposer, 0) } },
            title = { title.invoke(currentComposer, 0) },
            text = { Text(message) },
        )
    }
}

/** The pickers and states of the 数据 rows, kept across recompositions of the settings tab. */
@Composable
fun rememberDataTransfer(container: AppContainer, user: MutableState<UserDto?>): DataTransfer {
    // The scope is tied to this composition, so work launched in it, such as the import, is
    // cancelled when the composition leaves.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // remember keeps these states across recompositions. A new composition starts them all at
    // null, so no dialog is shown.
    val plan = remember { mutableStateOf<ImportPlan?>(null) }
    val done = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // The chosen document's Uri goes to UriSettingsAction along with the scope, context,
    // container, and the error and plan states. A cancelled pick gives a null Uri.
    @Suppress("UNCHECKED_CAST")
    val importLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(), UriSettingsAction(scope, context, container, error, plan) as (Uri?) -> Unit,
    )
    // The created document's Uri goes to PickerContentLambda with kind 1. CreateDocument fixes the
    // MIME type as text/csv.
    @Suppress("UNCHECKED_CAST")
    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/csv"), PickerContentLambda(scope, container, context, error, 1) as (Uri?) -> Unit,
    )
    // The plan and error instances given to the callbacks are the same ones DataTransfer reads, so
    // a callback's write shows up in Dialogs.
    return DataTransfer(importLauncher, exportLauncher, plan, done, error, scope, container, user)
}

/** A 数据 row's click: kind 0 opens the picker for a file to import, any other kind the one for where the CSV export goes. */
@Suppress("UNCHECKED_CAST")
fun openPicker(launcher: ManagedActivityResultLauncher<*, *>, kind: Int): () -> Unit = {
    if (kind == 0) {
        (launcher as ManagedActivityResultLauncher<Array<String>, *>).launch(
            arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/csv", "text/comma-separated-values", "application/vnd.ms-excel"),
        )
    } else {
        (launcher as ManagedActivityResultLauncher<String, *>).launch("碎银账本-${LocalDate.now()}.csv")
    }
}
