/*
 * Builds a settings group by letting content add row lambdas to a fresh SettingsGroupScope. It
 * then draws an optional title, a card with those rows in order, and an optional hint.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ledger.ui.SettingsGroupScope

/** A group of the settings screen: a title, a card holding the group's rows, and a hint under it. */
object SettingsSection {
    /** [content] registers the rows (composable lambdas) on the group's [SettingsGroupScope]; they are drawn in that order. */
    @JvmStatic
    @Composable
    fun section(title: String? = null, subtitle: String? = null, content: (SettingsGroupScope) -> Unit) {
        // A new scope is made on every composition, so the rows come from content each time and
        // none are kept between passes.
        val rows = SettingsGroupScope().also(content).entries
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // A null title or subtitle draws nothing in its place.
            if (title != null) {
                Text(title, Modifier.padding(start = 4.dp, bottom = 6.dp), MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
            }
            Card(Modifier.fillMaxWidth()) {
                // Each row is called as a plain composable with changed flags 0, so it treats its
                // arguments as unknown and redraws.
                @Suppress("UNCHECKED_CAST")
                for (row in rows) (row as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
            if (subtitle != null) {
                Text(
                    subtitle, Modifier.padding(start = 4.dp, top = 6.dp), MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
