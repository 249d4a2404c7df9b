/*
 * A drawWithContent callback for list rows. It draws the row's content, then a divider in the
 * given color along the bottom edge. Because the last row gets no divider, lines appear only
 * between rows.
 */
package app.ledger.ui;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the content first, then, only when isLast is false, a line over it from startX to the
 * right edge.
 */
public final class RowDividerDrawer implements Function1 {
    public final boolean isLast;
    public final long color;
    public final float startX;

    /**
     * The constructor takes startX, color, isLast, the reverse of the field order.
     */
    public RowDividerDrawer(float startX, long color, boolean isLast) {
        this.isLast = isLast;
        this.color = color;
        this.startX = startX;
    }

    @Override
    public final Object invoke(Object arg) {
        ContentDrawScope contentScope = (ContentDrawScope) arg;
        // This is Kotlin's receiver check: a null scope throws, with the receiver name in the
        // message, before anything is drawn.
        Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
        contentScope.drawContent();
        if (!this.isLast) {
            // Draw a 1px line along the bottom edge
            DrawScope drawScope = contentScope;
            // y sits half a unit above the bottom so the 1-unit stroke stays inside the bounds.
            // For example, 48 gives y 47.5, and the stroke covers 47 to 48.
            float y = ComposeRuntime.sizeHeight(ComposeRuntime.size(drawScope)) - 0.5F;
            long start = OffsetKt.Offset(this.startX, y);
            // The end x is the full width, so the line reaches the right edge whatever startX is.
            // A startX equal to the width gives a zero-length line.
            long end = OffsetKt.Offset(ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)), y);
            ComposeRuntime.drawLine(contentScope, color, start, end, 1.0F, 0, null, 496);
        }
        return Unit.INSTANCE;
    }
}
