/*
 * Keeps a cached icon and draws a custom spend category's row for Java callers. The row body is a
 * composable lambda cast to ComposableLambda, so categoryRow can invoke it with an explicit
 * composer and changed flags. categoryRow wraps that call in a restart group and registers
 * CategoryRowLambda, which calls categoryRow again with the same arguments when the row must
 * recompose.
 */
package geometry

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.importer.SpendCategory
import app.ledger.ui.CategoryRowLambda
import app.ledger.ui.ItemActionContent

/** Icons built once from their path data and kept, and the custom category row. */
object CategoryRows {
    /**
     * Null until the visibility icon is first built.
     */
    @JvmField var visibilityIcon: ImageVector? = null

    private val categoryRowContent: @Composable (SpendCategory, Long, () -> Unit, () -> Unit) -> Unit = { category, color, onEdit, onDelete ->
        Row(Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The colour arrives packed in a Long and is reread bit for bit as Color's ULong
            // value.
            Box(Modifier.size(10.dp).clip(CircleShape).background(Color(color.toULong())))
            // ItemActionContent slot 0 draws the row's middle part and slot 2 the delete button's
            // content.
            Box(Modifier.weight(1f).padding(start = 12.dp)) { ItemActionContent(category, 0).invoke(currentComposer, 0) }
            IconButton(onDelete) { ItemActionContent(category, 2).invoke(currentComposer, 0) }
        }
    }
    private val categoryRowItem = categoryRowContent as ComposableLambda

    /**
     * A custom category's row: its colour, then emoji and name (tap to edit) and the bin (delete). Java calls it with the
     * changed and default flags; [CategoryRowLambda] runs it again when what it read changes.
     */
    @JvmStatic
    fun categoryRow(category: SpendCategory, color: Long, onEdit: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(1960322384)
        // Passes the caller's changed flags straight through, so the lambda can skip arguments
        // known to be unchanged.
        categoryRowItem.invoke(category, color, onEdit, onDelete, composer, changed)
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(CategoryRowLambda(category, color, onEdit, onDelete, changed, defaults) as (Composer, Int) -> Unit)
    }
}
