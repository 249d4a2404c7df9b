/*
 * Turns the primitive values Java callers can pass into Compose types, then calls through. The
 * private color and offset helpers rebuild Color and Offset from their longs. Int codes map to
 * StrokeCap, StrokeJoin, TextAlign, KeyboardType and ImeAction. Where a trailing defaults mask is
 * read, bit value 1 shl i stands for the i-th argument after the receiver or scope, and a set bit
 * picks the Compose default over the value given. The object holds no mutable state: its fields
 * are constants built once at initialisation. The @Composable helpers must be called during
 * composition.
 */
package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.font.FontWeight

/**
 * Small helpers that Java code calls: the hash steps of the generated `hashCode` methods, and the
 * bridges to Kotlin functions that Java can't call by name. Colours, offsets and text units travel
 * as the packed longs that Compose keeps them in; dp values as plain floats.
 */
object ComposeRuntime {
    /** One step of a generated hashCode: `(acc + value.hashCode()) * m`. */
    @JvmStatic fun mixString(acc: Int, m: Int, value: String?): Int = (acc + value.hashCode()) * m
    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, so mixString with a null string
     * gives acc * m. Long.hashCode folds the high and low 32 bits with xor, so 0x100000001 hashes
     * to 0 and this step also gives acc * m.
     */
    @JvmStatic fun mixLong(acc: Int, m: Int, value: Long): Int = (acc + value.hashCode()) * m
    /**
     * On the JVM, Boolean.hashCode is 1231 for true and 1237 for false, so acc 0 and m 31 with
     * true gives 38161.
     */
    @JvmStatic fun mixBoolean(acc: Int, m: Int, value: Boolean): Int = (acc + value.hashCode()) * m

    /** `joinToString` in its default-argument form: a null prefix, postfix or transform is the default. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    /** `String.endsWith(suffix)` with the default, case-sensitive match. */
    @JvmStatic fun endsWith(text: String, suffix: String): Boolean = text.endsWith(suffix)

    /**
     * Color.value is the packed ULong, and toLong keeps all 64 bits, so color() below turns these
     * fields back into the very same Color.
     */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    /** TextUnit.Unspecified, packed. */
    const val unspecifiedUnit: Long = 0x7FC00000L

    /** A TextUnit from its packed long (type in the high bits, the float value in the low 32). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        // The low 32 bits are the float's raw bits. For example, type bits of 0x100000000 with the
        // bits of 12f in the low half give 12.sp.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Only bits 32 to 39 pick the unit. Any other type, as in unspecifiedUnit, yields
        // TextUnit.Unspecified and drops the float value.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Reinterprets the long's bits as the ULong that Color wraps, undoing the value.toLong() used
     * throughout this object.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    /** The light scheme from the colours the app sets; the rest keep material3's light defaults. The trailing mask marks defaults. */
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
    @JvmStatic fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()
    @JvmStatic fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
    /**
     * These getters return Color.value bits, so they can go straight back into any helper that
     * takes a packed colour.
     */
    @JvmStatic fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    // Sizes and paddings in dp.
    /** The packed value of a boxed IntSize: the width in the high 32 bits, the height in the low. */
    @JvmStatic fun packedSize(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
    /** Density.toDp of a pixel count, in dp. */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
    /** A boxed Dp. */
    @JvmStatic fun dp(value: Float): Any = value.dp
    @JvmStatic fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)
    @JvmStatic fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
    /**
     * Applies the same dp to all four sides; 16f gives 16.dp of padding on each edge.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * This unmasked overload always applies both values; the masked overload below can zero either
     * one by bit.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical); a set bit in [defaults] keeps that side at 0. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    /** padding(start, top, end, bottom); a set bit in [defaults] keeps that side at 0. */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
    /** heightIn(min, max); a set bit in [defaults] leaves that bound unspecified. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
    /** widthIn(min, max) on a fresh Modifier; a set bit in [defaults] leaves that bound unspecified. */
    @JvmStatic fun widthIn(min: Float, max: Float, defaults: Int): Modifier =
        Modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
    /**
     * Keeps clickable's own defaults: enabled, with no click label and no role.
     */
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
    /** clickable(enabled, onClickLabel, onClick); a set bit in [defaults] keeps that argument's default. The role is left out. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick)
    /**
     * The caller keeps the ScrollState, so it can read or drive the scroll position elsewhere, as
     * ScrollToEndEffect does.
     */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
    @JvmStatic fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

