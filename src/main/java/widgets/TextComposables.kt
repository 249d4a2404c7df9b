/*
 * Forwards a Java call to material3 Text and unpacks the arguments Java can't pass as Compose
 * types. A null modifier or style falls back to Modifier or the ambient text style, and the colour
 * long becomes a Color. The three size longs go through ComposeRuntime.textUnit, and overflow
 * arrives as an int code.
 */
package widgets

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposeRuntime

/** Bridge for Java callers: material3 `Text`, whose JVM name Kotlin mangles. Colours and text units come packed in longs. */
object TextComposables {
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = ComposeRuntime.unspecified,
        fontSize: Long = ComposeRuntime.unspecifiedUnit,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = ComposeRuntime.unspecifiedUnit,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: Long = ComposeRuntime.unspecifiedUnit,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current,
    ) {
        // Overflow codes: 2 gives Ellipsis, 3 gives Visible, and anything else, including the
        // default 1, gives Clip.
        Text(
            text, modifier ?: Modifier, Color(color.toULong()), ComposeRuntime.textUnit(fontSize), fontStyle, fontWeight,
            fontFamily, ComposeRuntime.textUnit(letterSpacing), textDecoration, textAlign, ComposeRuntime.textUnit(lineHeight),
            when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current,
        )
    }
}
