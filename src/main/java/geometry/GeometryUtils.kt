package geometry

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.importer.SpendCategory

/** Icons built once from their path data and kept. */
object GeometryUtils {
    @JvmField var visibilityIcon: ImageVector? = null

    private val categoryRowContent: @Composable (SpendCategory, Long, () -> Unit, () -> Unit) -> Unit = { category, color, onEdit, onDelete ->
        Row(Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("${category.emoji} ${category.name}", Modifier.weight(1f), Color(color.toULong()))
            IconButton(onDelete) { Icon(Icons.Filled.Delete, "删除 ${category.name}") }
        }
    }
    private val categoryRowItem = composableLambdaInstance(-1046328129, false, categoryRowContent)

    /** A custom category's row: tap to edit, the bin to delete. Java calls it with the changed and default flags. */
    @JvmStatic
    fun categoryRow(category: SpendCategory, color: Long, onEdit: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        categoryRowItem.invoke(category, color, onEdit, onDelete, composer, changed)
    }
}
