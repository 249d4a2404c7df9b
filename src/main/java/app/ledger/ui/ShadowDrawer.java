package app.ledger.ui;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the content first, then, only when enabled is false, a line over it from startX to the
 * right edge.
 */
public final class ShadowDrawer implements Function1 {
    public final boolean enabled;
    public final long color;
    public final float startX;

    public ShadowDrawer(float startX2, long color2, boolean enabled2) {
        this.enabled = enabled2;
        this.color = color2;
        this.startX = startX2;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawScope $this$drawWithContent = (ContentDrawScope) o;
        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
        $this$drawWithContent.drawContent();
        if (!this.enabled) {
            // Draw a 1px line along the bottom edge
            DrawScope drawScope = $this$drawWithContent;
            // y sits half a unit above the bottom so the 1-unit stroke stays inside the bounds.
            // For example, 48 gives y 47.5, and the stroke covers 47 to 48.
            float y = ComposeRuntime.sizeHeight(ComposeRuntime.size(drawScope)) - 0.5F;
            long start = OffsetKt.Offset(this.startX, y);
            long end = OffsetKt.Offset(ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)), y);
            ComposeRuntime.drawLine($this$drawWithContent, color, start, end, 1.0F, 0, null, 496);
        }
        return Unit.INSTANCE;
    }
}
