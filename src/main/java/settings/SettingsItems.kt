/*
 * Draws the settings screen's rows and confirm dialog for Java callers. Most of them wrap their
 * body in the private restartable helper. It opens a restart group under a fixed key, draws the
 * body, and registers a restart lambda built from the same arguments, so Compose can recompose
 * that row alone by calling it again. inputRow is not wrapped and recomposes with its caller.
 */
package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ledger.ui.ActionButtonContent
import app.ledger.ui.PasswordRowContent
import app.ledger.ui.ConfirmButtonContent
import app.ledger.ui.ActionRowRestartLambda
import app.ledger.ui.TextButtonContent
import app.ledger.ui.ValueRowRestartLambda
import app.ledger.ui.ConfirmDialogRestartLambda

/** The rows of the settings screen. Each recomposes through its restart block. */
object SettingsItems {
    /** Built once from its path data and kept. */
    @JvmField var visibilityOffIcon: ImageVector? = null

    /** A title on the left and its value on the right; tappable when [onClick] is given. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun valueRow(title: String, value: String, onClick: (() -> Unit)? = null, modifier: Modifier? = Modifier) {
        // The restart lambda carries every argument, so a recomposition redraws the row with the
        // values it was last given.
        restartable(-1417384916, ValueRowRestartLambda(title, value, onClick, modifier, 0, 0)) {
            // A null modifier falls back to Modifier. clickable is added only when there is an
            // onClick, so a row without one takes no taps and shows no ripple.
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title takes all spare width and pushes the value to the right edge; a long
                // title shrinks the room left for the value.
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** A full-width action; a destructive one is drawn in the error colour. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun actionRow(title: String, onClick: () -> Unit, destructive: Boolean = false, enabled: Boolean = true, modifier: Modifier? = Modifier) {
        restartable(-1061862722, ActionRowRestartLambda(title, onClick, destructive, enabled, modifier, 0, 0)) {
            // TextButtonContent gets destructive to pick the label's colour; a disabled button
            // ignores taps.
            TextButton(onClick, modifier ?: Modifier, enabled) { TextButtonContent(destructive, title).invoke(this, currentComposer, 0) }
        }
    }

    /** The password row: "修改密码" once the account has a password, "设置密码" before. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun passwordRow(hasPassword: Boolean, onClick: () -> Unit) {
        restartable(1206345871, PasswordRowContent(hasPassword, onClick, 0)) {
            // Reuses valueRow, so the password row looks like the other value rows and a tap
            // anywhere on it calls onClick.
            valueRow("密码", if (hasPassword) "修改密码" else "设置密码", onClick)
        }
    }

    /** A confirm dialog: [title], "取消", and [confirmLabel], drawn in the error colour when [destructive]. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun confirmDialog(title: String, confirmLabel: String, destructive: Boolean = false, onConfirm: () -> Unit, onCancel: () -> Unit) {
        restartable(-640167385, ConfirmDialogRestartLambda(title, confirmLabel, destructive, onConfirm, onCancel, 0, 0)) {
            // Dismissing outside the dialog calls onCancel, as the cancel button does;
            // ActionButtonContent slot 6 draws that button.
            AlertDialog(
                onCancel, { ConfirmButtonContent(onConfirm, confirmLabel, destructive).invoke(currentComposer, 0) },
                dismissButton = { ActionButtonContent(onCancel, 6).invoke(currentComposer, 0) }, title = { Text(title) },
            )
        }
    }

    /** A title over an editable value (nickname, ledger name); without [onValueChange] it is read-only. */
    @JvmStatic
    @Composable
    fun inputRow(title: String, value: String, onValueChange: ((String) -> Unit)? = null) {
        // Without onValueChange the field gets a no-op callback and is read-only, so it shows the
        // value but typing changes nothing.
        OutlinedTextField(
            value, onValueChange ?: {}, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            readOnly = onValueChange == null, label = { Text(title) }, singleLine = true,
        )
    }

    /** Composes [content] in a restart group that recomposes by calling [restart] again. */
    @Composable
    private inline fun restartable(key: Int, noinline restart: Function2<*, *, *>, content: @Composable () -> Unit) {
        // Inline, so the group opens and closes in the caller's own composition with content drawn
        // in between. The restart lambda is cast to the two-argument form that updateScope
        // expects.
        currentComposer.startRestartGroup(key)
        content()
        @Suppress("UNCHECKED_CAST")
        currentComposer.endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
    }
}
