/*
 * Draws a horizontally scrolling trend chart of expense and income per bucket, with a dashed
 * average line and tap handling. LineChart sizes a canvas at 32 units per entry inside a scrolling
 * container. It finds the value scale from the largest expense, income or average. It remembers
 * three objects across compositions: the scroll effect, the pointer handler and the drawer, each
 * rebuilt only when a value it captures changes. The drawer then calls drawSmoothCurve,
 * drawValueLabel and valueToY, which all share one mapping from cents to y.
 */
package app.chart;

import android.graphics.Path;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.ComposeRuntime;
import app.money.CurrencyFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class LineChartKt {
    /**
     * Width given to each entry; the canvas is this times the entry count, so long series scroll
     * instead of squeezing.
     */
    public static final float daySlotWidth = 32;
    /**
     * Height of the band under the plot that holds the bucket labels.
     */
    public static final float bottomPadding = 20;
    /**
     * Space above the plot; valueToY places maxCents at this offset.
     */
    public static final float topPadding = 16;

    /**
     * Each parameter owns a 3-bit group in changed. A zero group means unknown, so the composer
     * compares the argument and sets that group's changed bit (4 for entries) or its unchanged bit
     * (2).
     */
    public static final void LineChart(final ArrayList entries, final long expenseColor, final long incomeColor, final long labelColor, final long averageColor, final long averageCents, final String selectedBucket, final boolean showAverage, final Function1 onSelectBucket, final Function0 onToggleAverage, float height, Modifier modifier, Composer composer, final int changed, final int changed1) {
        int dirty;
        // Throws NullPointerException when either lambda is null.
        Intrinsics.checkNotNullParameter(onSelectBucket, "onSelectBucket");
        Intrinsics.checkNotNullParameter(onToggleAverage, "onToggleAverage");
        // Opens a restart group, closed by endRestartGroup on both the early-return path and the
        // normal path.
        composer.startRestartGroup(-459207552);
        // entries uses changedInstance, which compares by reference, so the same ArrayList mutated
        // in place reads as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Colors and averageCents compare by value through the long overloads; selectedBucket
        // compares with equals.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(expenseColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(incomeColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(labelColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(averageColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(averageCents) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(selectedBucket) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(showAverage) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            // Lambdas compare by reference, so a new lambda instance on each call marks them
            // changed.
            dirty |= composer.changedInstance(onSelectBucket) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleAverage) ? 536870912 : 268435456;
        }
        // changed1 carries the last two parameters: height uses the 2 and 4 bits and modifier the
        // 16 and 32 bits.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.changed(height) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(modifier) ? 32 : 16;
        }
        // Skips only when bit 0 is clear, every group's low bit (2, 16, 128, …) marks an unchanged
        // argument, and composer.getSkipping() is true. Otherwise the body runs.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18 || !composer.getSkipping()) {
            // A height of 0 is replaced by 200, and that value is also what the restart scope
            // receives.
            if (height == 0.0f) {
                height = 200;
            }
            // Empty entries draw nothing and return early. Without this, the max search below
            // would throw NoSuchElementException and the drawer's slot width would divide by zero.
            if (entries.isEmpty()) {
                // The restart group is closed before the early return, and the scope still gets a
                // TrendChartContent with the same arguments.
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new TrendChartContent(entries, expenseColor, incomeColor, labelColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 2));
                }
                return;
            }
            // Caches up to 8 text layouts across frames.
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(8, composer, 0, 1);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Starts at scroll position 0 and is remembered, so the position survives
            // recomposition.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // The income curve, dots and value labels appear only when some bucket has
            // positive income.
            boolean hasIncome = false;
            // Stops at the first bucket with positive income; negative income does not count.
            if (!entries.isEmpty()) {
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    if (((BarEntry) it.next()).incomeCents > 0) {
                        hasIncome = true;
                        break;
                    }
                }
            }
            // The pointer handler reads the selected bucket through this state. Its object stays
            // the same while its value follows selectedBucket, so a new selection alone does not
            // rebuild the handler.
            State selectedState = SnapshotStateKt.rememberUpdatedState(selectedBucket, composer, 0);
            Iterator valueIterator = entries.iterator();
            if (!valueIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // entries is non-empty here, so the first entry seeds the running maximum.
            BarEntry firstEntry = (BarEntry) valueIterator.next();
            // Each bucket counts its larger side: expense 5000 and income 8000 give 8000.
            long maxValue = Math.max(firstEntry.expenseCents, firstEntry.incomeCents);
            while (valueIterator.hasNext()) {
                BarEntry entry = (BarEntry) valueIterator.next();
                long entryMax = Math.max(entry.expenseCents, entry.incomeCents);
                if (maxValue < entryMax) {
                    maxValue = entryMax;
                }
            }
            // The floor of 1 keeps valueToY from dividing by zero. Example: peaks of 5000 expense
            // and 8000 income with an average of 0 give 8000, and all-zero data gives 1.
            final long maxCents = Math.max(maxValue, Math.max(averageCents, 1L));
            // Every bucket gets a fixed 32-unit slot, so 10 entries give a width of 320.
            final float contentWidth = daySlotWidth * entries.size();
            // The effect below is keyed on the entry count, so it restarts when the count changes
            // but not when values change at the same count.
            Integer entryCount = Integer.valueOf(entries.size());
            composer.startReplaceGroup(742152239);
            boolean scrollChanged = composer.changed(scrollState);
            Object effectBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the remembered block unless scrollState changed or the slot still holds the
            // empty marker Composer.Empty. The pointer and draw blocks below follow the same pattern.
            if (scrollChanged || effectBlock == empty) {
                // Captures only scrollState, which is why that is the one value checked.
                effectBlock = new ScrollToEndEffect(scrollState, null);
                composer.updateRememberedValue(effectBlock);
            }
            Function2 effect = (Function2) effectBlock;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(entryCount, effect, composer, 0);
            // The container fills the given width at the chosen height and scrolls horizontally
            // with reverse scrolling off.
            Modifier scrollModifier = ScrollKt.horizontalScroll(ComposeRuntime.height(SizeKt.fillMaxWidth(modifier, 1.0f), height), scrollState, true, null, false);
            // Top-start alignment, without passing minimum constraints down to the canvas.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Creates the layout node on first composition and reuses it afterwards, then sets its
            // measure policy, composition locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                util.ComposeRuntime.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // The canvas is contentWidth wide, 320 for 10 entries, and as tall as the chart; the
            // container scrolls across the part beyond its own width.
            Modifier chartModifier = ComposeRuntime.height(ComposeRuntime.width(contentWidth), height);
            composer.startReplaceGroup(-556406131);
            // Density goes into the pointer handler, so a density change must rebuild it too.
            boolean densityChanged = composer.changed(density);
            int averageBits = dirty & 0x70000;
            // A test such as averageBits == 131072 is true when the caller reported that argument
            // as changed. Any change listed here rebuilds the pointer handler.
            boolean pointerChanged = densityChanged | averageBits == 131072 | composer.changed(maxCents) | (0x70000000 & dirty) == 536870912 | composer.changedInstance(entries) | (0xe000000 & dirty) == 67108864 | composer.changed(selectedState);
            Object pointerBlock = composer.rememberedValue();
            if (pointerChanged || pointerBlock == empty) {
                LineChartPointerInput pointerInput = new LineChartPointerInput(density, averageCents, maxCents, onToggleAverage, entries, onSelectBucket, selectedState, null);
                composer.updateRememberedValue(pointerInput);
                pointerBlock = pointerInput;
            }
            Function2 pointerHandler = (Function2) pointerBlock;
            composer.endReplaceGroup();
            // entries and averageCents are the modifier's keys, so the pointer-input coroutine
            // restarts when either changes.
            Modifier pointerModifier = chartModifier.then(new SuspendPointerInputElement(entries, Long.valueOf(averageCents), null, pointerHandler));
            composer.startReplaceGroup(-556364955);
            // Every value the drawer captures is listed here, including the selected bucket and
            // all four colors, so a change to any of them rebuilds the drawer.
            boolean drawChanged = composer.changedInstance(entries) | composer.changed(maxCents) | averageBits == 131072 | (0x1c00000 & dirty) == 8388608 | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composer.changed(textMeasurer) | composer.changed(scrollState) | composer.changed(contentWidth) | composer.changed(hasIncome) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (0x380000 & dirty) == 1048576;
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                // Captures maxCents, contentWidth and hasIncome computed above along with the
                // parameters.
                LineChartDrawer lineChartDrawer = new LineChartDrawer(entries, averageCents, showAverage, averageColor, labelColor, textMeasurer, scrollState, contentWidth, hasIncome, incomeColor, expenseColor, maxCents, selectedBucket);
                composer.updateRememberedValue(lineChartDrawer);
                drawBlock = lineChartDrawer;
            }
            Function1 onDraw = (Function1) drawBlock;
            composer.endReplaceGroup();
            // Canvas runs onDraw in its DrawScope with the pointer modifier applied.
            CanvasKt.Canvas(pointerModifier, onDraw, composer, 0);
            // Closes the container node opened by startReusableNode.
            composer.endNode();
        } else {
            // Every argument is unchanged and the composer allows skipping, so the previous
            // content stays as it was.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it is handed a TrendChartContent holding these
        // arguments and the caller's changed flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TrendChartContent(entries, expenseColor, incomeColor, labelColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 3));
        }
    }

    /**
     * Strokes a path through each slot center. With no points it strokes an empty path, with one
     * it only moves there, with two it draws a straight line, and with three or more it uses
     * monotone cubic segments.
     */
    public static final void drawSmoothCurve(final ArrayList entries, DrawScope drawScope, float topOffset, float plotHeight, long maxCents, float slotWidth, Function1 selector, long color, float strokeWidth) {
        // Maps each entry to its y through selector and valueToY; the selector must return a
        // Number.
        ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            points.add(Float.valueOf(valueToY(topOffset, plotHeight, maxCents, ((Number) selector.invoke((BarEntry) it.next())).longValue())));
        }
        // centerX gives each slot's x from slotWidth, and the path is built in the Android path
        // inside the Compose wrapper.
        SlotCenterX centerX = new SlotCenterX(slotWidth);
        AndroidPath path = new AndroidPath();
        if (!points.isEmpty()) {
            float startX = ((Number) centerX.invoke(0)).floatValue();
            float startY = ((Number) points.get(0)).floatValue();
            Path androidPath = path.getInternalPath();
            // Every case starts at the first point; a single point leaves nothing to stroke.
            androidPath.moveTo(startX, startY);
            if (points.size() != 1) {
                if (points.size() == 2) {
                    androidPath.lineTo(((Number) centerX.invoke(1)).floatValue(), ((Number) points.get(1)).floatValue());
                } else {
                    // Monotone cubic tangents, limited so the curve does not overshoot
                    float[] tangents = new float[points.size()];
                    // Only three or more points reach this branch, so slopes has at least two
                    // entries.
                    int count = points.size();
                    if (count >= 2) {
                        int last = count - 1;
                        float[] slopes = new float[last];
                        for (int k = 0; k < last; k++) {
                            // Secant slope between neighbouring centers. Their x gap is slotWidth,
                            // so y values of 100 and 70 with a width of 30 give -1.
                            slopes[k] = (((Number) points.get(k + 1)).floatValue() - ((Number) points.get(k)).floatValue()) / (((Number) centerX.invoke(Integer.valueOf(k + 1))).floatValue() - ((Number) centerX.invoke(Integer.valueOf(k))).floatValue());
                        }
                        // End tangents copy the adjacent secant, and inner tangents average the
                        // two secants around the point.
                        tangents[0] = slopes[0];
                        // Equals slopes[last - 1], the final secant.
                        tangents[last] = slopes[points.size() - 2];
                        for (int k = 1; k < last; k++) {
                            // Example: secants -1 and 1 around a peak average to 0, giving a flat
                            // tangent at the peak.
                            tangents[k] = (slopes[k - 1] + slopes[k]) / 2.0f;
                        }
                        // Worked case: y values 100, 70, 70 with width 30 give secants -1 and 0
                        // and tangents -1, -0.5, 0. The first segment has alpha 1 and beta 0.5,
                        // sum 1.25, so nothing changes. The flat second segment then zeroes the
                        // middle and last tangents, leaving -1, 0, 0.
                        for (int k = 0; k < last; k++) {
                            float slope = slopes[k];
                            // A flat segment zeroes both end tangents, so the curve stays flat
                            // between equal values.
                            if (slope == 0.0f) {
                                tangents[k] = 0.0f;
                                tangents[k + 1] = 0.0f;
                            } else {
                                // alpha and beta are the end tangents as multiples of the secant;
                                // both are positive when the tangents share the secant's
                                // direction.
                                float alpha = tangents[k] / slope;
                                int nextIndex = k + 1;
                                float beta = tangents[nextIndex] / slope;
                                float sumSquares = (alpha * alpha) + (beta * beta);
                                // Tangents too steep relative to the secant are scaled back onto a
                                // radius of 3. For example, alpha 3 and beta 1 give a sum of 10
                                // and a scale of 3/√10 ≈ 0.95.
                                if (sumSquares > 9.0f) {
                                    float scale = 3.0f / ((float) Math.sqrt(sumSquares));
                                    tangents[k] = (alpha * scale) * slopes[k];
                                    tangents[nextIndex] = (scale * beta) * slopes[k];
                                }
                            }
                        }
                    }
                    // One cubic per pair of neighbours, ending at the next point.
                    int segments = points.size() - 1;
                    for (int k = 0; k < segments; k++) {
                        // Control points sit a third of the way along each end tangent. A width of
                        // 30 gives 10, so a tangent of 0.5 shifts the control y by 5.
                        float thirdWidth = (((Number) centerX.invoke(Integer.valueOf(k + 1))).floatValue() - ((Number) centerX.invoke(Integer.valueOf(k))).floatValue()) / 3.0f;
                        path.getInternalPath().cubicTo(((Number) centerX.invoke(Integer.valueOf(k))).floatValue() + thirdWidth, (tangents[k] * thirdWidth) + ((Number) points.get(k)).floatValue(), ((Number) centerX.invoke(Integer.valueOf(k + 1))).floatValue() - thirdWidth, ((Number) points.get(k + 1)).floatValue() - (tangents[k + 1] * thirdWidth), ((Number) centerX.invoke(Integer.valueOf(k + 1))).floatValue(), ((Number) points.get(k + 1)).floatValue());
                    }
                }
            }
        }
        // Strokes at full alpha with the width converted by toPx; with no points the path is empty
        // and nothing is drawn.
        ComposeRuntime.drawPath(drawScope, path, color, 1.0f, ComposeRuntime.stroke(ComposeRuntime.toPx(drawScope, strokeWidth), 0.0f, 0, 0, 30), null, 3);
    }

    /**
     * Draws a value in cents above its point in the given slot, using formatCents at 11sp.
     */
    public static final void drawValueLabel(TextMeasurer textMeasurer, DrawScope drawScope, int index, float slotWidth, float topOffset, float plotHeight, long maxCents, long value, long color) {
        // Zero and negative values draw no label.
        if (value <= 0) {
            return;
        }
        TextLayoutResult valueLayout = ComposeRuntime.measure(textMeasurer, CurrencyFormatter.formatCents(value), ComposeRuntime.textStyle(color, TextUnitKt.getSp(11)));
        // x centers the label on the slot and is clamped to the canvas: index 1, slot width 40 and
        // a label width of 30 give 45. y puts the label's bottom 6 converted units above the
        // point, but never above the top edge.
        ComposeRuntime.drawText(drawScope, valueLayout, OffsetKt.Offset(RangesKt.coerceIn(((index + 0.5f) * slotWidth) - (((int) (ComposeRuntime.size(valueLayout) >> 32)) / 2.0f), 0.0f, ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)) - ((int) (ComposeRuntime.size(valueLayout) >> 32))), RangesKt.coerceAtLeast((valueToY(topOffset, plotHeight, maxCents, value) - ((int) (ComposeRuntime.size(valueLayout) & 4294967295L))) - ComposeRuntime.toPx(drawScope, 6), 0.0f)));
    }

    /**
     * Callers pass a maxCents that LineChart has floored at 1; a negative value maps below the
     * baseline at topOffset + plotHeight.
     */
    public static final float valueToY(float topOffset, float plotHeight, long maxCents, long value) {
        // Linear map that puts maxCents at topOffset and 0 at topOffset + plotHeight. Top 16,
        // height 160, max 8000 and value 2000 give 16 + 0.75 × 160 = 136. Values above maxCents
        // land above topOffset.
        return topOffset + ((1.0f - (((float) value) / maxCents)) * plotHeight);
    }
}
