/*
 * Builds the frosted card and bar modifiers. The int-based glassModifier, and glassSurface through
 * it, draw a translucent rounded card on their own. glassEffect and the BackdropState overload of
 * glassModifier work as a pair. glassEffect records the content into the state's blurred layer,
 * and each bar draws that layer shifted by the gap between the two positions, with its tint on
 * top.
 */
package app.ledger.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/** The frosted "glass" cards that the ledger and stats lists are built from. */
object GlassEffects {
    /** How far the backdrop behind a glass bar is blurred, in px. */
    private const val BACKDROP_BLUR = 48f

    /**
     * A translucent card: rounded corners ([corner] steps of 4 dp on top of 20 dp), a hairline
     * border [borderWidth] dp wide, and the surface colour let through by [transparency] (0 = the default 0.85 opacity).
     */
    @JvmStatic
    @Composable
    fun glassModifier(modifier: Modifier, corner: Int, borderWidth: Int, transparency: Float): Modifier {
        // Examples: corner 0 gives 20 dp, corner 2 gives 28 dp and corner -5 gives 0 dp.
        val shape = RoundedCornerShape((20 + 4 * corner).dp)
        // Examples: transparency 0.3 gives a surface alpha of 0.7, zero or any negative value
        // gives 0.85, and 1 makes the background fully clear.
        val colors = MaterialTheme.colorScheme
        // Clipping comes first so that everything drawn later in the chain is cut to the rounded
        // shape.
        return modifier.clip(shape)
            .background(colors.surface.copy(alpha = if (transparency > 0f) 1f - transparency else 0.85f), shape)
            .border(borderWidth.dp, colors.outlineVariant.copy(alpha = 0.6f), shape)
    }

    /** The same card, as the summary card asks for it. */
    @JvmStatic
    @Composable
    fun glassSurface(modifier: Modifier, corner: Int, borderWidth: Int, transparency: Float): Modifier =
        glassModifier(modifier, corner, borderWidth, transparency)

    /**
     * The content under the glass bars: drawn on [color] and recorded into [state]'s layers, sharp and
     * blurred. Where the state is not enabled, or on a canvas without hardware layers (a software
     * snapshot), the content draws as it is.
     */
    @JvmStatic
    fun glassEffect(modifier: Modifier, state: BackdropState, color: Long): Modifier {
        // Nothing is recorded while disabled, so every bar over this content falls back to its
        // fill colour.
        if (!state.enabled) return modifier
        // The same radius is used on both axes, and it is set on the shared layer each time this
        // modifier is built.
        state.blurredImage.renderEffect = BlurEffect(BACKDROP_BLUR, BACKDROP_BLUR)
        val record = BackdropDrawAction(state, color)
        @Suppress("UNCHECKED_CAST")
        return modifier.onGloballyPositioned(BackdropDrawListener(state, 0) as (LayoutCoordinates) -> Unit)
            .drawWithContent { if (drawContext.canvas.nativeCanvas.isHardwareAccelerated) record.invoke(this) else drawContent() }
    }

    /**
     * A bar over a [glassEffect] content: that content, blurred, shows through it under [tint]. Until the
     * content has been recorded (or where blurring is off) the bar is filled with [color].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun glassModifier(modifier: Modifier, state: BackdropState, tint: Long, color: Long): Modifier {
        // Each bar remembers its own OffsetHolder, so the position survives recomposition.
        // LambdaAdapter receives the holder together with the layout coordinates.
        val position = remember { OffsetHolder() }
        // clipToBounds keeps the shifted layer from painting outside the bar.
        return modifier.onGloballyPositioned(LambdaAdapter(0, position) as (LayoutCoordinates) -> Unit)
            .clipToBounds()
            .drawBehind {
                // The hardware check matches glassEffect, which records the layer only on a
                // hardware-accelerated canvas.
                if (state.enabled && state.visible && drawContext.canvas.nativeCanvas.isHardwareAccelerated) {
                    // Offsets are packed longs, with x as float bits in the high 32 and y in the
                    // low 32. Example: content at (0, 0) and a bar at (0, 600) give left 0 and top
                    // -600. The layer then shifts up by 600, so its part behind the bar lines up.
                    val left = Float.fromBits((state.lastOffset ushr 32).toInt()) - Float.fromBits((position.packedOffset ushr 32).toInt())
                    val top = Float.fromBits(state.lastOffset.toInt()) - Float.fromBits(position.packedOffset.toInt())
                    translate(left, top) { drawLayer(state.blurredImage) }
                } else {
                    // color holds a packed Compose Color value, which toULong turns back into a
                    // Color.
                    drawRect(Color(color.toULong()))
                }
                // The tint is drawn in both branches, over the blurred layer or over the fallback
                // fill.
                drawRect(Color(tint.toULong()))
            }
    }
}
