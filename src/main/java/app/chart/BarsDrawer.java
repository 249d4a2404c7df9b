package app.chart;

import E0.I_2;
import E0.K_2;
import E0.M_2;

import F1.A_2;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draws one frame: the average line, then bars, value labels and axis labels. buckets must be
 * non-empty because it divides the width among them.
 */
public final class BarsDrawer implements S1.c_2 {
    public final ArrayList buckets;
    public final long averageCents;
    public final long maxCents;
    public final boolean isAverage;
    public final long averageColor;
    public final long barColor;
    public final K_2 labelStyle;
    public final String selectedBucket;
    public final boolean isStacked;
    public final long expenseColor;
    public final long incomeColor;
    public final boolean showAllLabels;

    public BarsDrawer(ArrayList buckets, long averageCents, long maxCents, boolean isAverage, long averageColor, long barColor, K_2 labelStyle, String selectedBucket, boolean isStacked, long expenseColor, long incomeColor, boolean showAllLabels) {
        this.buckets = buckets;
        this.averageCents = averageCents;
        this.maxCents = maxCents;
        this.isAverage = isAverage;
        this.averageColor = averageColor;
        this.barColor = barColor;
        this.labelStyle = labelStyle;
        this.selectedBucket = selectedBucket;
        this.isStacked = isStacked;
        this.expenseColor = expenseColor;
        this.incomeColor = incomeColor;
        this.showAllLabels = showAllLabels;
    }

    @Override
    public final Object h(Object scope) {
        g0.d_2 canvas = (g0.d_2) scope;
        T1.j_2.e(canvas, "$this$Canvas");
        // chartPaddingStart is reserved below the chart for axis labels.
        float bottomPadding = canvas.L(BarChartKt.chartPaddingStart);
        float topPadding = canvas.L(BarChartKt.chartPaddingTop);
        float chartHeight = d0.f_2.b(canvas.h()) - bottomPadding - topPadding;
        float canvasWidth = d0.f_2.d(canvas.h());
        ArrayList buckets = this.buckets;
        float slotWidth = canvasWidth / buckets.size();
        long averageCents = this.averageCents;
        long maxCents = this.maxCents;
        long averageColor = this.averageColor;
        long barColor = this.barColor;
        K_2 textMeasurer = this.labelStyle;
        // The line is drawn only for a positive average. For example, average 2500 of max 5000
        // with chartHeight 200 and topPadding 16 gives y = 116. Without the label it uses
        // barColor.
        if (averageCents > 0L) {
            float averageY = (1.0f - (float) averageCents / maxCents) * chartHeight + topPadding;
            boolean isAverage = this.isAverage;
            long lineColor = isAverage ? averageColor : barColor;
            long lineStart = n0.c_2.k(0.0f, averageY);
            long lineEnd = n0.c_2.k(d0.f_2.d(canvas.h()), averageY);
            float strokeWidth = canvas.L(1);
            // Dashes are 4 on and 3 off.
            float[] intervals = {canvas.L(4), canvas.L(3)};
            g0.d_2.A(canvas, lineColor, lineStart, lineEnd, strokeWidth, 0, new e0.k_2(new DashPathEffect(intervals, 0.0f)), 464);
            if (isAverage) {
                String text = "平均 " + d1.K_2.O(averageCents);
                long fontSize = D2.l_2.y(10);
                I_2 layout = K_2.a(textMeasurer, text, new M_2(averageColor, fontSize, null, 0L, 0, 0L, 16777212));
                float width = d0.f_2.d(canvas.h());
                long size = layout.c;
                // Right-aligned just above the average line
                n0.c_2.I(canvas, layout, n0.c_2.k(width - (int) (size >> 32), V1.a_2.t(averageY - (int) (size & 0xffffffffL) - canvas.L(2), 0.0f)));
            }
        }
        Iterator iterator = buckets.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Reached only after the index overflows, and it throws instead of drawing.
            if (index < 0) {
                G1.m_2.h0();
                throw null;
            }
            BarEntry barEntry = (BarEntry) item;
            boolean selected = T1.j_2.a(barEntry.bucket, this.selectedBucket);
            float centerX = (index + 0.5f) * slotWidth;
            // For example, a 40-wide slot gives 36 when selected and 24 otherwise. When paired,
            // each half loses 1 unit, and that unit becomes the gap.
            float barWidth = (selected ? 0.9f : 0.6f) * slotWidth;
            boolean isStacked = this.isStacked;
            if (isStacked) {
                barWidth = barWidth / 2.0f - canvas.L(1);
            }
            long expenseColor = this.expenseColor;
            long incomeColor = this.incomeColor;
            float incomeCenter;
            float expenseCenter;
            if (isStacked) {
                float gap = 1;
                // Expense sits left of centre and income right, 1 unit off each side. The pair
                // spans the unpaired width exactly: 2 * (w/2 - 1) + 2 = w.
                float expenseLeft = centerX - barWidth - canvas.L(gap);
                float incomeLeft = canvas.L(gap) + centerX;
                BarChartKt.drawBar(chartHeight, maxCents, canvas, topPadding, barWidth, barEntry.expenseCents, expenseColor, expenseLeft);
                BarChartKt.drawBar(chartHeight, maxCents, canvas, topPadding, barWidth, barEntry.incomeCents, incomeColor, incomeLeft);
                float halfBar = barWidth / 2.0f;
                incomeCenter = incomeLeft + halfBar;
                expenseCenter = expenseLeft + halfBar;
            } else {
                // Unpaired bars show expenses only. This happens only when no entry has positive
                // income.
                BarChartKt.drawBar(chartHeight, maxCents, canvas, topPadding, barWidth, barEntry.expenseCents, expenseColor, centerX - barWidth / 2.0f);
                expenseCenter = centerX;
                incomeCenter = expenseCenter;
            }
            if (this.showAllLabels || selected) {
                long expenseCents = barEntry.expenseCents;
                if (expenseCents > 0L) {
                    BarChartKt.drawLabel(textMeasurer, chartHeight, maxCents, canvas, topPadding, expenseCents, expenseCenter, averageColor, selected);
                }
            }
            // Income labels appear only on the selected bar, in incomeColor.
            if (isStacked && selected) {
                long incomeCents = barEntry.incomeCents;
                if (incomeCents > 0L) {
                    BarChartKt.drawLabel(textMeasurer, chartHeight, maxCents, canvas, topPadding, incomeCents, incomeCenter, incomeColor, true);
                }
            }
            // With many buckets only every second axis label is drawn
            if (index % (buckets.size() > 8 ? 2 : 1) == 0) {
                long fontSize = D2.l_2.y(9);
                M_2 style = new M_2(barColor, fontSize, null, 0L, 0, 0L, 16777212);
                I_2 layout = K_2.a(textMeasurer, barEntry.label, style);
                float labelX = centerX - (int) (layout.c >> 32) / 2.0f;
                float labelTop = d0.f_2.b(canvas.h()) - bottomPadding;
                // Axis labels start 4 units below the chart's bottom edge, inside the bottom
                // padding.
                n0.c_2.I(canvas, layout, n0.c_2.k(labelX, canvas.L(4) + labelTop));
            }
            index = nextIndex;
        }
        return A_2.a;
    }
}
