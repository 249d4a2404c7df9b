/*
 * Paints one frame of the bar chart: an optional dashed average line with its amount, then, for
 * each bucket, its bars, value labels and axis label. All values are fixed when the object is
 * built, so BarChart needs a new instance whenever an input changes. Every bucket gets an equal
 * slot of the canvas width. Vertical positions come from chartHeight, topPadding and maxCents, the
 * same way drawBar and drawLabel derive them.
 */
package app.chart;

import android.graphics.DashPathEffect;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeRuntime;
import app.money.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class BarsDrawer implements Function1 {
    public final ArrayList buckets;
    public final long averageCents;
    public final long maxCents;
    public final boolean showAverage;
    public final long averageColor;
    public final long labelColor;
    public final TextMeasurer textMeasurer;
    public final String selectedBucket;
    public final boolean hasIncome;
    public final long expenseColor;
    public final long incomeColor;
    public final boolean showAllLabels;

    public BarsDrawer(ArrayList buckets, long averageCents, long maxCents, boolean showAverage, long averageColor, long labelColor, TextMeasurer textMeasurer, String selectedBucket, boolean hasIncome, long expenseColor, long incomeColor, boolean showAllLabels) {
        this.buckets = buckets;
        this.averageCents = averageCents;
        this.maxCents = maxCents;
        this.showAverage = showAverage;
        this.averageColor = averageColor;
        this.labelColor = labelColor;
        this.textMeasurer = textMeasurer;
        this.selectedBucket = selectedBucket;
        this.hasIncome = hasIncome;
        this.expenseColor = expenseColor;
        this.incomeColor = incomeColor;
        this.showAllLabels = showAllLabels;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope canvas = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        // chartPaddingBottom is reserved below the chart for axis labels.
        float bottomPadding = ComposeRuntime.toPx(canvas, BarChartKt.chartPaddingBottom);
        float topPadding = ComposeRuntime.toPx(canvas, BarChartKt.chartPaddingTop);
        // The vertical space left for bars after both paddings; a bar equal to maxCents fills
        // exactly this height.
        float chartHeight = ComposeRuntime.sizeHeight(ComposeRuntime.size(canvas)) - bottomPadding - topPadding;
        float canvasWidth = ComposeRuntime.sizeWidth(ComposeRuntime.size(canvas));
        ArrayList buckets = this.buckets;
        // Assumes a non-empty list; BarChart builds this drawer only after its empty check. On a
        // 320 px canvas with 8 buckets each slot is 40 px, and bucket 2 is centred at 100 px.
        float slotWidth = canvasWidth / buckets.size();
        long averageCents = this.averageCents;
        long maxCents = this.maxCents;
        long averageColor = this.averageColor;
        long labelColor = this.labelColor;
        TextMeasurer textMeasurer = this.textMeasurer;
        // The line is drawn only for a positive average. For example, average 2500 of max 5000
        // with chartHeight 200 and topPadding 16 gives y = 116. Without the label it uses
        // labelColor.
        if (averageCents > 0L) {
            float averageY = (1.0f - (float) averageCents / maxCents) * chartHeight + topPadding;
            boolean showAverage = this.showAverage;
            long lineColor = showAverage ? averageColor : labelColor;
            long lineStart = OffsetKt.Offset(0.0f, averageY);
            long lineEnd = OffsetKt.Offset(ComposeRuntime.sizeWidth(ComposeRuntime.size(canvas)), averageY);
            float strokeWidth = ComposeRuntime.toPx(canvas, 1);
            // The dash pattern is 4 dp on and 3 dp off, drawn with a 1 dp stroke.
            float[] intervals = {ComposeRuntime.toPx(canvas, 4), ComposeRuntime.toPx(canvas, 3)};
            ComposeRuntime.drawLine(canvas, lineColor, lineStart, lineEnd, strokeWidth, 0, new AndroidPathEffect(new DashPathEffect(intervals, 0.0f)), 464);
            if (showAverage) {
                // The label is the formatted average after a fixed prefix, drawn at 10 sp in
                // averageColor.
                String text = "平均 " + CurrencyFormatter.formatCents(averageCents);
                long fontSize = TextUnitKt.getSp(10);
                TextLayoutResult layout = ComposeRuntime.measure(textMeasurer, text, ComposeRuntime.textStyle(averageColor, fontSize));
                float width = ComposeRuntime.sizeWidth(ComposeRuntime.size(canvas));
                long size = ComposeRuntime.size(layout);
                // Right-aligned just above the average line
                ComposeRuntime.drawText(canvas, layout, OffsetKt.Offset(width - (int) (size >> 32), RangesKt.coerceAtLeast(averageY - (int) (size & 0xffffffffL) - ComposeRuntime.toPx(canvas, 2), 0.0f)));
            }
        }
        Iterator iterator = buckets.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Guards the indexed loop against an index that has wrapped past the largest int.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BarEntry barEntry = (BarEntry) item;
            boolean selected = Intrinsics.areEqual(barEntry.bucket, this.selectedBucket);
            float centerX = (index + 0.5f) * slotWidth;
            // The selected bucket's bars widen from 60% to 90% of the slot. With income shown,
            // each bar becomes half of that minus 1 dp. An unselected 40 px slot gives 24 px, then
            // 11 px per bar at density 1, placed 1 dp either side of the centre with expense on
            // the left.
            float barWidth = (selected ? 0.9f : 0.6f) * slotWidth;
            boolean hasIncome = this.hasIncome;
            if (hasIncome) {
                barWidth = barWidth / 2.0f - ComposeRuntime.toPx(canvas, 1);
            }
            long expenseColor = this.expenseColor;
            long incomeColor = this.incomeColor;
            float incomeCenter;
            float expenseCenter;
            if (hasIncome) {
                float gap = 1;
                float expenseLeft = centerX - barWidth - ComposeRuntime.toPx(canvas, gap);
                float incomeLeft = ComposeRuntime.toPx(canvas, gap) + centerX;
                BarChartKt.drawBar(chartHeight, maxCents, canvas, topPadding, barWidth, barEntry.expenseCents, expenseColor, expenseLeft);
                BarChartKt.drawBar(chartHeight, maxCents, canvas, topPadding, barWidth, barEntry.incomeCents, incomeColor, incomeLeft);
                // Label anchors move to the centre of each half-bar so each amount sits over its
                // own bar.
                float halfBar = barWidth / 2.0f;
                incomeCenter = incomeLeft + halfBar;
                expenseCenter = expenseLeft + halfBar;
            } else {
                // Without income, the single expense bar is centred in its slot.
                BarChartKt.drawBar(chartHeight, maxCents, canvas, topPadding, barWidth, barEntry.expenseCents, expenseColor, centerX - barWidth / 2.0f);
                expenseCenter = centerX;
                incomeCenter = expenseCenter;
            }
            // Expense amounts are drawn in averageColor and only when positive. The income amount
            // is drawn only for the selected bucket.
            if (this.showAllLabels || selected) {
                long expenseCents = barEntry.expenseCents;
                if (expenseCents > 0L) {
                    BarChartKt.drawLabel(textMeasurer, chartHeight, maxCents, canvas, topPadding, expenseCents, expenseCenter, averageColor, selected);
                }
            }
            if (hasIncome && selected) {
                long incomeCents = barEntry.incomeCents;
                if (incomeCents > 0L) {
                    BarChartKt.drawLabel(textMeasurer, chartHeight, maxCents, canvas, topPadding, incomeCents, incomeCenter, incomeColor, true);
                }
            }
            // With many buckets only every second axis label is drawn
            if (index % (buckets.size() > 8 ? 2 : 1) == 0) {
                // The axis label is 9 sp in labelColor, centred on the slot and placed 4 dp below
                // the chart area. With 12 buckets, indices 0, 2 and so on up to 10 get labels.
                long fontSize = TextUnitKt.getSp(9);
                TextStyle style = ComposeRuntime.textStyle(labelColor, fontSize);
                TextLayoutResult layout = ComposeRuntime.measure(textMeasurer, barEntry.label, style);
                float labelX = centerX - (int) (ComposeRuntime.size(layout) >> 32) / 2.0f;
                float labelTop = ComposeRuntime.sizeHeight(ComposeRuntime.size(canvas)) - bottomPadding;
                ComposeRuntime.drawText(canvas, layout, OffsetKt.Offset(labelX, ComposeRuntime.toPx(canvas, 4) + labelTop));
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
