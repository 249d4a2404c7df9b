package app.chart;

import E0.I_2;
import E0.K_2;
import E0.M_2;

import F1.A_2;

import android.graphics.DashPathEffect;

import app.speech.JsonLambdaDispatcher;

import n.t0_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draw callback for the chart. BarChart caches one instance and builds a new one whenever any
 * value it captures changes.
 */
public final class DonutChartDrawer implements S1.c_2 {
    public final ArrayList slices;
    public final long averageCents;
    public final boolean showAverage;
    public final long averageColor;
    public final long sliceColor;
    public final K_2 textMeasurer;
    public final t0_2 labelStyle;
    public final float labelPadding;
    public final boolean showComparison;
    public final long comparisonColor;
    public final long outlineColor;
    public final long maxCents;
    public final String selectedKey;

    public DonutChartDrawer(ArrayList slices, long averageCents, boolean showAverage, long averageColor, long sliceColor, K_2 textMeasurer, t0_2 labelStyle, float labelPadding, boolean showComparison, long comparisonColor, long outlineColor, long maxCents, String selectedKey) {
        this.slices = slices;
        this.averageCents = averageCents;
        this.showAverage = showAverage;
        this.averageColor = averageColor;
        this.sliceColor = sliceColor;
        this.textMeasurer = textMeasurer;
        this.labelStyle = labelStyle;
        this.labelPadding = labelPadding;
        this.showComparison = showComparison;
        this.comparisonColor = comparisonColor;
        this.outlineColor = outlineColor;
        this.maxCents = maxCents;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object h(Object object) {
        g0.d_2 drawScope = (g0.d_2) object;
        T1.j_2.e(drawScope, "$this$Canvas");
        float leftPaddingPx = drawScope.L(BarChartKt2.leftPadding);
        float bottomPaddingPx = drawScope.L(BarChartKt2.bottomPadding);
        // The plot height leaves out both reserved bands. bottomPaddingPx is the top offset passed
        // to valueToY, and the leftPaddingPx band at the bottom holds bucket labels.
        float height = (d0.f_2.b(drawScope.h()) - leftPaddingPx) - bottomPaddingPx;
        // This is float division, so an empty list would give an infinite width instead of
        // throwing. BarChart returns before building a drawer for empty entries.
        float slotWidth = d0.f_2.d(drawScope.h()) / this.slices.size();
        long average = this.averageCents;
        long highlightColor = this.averageColor;
        long baseColor = this.sliceColor;
        K_2 measurer = this.textMeasurer;
        long max = this.maxCents;
        if (average > 0) {
            float averageY = BarChartKt2.valueToY(bottomPaddingPx, height, max, average);
            long lineColor = this.showAverage ? highlightColor : baseColor;
            // Dashed horizontal line at the average value
            g0.d_2.A(drawScope, lineColor, n0.c_2.k(0.0f, averageY), n0.c_2.k(d0.f_2.d(drawScope.h()), averageY), drawScope.L((float) 1), 0, new e0.k_2(new DashPathEffect(new float[]{drawScope.L(4), drawScope.L(3)}, 0.0f)), 464);
            if (this.showAverage) {
                I_2 averageLabel = K_2.a(measurer, "平均 " + d1.K_2.O(average), new M_2(highlightColor, D2.l_2.y(10), null, 0L, 0, 0L, 16777212));
                float scrollOffset = this.labelStyle.a.g();
                float labelRight = V1.a_2.u(d0.f_2.d(drawScope.h()), drawScope.L(this.labelPadding)) + scrollOffset;
                // x subtracts the upper 32 bits of the layout's packed c and y subtracts the lower
                // 32 bits, so the label sits left of labelRight and above the average line.
                n0.c_2.I(drawScope, averageLabel, n0.c_2.k(V1.a_2.w(labelRight - ((int) (averageLabel.c >> 32)), 0.0f, d0.f_2.d(drawScope.h()) - ((int) (averageLabel.c >> 32))), V1.a_2.t((averageY - ((int) (averageLabel.c & 4294967295L))) - drawScope.L(2), 0.0f)));
            }
        }
        // This curve is drawn first, so the outline curve, dots and labels drawn after it paint
        // over it.
        if (this.showComparison) {
            BarChartKt2.drawSmoothCurve(this.slices, drawScope, bottomPaddingPx, height, max, slotWidth, new JsonLambdaDispatcher(6), this.comparisonColor, (float) 1.5);
        }
        BarChartKt2.drawSmoothCurve(this.slices, drawScope, bottomPaddingPx, height, max, slotWidth, new JsonLambdaDispatcher(7), this.outlineColor, 2);
        int pointIndex = 0;
        for (Object obj : this.slices) {
            int nextPointIndex = pointIndex + 1;
            // Reached only after int overflow. It calls G1.m_2.h0 and then throws.
            if (pointIndex < 0) {
                G1.m_2.h0();
                throw null;
            }
            BarEntry barEntry = (BarEntry) obj;
            boolean selected = T1.j_2.a(barEntry.bucket, this.selectedKey);
            // Zero buckets get no dot unless selected. The selected dot uses 5 instead of 2.5
            // before conversion by drawScope.L.
            if (barEntry.expenseCents > 0 || selected) {
                // x is the slot center: a slot width of 40 and index 2 give 100.
                g0.d_2.m0(drawScope, this.outlineColor, drawScope.L(selected ? 5 : (float) 2.5), n0.c_2.k((pointIndex + 0.5f) * slotWidth, BarChartKt2.valueToY(bottomPaddingPx, height, max, barEntry.expenseCents)), 120);
            }
            if (this.showComparison && (selected || barEntry.incomeCents > 0)) {
                g0.d_2.m0(drawScope, this.comparisonColor, selected ? drawScope.L(4) : drawScope.L(2), n0.c_2.k((pointIndex + 0.5f) * slotWidth, BarChartKt2.valueToY(bottomPaddingPx, height, max, barEntry.incomeCents)), 120);
            }
            pointIndex = nextPointIndex;
        }
        // A separate pass, so value labels paint above every dot.
        Iterator it = this.slices.iterator();
        int valueIndex = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextValueIndex = valueIndex + 1;
            if (valueIndex < 0) {
                G1.m_2.h0();
                throw null;
            }
            BarEntry selectedEntry = (BarEntry) next;
            if (T1.j_2.a(selectedEntry.bucket, this.selectedKey)) {
                BarChartKt2.drawBarValueLabel(this.textMeasurer, drawScope, valueIndex, slotWidth, bottomPaddingPx, height, max, selectedEntry.expenseCents, this.averageColor);
                if (this.showComparison) {
                    BarChartKt2.drawBarValueLabel(this.textMeasurer, drawScope, valueIndex, slotWidth, bottomPaddingPx, height, max, selectedEntry.incomeCents, this.comparisonColor);
                }
            }
            valueIndex = nextValueIndex;
        }
        int labelIndex = 0;
        for (Object obj2 : this.slices) {
            int nextLabelIndex = labelIndex + 1;
            if (labelIndex < 0) {
                G1.m_2.h0();
                throw null;
            }
            BarEntry labelEntry = (BarEntry) obj2;
            // Label every third bucket and always the selected one
            if (labelIndex % 3 == 0 || T1.j_2.a(labelEntry.bucket, this.selectedKey)) {
                boolean labelSelected = T1.j_2.a(labelEntry.bucket, this.selectedKey);
                long textSizeSp = D2.l_2.y(9);
                long labelColor = labelSelected ? highlightColor : baseColor;
                K_2 labelMeasurer = measurer;
                I_2 labelLayout = K_2.a(labelMeasurer, labelEntry.label, new M_2(labelColor, textSizeSp, null, 0L, 0, 0L, 16777212));
                // Centers the label under its slot: a center of 100 and an upper-half width of 30
                // give x 85.
                float labelX = ((labelIndex + 0.5f) * slotWidth) - ((int) (labelLayout.c >> 32)) / 2.0f;
                // The label row starts 4 converted units below the plot, inside the leftPaddingPx
                // band.
                n0.c_2.I(drawScope, labelLayout, n0.c_2.k(labelX, d0.f_2.b(drawScope.h()) - leftPaddingPx + drawScope.L(4)));
            }
            labelIndex = nextLabelIndex;
        }
        return A_2.a;
    }
}
