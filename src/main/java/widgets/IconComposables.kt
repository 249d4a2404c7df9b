/*
 * Forwards a Java call to material3 Icon, turning a null modifier into the empty Modifier and a
 * packed colour long into a Color.
 */
package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for Java callers: material3 `Icon`, whose JVM name Kotlin mangles. */
object IconComposables {
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
        // The long is reinterpreted bit for bit as the ULong that a Color wraps, so the default,
        // the current content colour's value, comes back unchanged.
        Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
