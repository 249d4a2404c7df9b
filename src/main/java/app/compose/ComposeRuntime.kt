package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Small helpers that Java code calls: the hash steps of the generated `hashCode` methods, and the
 * bridges to Kotlin functions that Java can't call by name. Colours, offsets and text units travel
 * as the packed longs that Compose keeps them in; dp values as plain floats.
 */
object ComposeRuntime {
    /** One step of a generated hashCode: `(acc + value.hashCode()) * m`. */
    @JvmStatic fun mixString(acc: Int, m: Int, value: String?): Int = (acc + value.hashCode()) * m
    @JvmStatic fun mixLong(acc: Int, m: Int, value: Long): Int = (acc + value.hashCode()) * m
    @JvmStatic fun mixBoolean(acc: Int, m: Int, value: Boolean): Int = (acc + value.hashCode()) * m

    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    /** TextUnit.Unspecified, packed. */
    const val unspecifiedUnit: Long = 0x7FC00000L

    /** A TextUnit from its packed long (type in the high bits, the float value in the low 32). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun color(packed: Long) = Color(packed.toULong())

    /** The light scheme from the colours the app sets; the rest keep material3's light defaults. The trailing mask is R8's. */
    @JvmStatic
    fun lightColorScheme(
        primary: Long, onPrimary: Long, secondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        background: Long, surface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long, surfaceContainer: Long,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): ColorScheme = lightColorScheme(
        primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary),
        secondaryContainer = color(secondaryContainer), onSecondaryContainer = color(onSecondaryContainer),
        background = color(background), surface = color(surface), surfaceVariant = color(surfaceVariant),
        onSurfaceVariant = color(onSurfaceVariant), error = color(error), surfaceContainer = color(surfaceContainer),
    )

    /** The dark scheme from the colours the app sets; the rest keep material3's dark defaults. */
    @JvmStatic
    fun darkColorScheme(
        primary: Long, onPrimary: Long, secondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
        background: Long, surface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long, surfaceContainer: Long,
    ): ColorScheme = darkColorScheme(
        primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary),
        secondaryContainer = color(secondaryContainer), onSecondaryContainer = color(onSecondaryContainer),
        background = color(background), surface = color(surface), surfaceVariant = color(surfaceVariant),
        onSurfaceVariant = color(onSurfaceVariant), error = color(error), surfaceContainer = color(surfaceContainer),
        surfaceTint = color(primary),
    )

    // Colours of a ColorScheme, packed.
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    // Sizes and paddings in dp.
    @JvmStatic fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)
    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
    @JvmStatic fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}
