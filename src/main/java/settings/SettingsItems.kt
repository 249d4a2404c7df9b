package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rows of the settings screen. */
object SettingsItems {
    /** Built once from its path data and kept. */
    @JvmField var visibilityOffIcon: ImageVector? = null

    /** A title on the left and its value on the right; tappable when [onClick] is given. */
    @JvmStatic
    @Composable
    fun valueRow(title: String, value: String, onClick: (() -> Unit)? = null, modifier: Modifier? = Modifier) {
        Row(
            (modifier ?: Modifier).fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** A full-width action; a destructive one is drawn in the error colour. */
    @JvmStatic
    @Composable
    fun actionRow(title: String, onClick: () -> Unit, destructive: Boolean = false, enabled: Boolean = true, modifier: Modifier? = Modifier) {
        TextButton(onClick, (modifier ?: Modifier).fillMaxWidth(), enabled) {
            Text(
                title, Modifier.fillMaxWidth(),
                color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
            )
        }
    }
}
