/*
 * Renders the eye glyph inside a Canvas lambda, with every stroke in the single color given at
 * construction. invoke reads the canvas size from the DrawScope, derives one stroke width shared
 * by the outline and the lashes, and then takes the open or the closed branch.
 */
package app.ledger.ui;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.compose.ComposeRuntime;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Path;

import java.util.List;

import app.ledger.ui2.LedgerComposables;

/**
 * Draws an eye icon on a Canvas. When open is true it draws an open almond with a pupil,
 * otherwise a closed lid with three lashes. Every coordinate is a fraction of the canvas width or
 * height.
 */
public final class EyeDrawer implements Function1 {
    public final boolean open;
    /**
     * color is a packed Compose color value, passed unchanged to every draw call in invoke.
     */
    public final long color;

    public EyeDrawer(long color, boolean open) {
        this.open = open;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        // The checked name matches a Canvas receiver, and a null argument throws here before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope));
        float height = ComposeRuntime.sizeHeight(ComposeRuntime.size(drawScope));
        // The stroke width is the larger of drawScope.toPx(1.3f) and 8.5% of the width, so a 100-wide
        // canvas strokes at least 8.5.
        float strokeWidth = Math.max(ComposeRuntime.toPx(drawScope, 1.3f), 0.085f * width);
        Stroke stroke = ComposeRuntime.stroke(strokeWidth, 0.0f, 1, 1, 18);
        long color = this.color;
        if (this.open) {
            // open eye: almond outline with a pupil
            AndroidPath outline = ComposeRuntime.androidPath();
            float midY = height / 2;
            Path path = outline.getInternalPath();
            path.moveTo(0.0f, midY);
            float midX = width / 2;
            // With control points at -0.3h and 1.3h the two curves peak at 0.1h and 0.9h. A
            // 100-high canvas gives an outline from y 10 to y 90.
            path.quadTo(midX, -height * 0.3f, width, midY);
            path.quadTo(midX, 0.3f * height + height, 0.0f, midY);
            ComposeRuntime.drawPath(drawScope, outline, color, 1.0f, stroke, null, 3);
            // The pupil radius is 12% of the width, and the pupil is centred on the outline's
            // middle, so a 100 by 100 canvas gives radius 12 at (50, 50).
            ComposeRuntime.drawCircle(drawScope, color, width * 0.12f, OffsetKt.Offset(midX, midY), 120);
        } else {
            // closed eye: lower lid with three lashes
            AndroidPath lid = ComposeRuntime.androidPath();
            // The lid starts and ends at 0.3h on both edges and bends downward toward the control
            // point at 1.05h.
            float lidY = 0.3f * height;
            Path path = lid.getInternalPath();
            path.moveTo(0.0f, lidY);
            // The lid's lowest point is at 0.675h, so the middle lash, which starts at 0.7h, hangs
            // just below it.
            path.quadTo(width / 2, 1.05f * height, width, lidY);
            ComposeRuntime.drawPath(drawScope, lid, color, 1.0f, stroke, null, 3);
            // Each lash is a Pair of Offset values boxed as Long, start then end, and is drawn as
            // a straight line.
            Pair[] lashes = new Pair[3];
            float innerY = 0.55f * height;
            Long leftStart = Long.valueOf(OffsetKt.Offset(width * 0.12f, innerY));
            // The side lashes slant outward and down. On a 100 by 100 canvas the left lash runs
            // from (12, 55) to (2, 80) and the right from (88, 55) to (98, 80).
            float outerY = 0.8f * height;
            Long leftEnd = Long.valueOf(OffsetKt.Offset(0.02f * width, outerY));
            lashes[0] = new Pair(leftStart, leftEnd);
            float centerX = 0.5f * width;
            Long middleStart = Long.valueOf(OffsetKt.Offset(centerX, 0.7f * height));
            Long middleEnd = Long.valueOf(OffsetKt.Offset(centerX, height * 0.98f));
            lashes[1] = new Pair(middleStart, middleEnd);
            Long rightStart = Long.valueOf(OffsetKt.Offset(0.88f * width, innerY));
            Long rightEnd = Long.valueOf(OffsetKt.Offset(width * 0.98f, outerY));
            lashes[2] = new Pair(rightStart, rightEnd);
            // Lashes reuse strokeWidth, so they stay as thick as the lid at any canvas size.
            for (Pair lash : (List<Pair>) ArraysKt.asList(lashes)) {
                ComposeRuntime.drawLine(drawScope, color, (Long) lash.getFirst(), (Long) lash.getSecond(), strokeWidth, 1, null, 480);
            }
        }
        return Unit.INSTANCE;
    }
}
