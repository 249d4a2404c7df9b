package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    @JvmStatic fun add(): ImageVector = Icons.Filled.Add
}
