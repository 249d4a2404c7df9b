/*
 * Lets Java code build a 24 × 24 dp ImageVector with a 24 × 24 viewport. IconBuilder wraps an
 * ImageVector.Builder, addPath appends filled paths to it, and build finishes it, so every addPath
 * call has to come before build.
 */
package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import graphics.SolidFill

/** Bridge for Java callers: an `ImageVector.Builder` for a 24 × 24 material icon (its constructor takes dp values). */
class IconBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds one filled path, as `materialPath { }` does. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fill: SolidFill) {
            // Only the fill brush is passed, so stroke and fill type keep the builder's defaults.
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}

/** The default fill rule of vector paths. */
object VectorDefaults {
    /** PathFillType.NonZero. */
    const val defaultFillType: Int = 0
}