    /** The boxed TextAlign of its int value (3 = Center). */
    @JvmStatic @JvmName("textAlign") fun textAlign(value: Int): TextAlign? = when (value) {
        // A code of 0, or any code above 6, gives null, and copyStyle turns that null into
        // TextAlign.Unspecified.
        1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify
        5 -> TextAlign.Start; 6 -> TextAlign.End; else -> null
    }

    /** A copy of [style] in another font family and alignment (3 = Center). */
    @JvmStatic fun copyStyle(style: TextStyle, fontFamily: FontFamily, textAlign: Int): TextStyle =
        style.copy(fontFamily = fontFamily, textAlign = textAlign(textAlign) ?: TextAlign.Unspecified)

    /** KeyboardOptions by the int values of KeyboardType (6 = Email, 9 = Decimal) and ImeAction (2 = Go, 7 = Done). */
    @JvmStatic fun keyboardOptions(keyboardType: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = when (keyboardType) {
            // Codes 2, 4, 5 and 8, and any unlisted value, fall through to
            // KeyboardType.Unspecified. In the same way, any unlisted imeAction code becomes
            // ImeAction.Unspecified.
            1 -> KeyboardType.Text; 3 -> KeyboardType.Number; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password
            9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
        },
        imeAction = when (imeAction) { 2 -> ImeAction.Go; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Unspecified },
    )

    /**
     * The default values let Kotlin callers leave arguments out. The default colours are read from
     * ProgressIndicatorDefaults during composition, so they follow the current theme.
     */
    @JvmStatic
    @Composable
    fun circularProgressIndicator(
        modifier: Modifier? = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = 0,
    ) {
        // A null modifier falls back to a bare Modifier. A strokeCap of 1 or 2 picks Round or
        // Square, and any other code keeps the indeterminate default cap.
        CircularProgressIndicator(
            modifier ?: Modifier, color(color), strokeWidth.dp, color(trackColor),
            if (strokeCap == 1) StrokeCap.Round else if (strokeCap == 2) StrokeCap.Square else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
        )
    }

    /** The row of single-choice segmented buttons; a space of 0 means the default. */
    @JvmStatic
    @Composable
    fun singleChoiceSegmentedButtonRow(modifier: Modifier, space: Float, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) {
        // Passing 0f restores SegmentedButtonDefaults.BorderWidth, so this helper can't ask for a
        // space of exactly 0.dp; any other value is taken as dp.
        SingleChoiceSegmentedButtonRow(modifier, if (space == 0f) SegmentedButtonDefaults.BorderWidth else space.dp, content)
    }

    // Shared with the settings (the same members as theirs).
    @JvmStatic fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    /**
     * Built once at object initialisation and shared by every caller. Modifier chains are
     * immutable values, so chaining onto this field returns new instances and never changes it.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    // Stats screen.
    @JvmStatic fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
    /**
     * Without a mask, all four sides are applied as given. The masked overload above zeroes a side
     * by bit instead, for example defaults 8 leaves the bottom at 0.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
    /**
     * These two helpers need no layout direction; the start and end paddings of PaddingValues
     * would need one to be resolved.
     */
    @JvmStatic fun calculateTopPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value
    @JvmStatic fun calculateBottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

