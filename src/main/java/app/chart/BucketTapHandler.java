package app.chart;

import F1.A_2;

import L.d0_2;

import java.util.ArrayList;
import java.util.List;

import p0.B_2;

/**
 * Turns a tap into an average-line toggle or a bucket selection. Mode 0 uses BarChartKt paddings
 * and other modes use BarChartKt2's, matching whichever chart drew the canvas.
 */
public final class BucketTapHandler implements S1.c_2 {
    public final ArrayList buckets;
    public final Q0.b_2 density;
    public final int mode;
    public final long averageCents;
    public final long maxCents;
    public final S1.a_2 onDismiss;
    public final S1.c_2 onSelectBucket;
    public final B_2 canvasSize;
    public final d0_2 selectedBucket;

    public BucketTapHandler(Q0.b_2 density, B_2 canvasSize, long averageCents, long maxCents, S1.a_2 onDismiss, ArrayList buckets, S1.c_2 onSelectBucket, d0_2 selectedBucket, int mode) {
        this.mode = mode;
        this.density = density;
        this.canvasSize = canvasSize;
        this.averageCents = averageCents;
        this.maxCents = maxCents;
        this.onDismiss = onDismiss;
        this.buckets = buckets;
        this.onSelectBucket = onSelectBucket;
        this.selectedBucket = selectedBucket;
    }

    @Override
    public final Object h(Object position) {
        int mode = this.mode;
        d0.c_2 offset = (d0.c_2) position;
        switch (mode) {
            case 0: {
                float paddingStart = BarChartKt.chartPaddingStart;
                Q0.b_2 density = this.density;
                float bottomPadding = density.L(paddingStart);
                float topPadding = density.L(BarChartKt.chartPaddingTop);
                B_2 pointerScope = this.canvasSize;
                // The packed size holds height in the low 32 bits and width in the high 32 bits.
                float chartHeight = (int) (pointerScope.z & 0xffffffffL) - bottomPadding - topPadding;
                long averageCents = this.averageCents;
                if (averageCents > 0L) {
                    // This uses the same y formula as the drawn line. A tap within 14 units above
                    // or below counts, and it takes priority over bucket selection.
                    float averageY = (1.0f - (float) averageCents / this.maxCents) * chartHeight + topPadding;
                    // A tap near the average line toggles it
                    if (Math.abs(d0.c_2.e(offset.a_3) - averageY) <= density.L(14)) {
                        this.onDismiss.d();
                        return A_2.a;
                    }
                }
                int width = (int) (pointerScope.z >> 32);
                List buckets = this.buckets;
                // The integer slot width truncates, so the rightmost pixels can yield an index
                // equal to the size. For example, width 301 with 4 buckets gives slot 75, and x =
                // 300 gives 4, which is clamped to 3.
                int slotWidth = width / buckets.size();
                String bucket = ((BarEntry) buckets.get(V1.a_2.x((int) (d0.c_2.d(offset.a_3) / slotWidth), 0, buckets.size() - 1))).bucket;
                // Tapping the bucket that is already selected clears the selection with null.
                String selection = T1.j_2.a(bucket, (String) this.selectedBucket.getValue()) ? null : bucket;
                this.onSelectBucket.h(selection);
                return A_2.a;
            }
            default: {
                float paddingStart = BarChartKt2.leftPadding;
                Q0.b_2 density = this.density;
                float bottomPadding = density.L(paddingStart);
                float topPadding = density.L(BarChartKt2.bottomPadding);
                B_2 pointerScope = this.canvasSize;
                float chartHeight = (int) (pointerScope.z & 0xffffffffL) - bottomPadding - topPadding;
                long averageCents = this.averageCents;
                if (averageCents > 0L) {
                    float averageY = (1.0f - (float) averageCents / this.maxCents) * chartHeight + topPadding;
                    if (Math.abs(d0.c_2.e(offset.a_3) - averageY) <= density.L(14)) {
                        this.onDismiss.d();
                        return A_2.a;
                    }
                }
                int width = (int) (pointerScope.z >> 32);
                List buckets = this.buckets;
                int slotWidth = width / buckets.size();
                String bucket = ((BarEntry) buckets.get(V1.a_2.x((int) (d0.c_2.d(offset.a_3) / slotWidth), 0, buckets.size() - 1))).bucket;
                String selection = T1.j_2.a(bucket, (String) this.selectedBucket.getValue()) ? null : bucket;
                this.onSelectBucket.h(selection);
                return A_2.a;
            }
        }
    }
}
