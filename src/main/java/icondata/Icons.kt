package icondata

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built once from their path data and kept. */
object CachedIcons {
    @JvmField var closeIcon: ImageVector? = null
    @JvmField var calendarMonthIcon: ImageVector? = null
}

object NavigationIcons {
    /** Forward: the next month or year. */
    @JvmStatic fun forwardIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
