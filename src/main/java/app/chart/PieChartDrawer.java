/*
 * Draws a donut with one arc per slice, starting at the top and going clockwise, each spanning its
 * share of total out of 360 degrees. The ring is sized so the stroke's outer edge touches the
 * shorter canvas side and its inner edge sits at 62% of the radius. When a key is selected, every
 * other slice fades to 35% opacity.
 */
package app.chart;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.compose.ComposeRuntime;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PieChartDrawer implements Function1 {
    public final List slices;
    public final long total;
    public final String selectedKey;

    public PieChartDrawer(List slices, long total, String selectedKey) {
        this.slices = slices;
        this.total = total;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope canvas = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        float radius = Math.min(ComposeRuntime.sizeWidth(ComposeRuntime.size(canvas)), ComposeRuntime.sizeHeight(ComposeRuntime.size(canvas))) / 2.0f;
        float strokeWidth = radius * 0.38f;
        // Example: a 200 × 200 canvas gives radius 100, stroke 38 and arc diameter 162 with
        // top-left (19, 19), so the stroke covers radii 62 to 100.
        float diameter = (radius - strokeWidth / 2.0f) * 2.0f;
        long arcSize = SizeKt.Size(diameter, diameter);
        long topLeft = OffsetKt.Offset((ComposeRuntime.sizeWidth(ComposeRuntime.size(canvas)) - ComposeRuntime.sizeWidth(arcSize)) / 2.0f, (ComposeRuntime.sizeHeight(ComposeRuntime.size(canvas)) - ComposeRuntime.sizeHeight(arcSize)) / 2.0f);
        Iterator iterator = this.slices.iterator();
        float startAngle = -90.0f;
        while (iterator.hasNext()) {
            DonutSlice donutSlice = (DonutSlice) iterator.next();
            float sweep = donutSlice.totalCents * 360.0f / this.total;
            // Small gap between neighbouring slices
            float arcStart = startAngle + 0.75f;
            // The 0.75° inset at each end leaves 1.5° between slices, and slices under 2° still
            // get a 0.5° arc. startAngle advances by the full sweep, so the gaps never add up.
            float arcSweep = RangesKt.coerceAtLeast(sweep - 1.5f, 0.5f);
            Stroke stroke = ComposeRuntime.stroke(strokeWidth, 0.0f, 0, 0, 30);
            String selectedKey = this.selectedKey;
            float alpha = selectedKey != null && !selectedKey.equals(donutSlice.key) ? 0.35f : 1.0f;
            ComposeRuntime.drawArc(canvas, donutSlice.color, arcStart, arcSweep, topLeft, arcSize, alpha, stroke, 768);
            startAngle += sweep;
        }
        return Unit.INSTANCE;
    }
}
