/*
 * Draws ledger headings, body text and the import confirmation for Java-built lambdas. The two
 * text helpers run inside LedgerComposables.restartable, which gets a key and a factory for the
 * TextLambda that recomposes them with the same text. importActions is an AlertDialog whose button
 * labels, title and body come from shared label lambdas and lambdas bound to the plan.
 */
package helpers

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.importer.ImportPlan
import app.ledger.ui.ComposeSlotLambda
import app.ledger.ui.DialogContentLambda
import app.ledger.ui.ImportDialogLabels
import app.ledger.ui.TextLambda
import app.ledger.ui2.LedgerComposables
import androidx.compose.ui.unit.dp

/** Composables of the ledger screens that the lambdas call. */
object LedgerHelpers {
    /** A screen's heading. */
    @JvmStatic
    @Composable
    fun headerText(text: String) = LedgerComposables.restartable(1135414846, { TextLambda(0, 0, text) }) {
        Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    }

    /** Plain body text. */
    @JvmStatic
    @Composable
    fun bodyText(text: String) = LedgerComposables.restartable(-1868418213, { TextLambda(0, 1, text) }) {
        // Only horizontal padding, so stacked body lines sit close together under a padded
        // heading.
        Text(text, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
    }

    /** The import preview: "确认导入" over the plan's parts, "取消" and "导入 N 笔". */
    @JvmStatic
    @Composable
    fun importActions(plan: ImportPlan, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        // Tapping outside and pressing the cancel button both call onDismiss. The confirm button
        // carries the confirm-import test tag so UI tests can find it.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onConfirm, Modifier.testTag("confirm-import")) { DialogContentLambda(3, plan).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onDismiss) { ImportDialogLabels.cancelLabel.invoke(this, currentComposer, 0) } },
            title = { ImportDialogLabels.confirmImportTitle.invoke(currentComposer, 0) },
            text = { ComposeSlotLambda(3, plan).invoke(currentComposer, 0) },
        )
    }
}
