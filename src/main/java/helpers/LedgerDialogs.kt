/*
 * Shows the month picker dialog for Java callers. Its body sits in a restart group that
 * MonthPickerLambda re-enters with the same arguments.
 */
package helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.importer.DateFormats
import app.ledger.ui.MonthPickerContent
import app.ledger.ui.MonthPickerLambda
import java.time.YearMonth

/** The ledger screens' dialogs under the names their Java callers use. */
object LedgerDialogs {
    /**
     * The month picker dialog: a year row (back to any year, forward up to this one) over the twelve
     * months of that year; [markedMonths] are the "yyyy-MM" months that have records.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @Suppress("UNCHECKED_CAST")
    fun monthPicker(month: YearMonth, markedMonths: Set<String>, onPick: (YearMonth) -> Unit, onClose: () -> Unit) {
        currentComposer.startRestartGroup(-1330461346)
        // The shown year starts at the picked month's year and is remembered across
        // recompositions. MonthPickerContent receives it so the year can change without changing
        // the picked month.
        val year = remember { mutableIntStateOf(month.year) }
        Dialog(onClose) {
            // The current year is passed as the forward limit of the year row.
            MonthPickerContent(markedMonths, month, onPick, DateFormats.currentYearMonth().year, year, 1).invoke(currentComposer, 0)
        }
        // Registered after the group closes, so a later recomposition calls monthPicker afresh
        // with the same arguments.
        currentComposer.endRestartGroup()?.updateScope(MonthPickerLambda(month, markedMonths, onPick, onClose, 0) as (Composer, Int) -> Unit)
    }
}