    /** PaddingValues(start, top, end, bottom); a set bit in [defaults] keeps that side at 0. */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues = PaddingValues(
        if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

    /** The centre-aligned top bar's colours with only the container colour set. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun centerAlignedTopAppBarColors(containerColor: Long): TopAppBarColors =
        TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = color(containerColor))

    /**
     * A null modifier falls back to a bare Modifier. The default thickness and colour come from
     * DividerDefaults and are read during composition.
     */
    @JvmStatic
    @Composable
    fun horizontalDivider(
        modifier: Modifier? = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        HorizontalDivider(modifier ?: Modifier, thickness.dp, color(color))
    }

    // Chart drawing. Offsets and sizes travel packed, two floats in one long (x or width high);
    // pointer and text-layout sizes are integer pixels packed the same way.
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
    /**
     * DrawScope size is in float pixels and is packed with packFloats. The pointer and text-layout
     * sizes are IntSize and go through packInts. sizeWidth and sizeHeight read float halves, so
     * they only fit the DrawScope form.
     */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.let { packFloats(it.width, it.height) }
    @JvmStatic fun size(scope: PointerInputScope): Long = scope.size.let { packInts(it.width, it.height) }
    @JvmStatic fun size(layout: TextLayoutResult): Long = layout.size.let { packInts(it.width, it.height) }
    /**
     * unpackFloat1 reads the high 32 bits as a float. A 200 by 100 draw size therefore gives 200f
     * here and 100f from sizeHeight.
     */
    @JvmStatic fun sizeWidth(packed: Long): Float = unpackFloat1(packed)
    @JvmStatic fun sizeHeight(packed: Long): Float = unpackFloat2(packed)
    /** The packed value of a boxed Offset, as tap handlers receive it. */
    @JvmStatic fun packedOffset(offset: Any): Long = (offset as Offset).let { packFloats(it.x, it.y) }
    /**
     * Reads a boxed Offset directly, without packing it first, for tap callbacks that only need
     * one coordinate.
     */
    @JvmStatic fun offsetX(offset: Any): Float = (offset as Offset).x
    @JvmStatic fun offsetY(offset: Any): Float = (offset as Offset).y
    @JvmStatic fun offsetX(packed: Long): Float = unpackFloat1(packed)
    @JvmStatic fun offsetY(packed: Long): Float = unpackFloat2(packed)
    /**
     * Starts a fresh Modifier rather than chaining onto one, unlike width(modifier, dp) above.
     */
    @JvmStatic fun width(dp: Float): Modifier = Modifier.width(dp.dp)
    /**
     * Compares packed colours bit for bit. Two colours in different colour spaces therefore never
     * match, even when they look the same.
     */
    @JvmStatic fun sameColor(a: Long, b: Long): Boolean = a == b
    /**
     * Goes through Color, so the text is Color's own toString rather than the raw number.
     */
    @JvmStatic fun colorToString(argb: Long): String = color(argb).toString()

    /**
     * The inverse of packFloats for an Offset: x from the high half and y from the low.
     */
    private fun offset(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))

    /**
     * fontSize goes through textUnit, so its packed type bits decide between sp, em and
     * unspecified.
     */
    @JvmStatic fun textStyle(argb: Long, fontSize: Long): TextStyle = TextStyle(color = color(argb), fontSize = textUnit(fontSize))
    @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult = measurer.measure(text, style)
    /**
     * topLeft is a packed Offset in pixels, rebuilt by offset() before the text is drawn.
     */
    @JvmStatic fun drawText(scope: DrawScope, layout: TextLayoutResult, topLeft: Long) = scope.drawText(layout, topLeft = offset(topLeft))

