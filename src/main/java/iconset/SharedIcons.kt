/*
 * Static slot for the built copy icon, null until first built.
 */
package iconset

import androidx.compose.ui.graphics.vector.ImageVector

object SharedIcons {
    /** Built once from its path data and kept. */
    @JvmField var contentCopyIcon: ImageVector? = null
}
