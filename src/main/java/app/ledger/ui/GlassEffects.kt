package app.ledger.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The frosted "glass" cards that the ledger and stats lists are built from. */
object GlassEffects {
    /**
     * A translucent card: rounded corners ([corner] steps of 4 dp on top of 20 dp), a hairline
     * border [borderWidth] dp wide, and the surface colour let through by [blur] (0 = the default 0.85 opacity).
     */
    @JvmStatic
    @Composable
    fun glassModifier(modifier: Modifier, corner: Int, borderWidth: Int, blur: Float): Modifier {
        val shape = RoundedCornerShape((20 + 4 * corner).dp)
        val colors = MaterialTheme.colorScheme
        return modifier.clip(shape)
            .background(colors.surface.copy(alpha = if (blur > 0f) 1f - blur else 0.85f), shape)
            .border(borderWidth.dp, colors.outlineVariant.copy(alpha = 0.6f), shape)
    }
}
