/*
 * Maps one tap position to a chart action, using the pointer scope's current pixel size and the
 * stored density. It rebuilds the same vertical scale as the drawer, so the average line's
 * position here matches the drawn one. A tap within 14 dp of that line calls onToggleAverage and
 * nothing else. Any other tap picks the bucket slot under the x position and calls onSelectBucket
 * with its key, or with null when that bucket is already selected, so a second tap clears the
 * selection.
 */
package app.chart;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.Density;

import app.compose.ComposeRuntime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Turns a tap into an average-line toggle or a bucket selection. Mode 0 uses BarChartKt paddings
 * and other modes use LineChartKt's, matching whichever chart drew the canvas.
 */
public final class BucketTapHandler implements Function1 {
    public final ArrayList buckets;
    public final Density density;
    public final int mode;
    public final long averageCents;
    public final long maxCents;
    public final Function0 onToggleAverage;
    public final Function1 onSelectBucket;
    public final PointerInputScope pointerScope;
    /**
     * Read at tap time rather than captured, so the toggle-off check sees the latest selection
     * even if this handler was built earlier.
     */
    public final State selectedState;

    public BucketTapHandler(Density density, PointerInputScope pointerScope, long averageCents, long maxCents, Function0 onToggleAverage, ArrayList buckets, Function1 onSelectBucket, State selectedState, int mode) {
        this.mode = mode;
        this.density = density;
        this.pointerScope = pointerScope;
        this.averageCents = averageCents;
        this.maxCents = maxCents;
        this.onToggleAverage = onToggleAverage;
        this.buckets = buckets;
        this.onSelectBucket = onSelectBucket;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object position) {
        int mode = this.mode;
        Offset offset = (Offset) position;
        switch (mode) {
            case 0: {
                Density density = this.density;
                float bottomPadding = ComposeRuntime.toPx(density, BarChartKt.chartPaddingBottom);
                float topPadding = ComposeRuntime.toPx(density, BarChartKt.chartPaddingTop);
                PointerInputScope pointerScope = this.pointerScope;
                // Height is the low 32 bits of the packed pointer-scope size; width, read below,
                // is the high 32 bits.
                float chartHeight = (int) (ComposeRuntime.size(pointerScope) & 0xffffffffL) - bottomPadding - topPadding;
                long averageCents = this.averageCents;
                if (averageCents > 0L) {
                    // Same formula as the drawn line. An average of 2500 out of a max of 5000, in
                    // a 200 px chart with 16 px top padding, gives y = 116, so at density 1 taps
                    // with y from 102 to 130 toggle the line.
                    float averageY = (1.0f - (float) averageCents / this.maxCents) * chartHeight + topPadding;
                    // A tap near the average line toggles it
                    if (Math.abs(ComposeRuntime.offsetY(offset) - averageY) <= ComposeRuntime.toPx(density, 14)) {
                        this.onToggleAverage.invoke();
                        return Unit.INSTANCE;
                    }
                }
                int width = (int) (ComposeRuntime.size(pointerScope) >> 32);
                List buckets = this.buckets;
                // The slot width is an integer, so the pixels past count × slotWidth map beyond
                // the last slot and are clamped back to it. With width 300 and 7 buckets,
                // slotWidth is 42; x = 299 gives index 7, which is clamped to 6.
                int slotWidth = width / buckets.size();
                String bucket = ((BarEntry) buckets.get(RangesKt.coerceIn((int) (ComposeRuntime.offsetX(offset) / slotWidth), 0, buckets.size() - 1))).bucket;
                String selection = Intrinsics.areEqual(bucket, (String) this.selectedState.getValue()) ? null : bucket;
                this.onSelectBucket.invoke(selection);
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as mode 0; only the padding constants differ.
                Density density = this.density;
                float bottomPadding = ComposeRuntime.toPx(density, LineChartKt.bottomPadding);
                float topPadding = ComposeRuntime.toPx(density, LineChartKt.topPadding);
                PointerInputScope pointerScope = this.pointerScope;
                float chartHeight = (int) (ComposeRuntime.size(pointerScope) & 0xffffffffL) - bottomPadding - topPadding;
                long averageCents = this.averageCents;
                if (averageCents > 0L) {
                    float averageY = (1.0f - (float) averageCents / this.maxCents) * chartHeight + topPadding;
                    if (Math.abs(ComposeRuntime.offsetY(offset) - averageY) <= ComposeRuntime.toPx(density, 14)) {
                        this.onToggleAverage.invoke();
                        return Unit.INSTANCE;
                    }
                }
                int width = (int) (ComposeRuntime.size(pointerScope) >> 32);
                List buckets = this.buckets;
                int slotWidth = width / buckets.size();
                String bucket = ((BarEntry) buckets.get(RangesKt.coerceIn((int) (ComposeRuntime.offsetX(offset) / slotWidth), 0, buckets.size() - 1))).bucket;
                String selection = Intrinsics.areEqual(bucket, (String) this.selectedState.getValue()) ? null : bucket;
                this.onSelectBucket.invoke(selection);
                return Unit.INSTANCE;
            }
        }
    }
}
