/*
 * Static pass-through calls to newer android.view and graphics APIs: applying a RenderEffect to a
 * RenderNode, building and reading view translation requests, and constructing ScrollCaptureTarget
 * objects as ScrollCaptureController does. Each method only forwards its arguments, and doNothing
 * does nothing.
 */
package app.window;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiHelper {
    public static void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Requests and responses both use the "android:text" key, so extractTranslationText reads
        // the value stored under the same key this method writes.
        builder.setValue("android:text", value);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long requestId) {
        return new ViewTranslationRequest.Builder(id, requestId);
    }

    public static TranslationResponseValue extractTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect scrollBounds, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, scrollBounds, positionInWindow, callback);
    }

    public static void doNothing() {
    }
}
