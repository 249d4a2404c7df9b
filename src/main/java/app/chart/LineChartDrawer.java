/*
 * Paints one frame of the trend chart onto a Canvas from values fixed at construction. It derives
 * the plot height and slot width from the canvas size and the LineChartKt paddings. It then paints
 * in layers: the dashed average line with its optional label, the income curve, the expense curve,
 * the dots, the value labels of the selected bucket, and the bucket labels. Every y goes through
 * LineChartKt.valueToY with the same top offset, height and maxCents, and every x is the center of
 * the entry's slot, so curves, dots and labels line up.
 */
package app.chart;

import android.graphics.DashPathEffect;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeRuntime;
import app.money.CurrencyFormatter;
import app.speech.OneArgLambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Draw callback for the chart. LineChart caches one instance and builds a new one whenever any
 * value it captures changes.
 */
public final class LineChartDrawer implements Function1 {
    /**
     * BarEntry items in slot order; an item's index decides its x.
     */
    public final ArrayList entries;
    public final long averageCents;
    /**
     * Controls only the line color and the label; the average line itself is drawn whenever
     * averageCents is positive.
     */
    public final boolean showAverage;
    /**
     * Also the highlight for the selected bucket's label and its expense value label.
     */
    public final long averageColor;
    public final long labelColor;
    public final TextMeasurer textMeasurer;
    public final ScrollState scrollState;
    /**
     * Width in the units toPx converts, used to bound where the average label ends.
     */
    public final float contentWidth;
    public final boolean hasIncome;
    public final long incomeColor;
    public final long expenseColor;
    /**
     * Top of the value scale; LineChart floors it at 1, so valueToY never divides by zero.
     */
    public final long maxCents;
    /**
     * May be null; areEqual then matches only an entry whose bucket is also null.
     */
    public final String selectedBucket;

    public LineChartDrawer(ArrayList entries, long averageCents, boolean showAverage, long averageColor, long labelColor, TextMeasurer textMeasurer, ScrollState scrollState, float contentWidth, boolean hasIncome, long incomeColor, long expenseColor, long maxCents, String selectedBucket) {
        this.entries = entries;
        this.averageCents = averageCents;
        this.showAverage = showAverage;
        this.averageColor = averageColor;
        this.labelColor = labelColor;
        this.textMeasurer = textMeasurer;
        this.scrollState = scrollState;
        this.contentWidth = contentWidth;
        this.hasIncome = hasIncome;
        this.incomeColor = incomeColor;
        this.expenseColor = expenseColor;
        this.maxCents = maxCents;
        this.selectedBucket = selectedBucket;
    }

