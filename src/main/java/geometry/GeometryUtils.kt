package geometry

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built once from their path data and kept. */
object GeometryUtils {
    @JvmField var visibilityIcon: ImageVector? = null
}
