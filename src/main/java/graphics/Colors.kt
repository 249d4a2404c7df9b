/*
 * Turns colours packed in Longs into Compose values: a solid brush for Java callers, and the black
 * fill that vector icons are drawn with before tinting.
 */
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A solid brush for a packed colour (Java can't call the SolidColor constructor). */
class SolidFill(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))
}

/** The colours vector icons are drawn with. */
object IconColors {
    /** Material icons are filled black and tinted when drawn. */
    @JvmField val fill: Long = Color.Black.value.toLong()
}
