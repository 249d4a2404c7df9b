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
import app.speech.JsonLambdaDispatcher;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Draw callback for the chart. BarChart caches one instance and builds a new one whenever any
 * value it captures changes.
 */
public final class DonutChartDrawer implements Function1 {
    public final ArrayList slices;
    public final long averageCents;
    public final boolean showAverage;
    public final long averageColor;
    public final long sliceColor;
    public final TextMeasurer textMeasurer;
    public final ScrollState labelStyle;
    public final float labelPadding;
    public final boolean showComparison;
    public final long comparisonColor;
    public final long outlineColor;
    public final long maxCents;
    public final String selectedKey;

    public DonutChartDrawer(ArrayList slices, long averageCents, boolean showAverage, long averageColor, long sliceColor, TextMeasurer textMeasurer, ScrollState labelStyle, float labelPadding, boolean showComparison, long comparisonColor, long outlineColor, long maxCents, String selectedKey) {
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
    public final Object invoke(Object object) {
        DrawScope drawScope = (DrawScope) object;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float leftPaddingPx = ComposeRuntime.px(drawScope, BarChartKt2.leftPadding);
        float bottomPaddingPx = ComposeRuntime.px(drawScope, BarChartKt2.bottomPadding);
        // The plot height leaves out both reserved bands. bottomPaddingPx is the top offset passed
        // to valueToY, and the leftPaddingPx band at the bottom holds bucket labels.
        float height = (ComposeRuntime.sizeHeight(ComposeRuntime.size(drawScope)) - leftPaddingPx) - bottomPaddingPx;
        // This is float division, so an empty list would give an infinite width instead of
        // throwing. BarChart returns before building a drawer for empty entries.
        float slotWidth = ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)) / this.slices.size();
        long average = this.averageCents;
        long highlightColor = this.averageColor;
        long baseColor = this.sliceColor;
        TextMeasurer measurer = this.textMeasurer;
        long max = this.maxCents;
        if (average > 0) {
            float averageY = BarChartKt2.valueToY(bottomPaddingPx, height, max, average);
            long lineColor = this.showAverage ? highlightColor : baseColor;
            // Dashed horizontal line at the average value
            ComposeRuntime.drawLine(drawScope, lineColor, OffsetKt.Offset(0.0f, averageY), OffsetKt.Offset(ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)), averageY), ComposeRuntime.px(drawScope, (float) 1), 0, new AndroidPathEffect(new DashPathEffect(new float[]{ComposeRuntime.px(drawScope, 4), ComposeRuntime.px(drawScope, 3)}, 0.0f)), 464);
            if (this.showAverage) {
                TextLayoutResult averageLabel = ComposeRuntime.measure(measurer, "平均 " + CurrencyFormatter.formatCents(average), ComposeRuntime.textStyle(highlightColor, TextUnitKt.getSp(10)));
                float scrollOffset = this.labelStyle.getValue();
                float labelRight = RangesKt.coerceAtMost(ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)), ComposeRuntime.px(drawScope, this.labelPadding)) + scrollOffset;
                // x subtracts the upper 32 bits of the layout's packed c and y subtracts the lower
                // 32 bits, so the label sits left of labelRight and above the average line.
                ComposeRuntime.drawText(drawScope, averageLabel, OffsetKt.Offset(RangesKt.coerceIn(labelRight - ((int) (ComposeRuntime.size(averageLabel) >> 32)), 0.0f, ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)) - ((int) (ComposeRuntime.size(averageLabel) >> 32))), RangesKt.coerceAtLeast((averageY - ((int) (ComposeRuntime.size(averageLabel) & 4294967295L))) - ComposeRuntime.px(drawScope, 2), 0.0f)));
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
            // Reached only after int overflow. It calls CollectionsKt.throwIndexOverflow and then throws.
            if (pointIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BarEntry barEntry = (BarEntry) obj;
            boolean selected = Intrinsics.areEqual(barEntry.bucket, this.selectedKey);
            // Zero buckets get no dot unless selected. The selected dot uses 5 instead of 2.5
            // before conversion by ComposeRuntime.px.
            if (barEntry.expenseCents > 0 || selected) {
                // x is the slot center: a slot width of 40 and index 2 give 100.
                ComposeRuntime.drawCircle(drawScope, this.outlineColor, ComposeRuntime.px(drawScope, selected ? 5 : (float) 2.5), OffsetKt.Offset((pointIndex + 0.5f) * slotWidth, BarChartKt2.valueToY(bottomPaddingPx, height, max, barEntry.expenseCents)), 120);
            }
            if (this.showComparison && (selected || barEntry.incomeCents > 0)) {
                ComposeRuntime.drawCircle(drawScope, this.comparisonColor, selected ? ComposeRuntime.px(drawScope, 4) : ComposeRuntime.px(drawScope, 2), OffsetKt.Offset((pointIndex + 0.5f) * slotWidth, BarChartKt2.valueToY(bottomPaddingPx, height, max, barEntry.incomeCents)), 120);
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
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BarEntry selectedEntry = (BarEntry) next;
            if (Intrinsics.areEqual(selectedEntry.bucket, this.selectedKey)) {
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
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BarEntry labelEntry = (BarEntry) obj2;
            // Label every third bucket and always the selected one
            if (labelIndex % 3 == 0 || Intrinsics.areEqual(labelEntry.bucket, this.selectedKey)) {
                boolean labelSelected = Intrinsics.areEqual(labelEntry.bucket, this.selectedKey);
                long textSizeSp = TextUnitKt.getSp(9);
                long labelColor = labelSelected ? highlightColor : baseColor;
                TextMeasurer labelMeasurer = measurer;
                TextLayoutResult labelLayout = ComposeRuntime.measure(labelMeasurer, labelEntry.label, ComposeRuntime.textStyle(labelColor, textSizeSp));
                // Centers the label under its slot: a center of 100 and an upper-half width of 30
                // give x 85.
                float labelX = ((labelIndex + 0.5f) * slotWidth) - ((int) (ComposeRuntime.size(labelLayout) >> 32)) / 2.0f;
                // The label row starts 4 converted units below the plot, inside the leftPaddingPx
                // band.
                ComposeRuntime.drawText(drawScope, labelLayout, OffsetKt.Offset(labelX, ComposeRuntime.sizeHeight(ComposeRuntime.size(drawScope)) - leftPaddingPx + ComposeRuntime.px(drawScope, 4)));
            }
            labelIndex = nextLabelIndex;
        }
        return Unit.INSTANCE;
    }
}
