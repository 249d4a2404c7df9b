package iconset

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object SharedIcons {
    /** Built once from its path data and kept. */
    @JvmField var contentCopyIcon: ImageVector? = null

    @JvmStatic fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
