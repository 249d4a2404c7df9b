/*
 * Static pass-through calls to window, text, TLS and canvas APIs: setting bar contrast
 * enforcement, building WindowInsets with replaced inset types, finding text cursor positions,
 * enabling session tickets and filling a canvas with a blend mode. The insets helpers share one
 * builder, created empty or from existing insets; any setters are applied to it before the caller
 * builds it.
 */
package app.window;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.text.TextPaint;
import android.view.Window;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public abstract class WindowApiHelper {
    public static void disableStatusBarContrastEnforced(Window window) {
        // Status bar contrast is turned off, while the next helper turns navigation bar contrast
        // on.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrastEnforced(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    /** 光标选项 0（Paint.CURSOR_AFTER）。 */
    public static int nextTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        // The context runs from index 0 to contextEnd and the direction is fixed to left-to-right,
        // so offset is expected to lie within that range.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    /** 光标选项 2（Paint.CURSOR_BEFORE）。 */
    public static int previousTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Session tickets let a later connection resume the TLS session without a full handshake.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void fillCanvasWithBlendMode(Canvas canvas, BlendMode mode) {
        // Color 0 is fully transparent, so the result depends entirely on the blend mode; for
        // example, CLEAR erases everything inside the clip.
        canvas.drawColor(0, mode);
    }
}