    @Override
    public final Object invoke(Object object) {
        // The Canvas receiver; checkNotNullParameter throws NullPointerException if it is null.
        DrawScope drawScope = (DrawScope) object;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float bottomPaddingPx = ComposeRuntime.toPx(drawScope, LineChartKt.bottomPadding);
        float topPaddingPx = ComposeRuntime.toPx(drawScope, LineChartKt.topPadding);
        // The plot height leaves out both reserved bands. topPaddingPx is the top offset passed
        // to valueToY, and the bottomPaddingPx band at the bottom holds bucket labels.
        float height = (ComposeRuntime.sizeHeight(ComposeRuntime.size(drawScope)) - bottomPaddingPx) - topPaddingPx;
        // This is float division, so an empty list would give an infinite width instead of
        // throwing. LineChart returns before building a drawer for empty entries.
        float slotWidth = ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)) / this.entries.size();
        // Example: a canvas 320 wide with 10 entries gives a slot width of 32.
        long average = this.averageCents;
        long highlightColor = this.averageColor;
        long baseColor = this.labelColor;
        TextMeasurer measurer = this.textMeasurer;
        long max = this.maxCents;
        // A zero or negative average draws neither the line nor its label.
        if (average > 0) {
            float averageY = LineChartKt.valueToY(topPaddingPx, height, max, average);
            long lineColor = this.showAverage ? highlightColor : baseColor;
            // Dashed horizontal line at the average value
            ComposeRuntime.drawLine(drawScope, lineColor, OffsetKt.Offset(0.0f, averageY), OffsetKt.Offset(ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)), averageY), ComposeRuntime.toPx(drawScope, 1), 0, new AndroidPathEffect(new DashPathEffect(new float[]{ComposeRuntime.toPx(drawScope, 4), ComposeRuntime.toPx(drawScope, 3)}, 0.0f)), 464);
            if (this.showAverage) {
                // The label shows the average through formatCents at 10sp in highlightColor.
                TextLayoutResult averageLabel = ComposeRuntime.measure(measurer, "平均 " + CurrencyFormatter.formatCents(average), ComposeRuntime.textStyle(highlightColor, TextUnitKt.getSp(10)));
                // labelRight is the smaller of the canvas width and contentWidth in pixels, moved
                // by the current scroll position. The clamp below keeps the whole label inside the
                // canvas horizontally and not above its top edge.
                float scrollOffset = this.scrollState.getValue();
                float labelRight = RangesKt.coerceAtMost(ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)), ComposeRuntime.toPx(drawScope, this.contentWidth)) + scrollOffset;
                // x subtracts the upper 32 bits of the layout's packed size and y subtracts the lower
                // 32 bits, so the label sits left of labelRight and above the average line.
                ComposeRuntime.drawText(drawScope, averageLabel, OffsetKt.Offset(RangesKt.coerceIn(labelRight - ((int) (ComposeRuntime.size(averageLabel) >> 32)), 0.0f, ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)) - ((int) (ComposeRuntime.size(averageLabel) >> 32))), RangesKt.coerceAtLeast((averageY - ((int) (ComposeRuntime.size(averageLabel) & 4294967295L))) - ComposeRuntime.toPx(drawScope, 2), 0.0f)));
            }
        }
        // This curve is drawn first, so the outline curve, dots and labels drawn after it paint
        // over it.
        if (this.hasIncome) {
            // The income curve uses a 1.5 stroke and the expense curve a 2 stroke, both converted
            // by toPx inside drawSmoothCurve.
            LineChartKt.drawSmoothCurve(this.entries, drawScope, topPaddingPx, height, max, slotWidth, new OneArgLambda(6), this.incomeColor, 1.5f);
        }
        LineChartKt.drawSmoothCurve(this.entries, drawScope, topPaddingPx, height, max, slotWidth, new OneArgLambda(7), this.expenseColor, 2);
        int pointIndex = 0;
        for (Object pointItem : this.entries) {
            int nextPointIndex = pointIndex + 1;
            // Reached only after int overflow. It calls CollectionsKt.throwIndexOverflow and then throws.
            if (pointIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each item is cast to BarEntry, so any other element type throws ClassCastException.
            BarEntry barEntry = (BarEntry) pointItem;
            // Computed once per entry and used for both dots.
            boolean selected = Intrinsics.areEqual(barEntry.bucket, this.selectedBucket);
            // Zero buckets get no dot unless selected. The selected dot uses 5 instead of 2.5
            // before conversion by ComposeRuntime.toPx.
            if (barEntry.expenseCents > 0 || selected) {
                // x is the slot center: a slot width of 40 and index 2 give 100.
                ComposeRuntime.drawCircle(drawScope, this.expenseColor, ComposeRuntime.toPx(drawScope, selected ? 5 : 2.5f), OffsetKt.Offset((pointIndex + 0.5f) * slotWidth, LineChartKt.valueToY(topPaddingPx, height, max, barEntry.expenseCents)), 120);
            }
            // Income dots need hasIncome, then appear for positive income or the selected bucket,
            // with radius 4 when selected and 2 otherwise.
            if (this.hasIncome && (selected || barEntry.incomeCents > 0)) {
                ComposeRuntime.drawCircle(drawScope, this.incomeColor, selected ? ComposeRuntime.toPx(drawScope, 4) : ComposeRuntime.toPx(drawScope, 2), OffsetKt.Offset((pointIndex + 0.5f) * slotWidth, LineChartKt.valueToY(topPaddingPx, height, max, barEntry.incomeCents)), 120);
            }
            pointIndex = nextPointIndex;
        }
        // A separate pass, so value labels paint above every dot.
        Iterator it = this.entries.iterator();
        int valueIndex = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextValueIndex = valueIndex + 1;
            if (valueIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BarEntry valueEntry = (BarEntry) next;
            // Only the selected bucket gets value labels. drawValueLabel skips zero or negative
            // values, so a selected bucket with no expense shows no expense figure.
            if (Intrinsics.areEqual(valueEntry.bucket, this.selectedBucket)) {
                // The expense figure is drawn in averageColor and the income figure in
                // incomeColor.
                LineChartKt.drawValueLabel(this.textMeasurer, drawScope, valueIndex, slotWidth, topPaddingPx, height, max, valueEntry.expenseCents, this.averageColor);
                if (this.hasIncome) {
                    LineChartKt.drawValueLabel(this.textMeasurer, drawScope, valueIndex, slotWidth, topPaddingPx, height, max, valueEntry.incomeCents, this.incomeColor);
                }
            }
            valueIndex = nextValueIndex;
        }
        // Last pass: bucket labels under the plot.
        int labelIndex = 0;
        for (Object labelItem : this.entries) {
            int nextLabelIndex = labelIndex + 1;
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BarEntry labelEntry = (BarEntry) labelItem;
            // Label every third bucket and always the selected one
            if (labelIndex % 3 == 0 || Intrinsics.areEqual(labelEntry.bucket, this.selectedBucket)) {
                // With 8 entries and the entry at index 4 selected, labels go to indices 0, 3, 4
                // and 6.
                boolean labelSelected = Intrinsics.areEqual(labelEntry.bucket, this.selectedBucket);
                long textSizeSp = TextUnitKt.getSp(9);
                // The selected label takes highlightColor and the rest labelColor, all at 9sp.
                long labelColor = labelSelected ? highlightColor : baseColor;
                TextLayoutResult labelLayout = ComposeRuntime.measure(measurer, labelEntry.label, ComposeRuntime.textStyle(labelColor, textSizeSp));
                // Centers the label under its slot: a center of 100 and an upper-half width of 30
                // give x 85.
                float labelX = ((labelIndex + 0.5f) * slotWidth) - ((int) (ComposeRuntime.size(labelLayout) >> 32)) / 2.0f;
                // The label row starts 4 converted units below the plot, inside the bottomPaddingPx
                // band.
                ComposeRuntime.drawText(drawScope, labelLayout, OffsetKt.Offset(labelX, ComposeRuntime.sizeHeight(ComposeRuntime.size(drawScope)) - bottomPaddingPx + ComposeRuntime.toPx(drawScope, 4)));
            }
            labelIndex = nextLabelIndex;
        }
        return Unit.INSTANCE;
    }
}