    /**
     * Both size and cornerRadius are packed as two floats, width or x in the high half. A radius
     * packed from 8f and 8f rounds each corner by 8 px in both directions.
     */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, argb: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float) =
        scope.drawRoundRect(color(argb), offset(topLeft), Size(unpackFloat1(size), unpackFloat2(size)),
            CornerRadius(unpackFloat1(cornerRadius), unpackFloat2(cornerRadius)), style, alpha)

    /** drawLine with a butt cap (0) or round (1) or square (2); the trailing mask marks defaults. */
    @JvmStatic
    fun drawLine(scope: DrawScope, argb: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        scope.drawLine(color(argb), offset(start), offset(end), strokeWidth,
            if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt, pathEffect)

    /**
     * Only the colour, radius and centre are passed on; alpha, style and blend mode keep
     * drawCircle's defaults.
     */
    @JvmStatic
    fun drawCircle(scope: DrawScope, argb: Long, radius: Float, center: Long, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        scope.drawCircle(color(argb), radius, offset(center))

    /** An arc without the centre, as the donut draws its slices. */
    @JvmStatic
    fun drawArc(scope: DrawScope, argb: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        scope.drawArc(color(argb), startAngle, sweepAngle, false, offset(topLeft), Size(unpackFloat1(size), unpackFloat2(size)), alpha, style)

    /** Color.copy(alpha = [alpha]) of a packed colour. */
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
    /**
     * Packed like the other scheme getters, ready for copyAlpha or any helper that takes a colour
     * long.
     */
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    /**
     * Exposed as fields so Java code reads these weights directly, without going through
     * FontWeight's companion.
     */
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold

    /**
     * Gives all four corners the same radius; 12f rounds each corner by 12.dp.
     */
    @JvmStatic fun roundedCornerShape(dp: Float): RoundedCornerShape = RoundedCornerShape(dp.dp)
    /**
     * The fill is clipped to the shape, so roundedCornerShape(12f) gives a card-like rounded
     * background.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    /** Surface with a shape and tonal elevation; its shadow and border take their defaults. */
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier? = Modifier,
        shape: Shape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(color(color)).value.toLong(),
        tonalElevation: Float,
        content: @Composable () -> Unit,
    ) {
        // The default contentColor is computed from whichever colour was actually passed, because
        // a Kotlin default can read earlier parameters. Tonal elevation is given in dp.
        Surface(modifier ?: Modifier, shape, color(color), color(contentColor), tonalElevation.dp, content = content)
    }

    /** LazyListScope.item(key) { content }; the mask marks defaults. */
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Any, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        // A null key makes the lazy list key the item by its position, and the content type is
        // left null. The content arrives untyped and is cast with unchecked.
        scope.item(key, null, unchecked<@Composable LazyItemScope.() -> Unit>(content))
    }

    /** A cast without Kotlin's function-arity check, which a ComposableLambda (all arities at once) fails. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T

    /** Stroke(width, miter, cap, join); a set bit in [defaults] keeps that argument's default. */
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
        width, if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt,
        if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
    )
    /**
     * On Android, Path() returns an AndroidPath, so this cast holds there and gives callers the
     * platform-backed path type.
     */
    @JvmStatic fun androidPath(): AndroidPath = Path() as AndroidPath

    /** drawRect over the whole scope (a set bit 2 in [defaults] keeps the top-left at zero). */
    @JvmStatic
    fun drawRect(scope: DrawScope, argb: Long, topLeft: Long, defaults: Int) =
        scope.drawRect(color(argb), if (defaults and 2 != 0) Offset.Zero else offset(topLeft))

    /** drawPath with a blend mode (3 = SrcOver, the default). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, argb: Long, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: Int) =
        scope.drawPath(path, color(argb), alpha, style, colorFilter, if (blendMode == 3) BlendMode.SrcOver else DrawScope.DefaultBlendMode)

    /** Records [block] into [layer] at the scope's size. */
    @JvmStatic
    fun record(scope: DrawScope, layer: GraphicsLayer, block: DrawScope.() -> Unit) {
        // Running record inside with(scope) puts the DrawScope in context, so the recording also
        // takes the scope's density and layout direction.
        with(scope) { layer.record(block = block) }
    }

    // Record editor.
    /** A copy of [style] in another weight. */
    @JvmStatic fun copyStyle(style: TextStyle, fontWeight: FontWeight): TextStyle = style.copy(fontWeight = fontWeight)
}

// Composable bridges for Java callers. They are top-level, not members of ComposeRuntime, so the
// changed flags the callers pass line up with the parameters (an object's receiver takes a slot).

/** rememberDatePickerState with the day first selected (UTC midnight millis). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberDatePickerState(initialSelectedDateMillis: Long?): DatePickerState =
    androidx.compose.material3.rememberDatePickerState(initialSelectedDateMillis = initialSelectedDateMillis)

/** DatePickerDialog; it has no default mask, so a null, or an elevation of 0, stands for the default. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun datePickerDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
    shape: Shape?, tonalElevation: Float, colors: DatePickerColors?, properties: DialogProperties?, content: @Composable ColumnScope.() -> Unit,
) {
    // A null shape or colors falls back to DatePickerDefaults. A null properties becomes a dialog
    // without the platform default width, not DialogProperties() with its defaults. Because 0f
    // means the default, an elevation of exactly 0.dp can't be requested.
    DatePickerDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, shape ?: DatePickerDefaults.shape,
        if (tonalElevation == 0f) DatePickerDefaults.TonalElevation else tonalElevation.dp, colors ?: DatePickerDefaults.colors(),
        properties ?: DialogProperties(usePlatformDefaultWidth = false), content,
    )
}

/** AlertDialog; colours come packed in longs, the elevation as a plain dp float. */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier? = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties? = DialogProperties(),
) {
    // Colours are rebuilt with Color(long.toULong()), the same step as ComposeRuntime's private
    // color. A null modifier, shape or properties falls back to Modifier, the default shape and
    // DialogProperties(). Unlike the date picker, these properties keep the platform default
    // width.
    AlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text, shape ?: AlertDialogDefaults.shape,
        Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()), Color(textContentColor.toULong()), tonalElevation.dp,
        properties ?: DialogProperties(),
    )
}
