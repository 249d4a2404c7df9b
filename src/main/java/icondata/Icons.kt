/*
 * Static slots for the built close and calendar icons; each is null until first built.
 */
package icondata

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built once from their path data and kept. */
object CachedIcons {
    @JvmField var closeIcon: ImageVector? = null
    @JvmField var calendarMonthIcon: ImageVector? = null
}
