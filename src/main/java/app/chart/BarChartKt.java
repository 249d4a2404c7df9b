/*
 * Draws a bar chart of money buckets on a Compose canvas and sends taps back to the caller.
 * BarChart works out shared inputs once per composition: whether any entry has income, the scale
 * maximum, and whether every value label fits. It then puts a Canvas in a Box and remembers two
 * objects, a pointer block for taps and a BarsDrawer for painting, rebuilding each only when a
 * value it captured changes. BarsDrawer calls drawBar and drawLabel for each bucket, and both
 * scale values by the same maxCents and paddings, so labels sit on their bars.
 */
package app.chart;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class BarChartKt {
    /**
     * Kept in dp. The drawer converts them with its DrawScope and BucketTapHandler with a Density,
     * so both must read these same constants for taps to land on the drawn geometry.
     */
    public static final float chartPaddingBottom = 20;
    public static final float chartPaddingTop = 16;

    /**
     * Fills one rounded bar whose height is valueCents as a fraction of maxCents, standing on the
     * baseline at topPadding + chartHeight. With chartHeight 200, maxCents 5000, value 2500 and
     * topPadding 16, the bar is 100 px tall and its top is at y = 116. Zero or negative values
     * draw nothing, so a bucket with no income leaves its income half empty. maxCents must be
     * positive; BarChart keeps it at least 1.
     */
    public static final void drawBar(float chartHeight, long maxCents, DrawScope drawScope, float topPadding, float barWidth, long valueCents, long color, float left) {
        if (valueCents <= 0) {
            return;
        }
        float barHeight = chartHeight * (((float) valueCents) / ((float) maxCents));
        long topLeft = OffsetKt.Offset(left, (chartHeight + topPadding) - barHeight);
        long size = androidx.compose.ui.geometry.SizeKt.Size(barWidth, barHeight);
        // The corner radius is 4 dp, converted to pixels on each draw so it follows density.
        float cornerRadius = ComposeRuntime.toPx(drawScope, 4);
        ComposeRuntime.drawRoundRect(drawScope, color, topLeft, size, CornerRadiusKt.CornerRadius(cornerRadius, cornerRadius), Fill.INSTANCE, 1.0f);
    }

    /**
     * Draws a formatted amount above a bar of valueCents, using the same height formula as
     * drawBar. Selected labels use 11 sp and others 9 sp. The measured size comes back packed,
     * with width in the high 32 bits and height in the low 32. coerceIn needs the canvas to be at
     * least as wide as the text. The y position puts the text 2 dp above the bar top and is never
     * negative.
     */
    public static final void drawLabel(TextMeasurer textMeasurer, float chartHeight, long maxCents, DrawScope drawScope, float topPadding, long valueCents, float centerX, long color, boolean selected) {
        String text = CurrencyFormatter.formatCents(valueCents);
        long fontSize = TextUnitKt.getSp(selected ? 11 : 9);
        TextLayoutResult layout = ComposeRuntime.measure(textMeasurer, text, ComposeRuntime.textStyle(color, fontSize));
        long size = ComposeRuntime.size(layout);
        float textWidth = (int) (size >> 32);
        // Keep the label inside the canvas horizontally and above the bar top
        ComposeRuntime.drawText(drawScope, layout,
                OffsetKt.Offset(RangesKt.coerceIn(centerX - textWidth / 2.0f, 0.0f, ComposeRuntime.sizeWidth(ComposeRuntime.size(drawScope)) - textWidth),
                RangesKt.coerceAtLeast(topPadding + chartHeight - (float) valueCents / maxCents * chartHeight - (int) (size & 0xffffffffL) - ComposeRuntime.toPx(drawScope, 2), 0.0f)));
    }

    /**
     * Composable entry point. Each argument is compared with the previous composition, and the
     * body is skipped only when nothing changed and the composer allows skipping. Otherwise it
     * fills the width with a fixed-height Box holding one Canvas. That Canvas gets a remembered
     * pointer block and a remembered draw block. An empty entries list composes no node at all.
     */
    public static final void BarChart(ArrayList entries, long expenseColor, long incomeColor, long labelColor, long averageColor, long averageCents, String selectedBucket, boolean showAverage, Function1 onSelectBucket, Function0 onToggleAverage, float height, Modifier modifier, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(onSelectBucket, "onSelectBucket");
        Intrinsics.checkNotNullParameter(onToggleAverage, "onToggleAverage");
        composer.startRestartGroup(-922491940);
        // Compose change flags, three bits per parameter
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(entries) ? 4 : 2) | changed : changed;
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
            dirty |= composer.changedInstance(onSelectBucket) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleAverage) ? 536870912 : 268435456;
        }
        // The height slot is checked like the others; a height of 0, the callers' default, is
        // replaced with 200 below.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.changed(height) ? 4 : 2;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(modifier) ? 32 : 16;
        }
        // Each masked test checks that every argument's flags read unchanged; only then, and only
        // if skipping is allowed, is the previous output reused.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (height == 0.0f) {
                height = 200;
            }
            // An empty list ends the group early and composes nothing. This also keeps the
            // first-element read below and the per-slot division in the drawer away from an empty
            // list.
            if (entries.isEmpty()) {
                // The restart group is still closed and given a restart lambda on this path;
                // leaving it open would unbalance the composer's groups.
                ScopeUpdateScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new TrendChartContent(entries, expenseColor, incomeColor, labelColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 0));
                }
                return;
            }
            // The text measurer is remembered across compositions. Density comes from the
            // composition locals and is handed to the pointer block, which runs outside any
            // DrawScope.
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(8, composer, 0, 1);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // One entry with positive income is enough to switch every bucket to the split
            // expense/income layout.
            boolean hasIncome = false;
            Iterator incomeIterator = entries.iterator();
            while (incomeIterator.hasNext()) {
                if (((BarEntry) incomeIterator.next()).incomeCents > 0L) {
                    hasIncome = true;
                    break;
                }
            }
            // Wrapping selectedBucket in updated state lets the remembered pointer block read the
            // current selection when a tap arrives. The State object itself stays the same, so a
            // new selection alone does not rebuild the block.
            State selectedState = SnapshotStateKt.rememberUpdatedState(selectedBucket, composer, 0);
            // With eight or fewer buckets every expense amount is labelled; with more, only the
            // selected bucket's is.
            boolean showAllLabels = entries.size() <= 8;
            Iterator iterator = entries.iterator();
            // Cannot fire here, because an empty list has already returned above.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Finds the largest single expense or income value across all entries.
            BarEntry firstEntry = (BarEntry) iterator.next();
            long largest = Math.max(firstEntry.expenseCents, firstEntry.incomeCents);
            while (iterator.hasNext()) {
                BarEntry entry = (BarEntry) iterator.next();
                long entryMax = Math.max(entry.expenseCents, entry.incomeCents);
                if (largest < entryMax) {
                    largest = entryMax;
                }
            }
            // The maximum also covers the average so its line stays inside the chart. It is never
            // below 1, so the scaling divisions cannot divide by zero. Example: largest 4000 with
            // average 5000 gives 5000; all zeros and no average gives 1.
            long maxCents = Math.max(largest, Math.max(averageCents, 1L));
            Modifier boxModifier = ComposeRuntime.height(SizeKt.fillMaxWidth(modifier, 1.0f), height);
            // Emits a TopStart Box layout inline. It creates or reuses the layout node, then sets
            // the measure policy, composition locals, key hash and modifier on it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is inserted or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Modifier canvasModifier = ComposeRuntime.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), height);
            // Boxed so it can serve as a pointer-input key.
            Long averageKey = averageCents;
            composer.startReplaceGroup(-1261132040);
            boolean densityChanged = composer.changed(density);
            int averageBits = dirty & 458752;
            // The pointer block is rebuilt when the density, average, maxCents, either callback,
            // the entries instance or the selection State changes. Each masked term reads that
            // argument's changed flag from the dirty bits.
            boolean tapInvalid = densityChanged | averageBits == 131072 | composer.changed(maxCents) | (1879048192 & dirty) == 536870912 | composer.changedInstance(entries) | (234881024 & dirty) == 67108864 | composer.changed(selectedState);
            Object tapHandler = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (tapInvalid || tapHandler == emptySlot) {
                BarTapPointerInput barTapPointerInput = new BarTapPointerInput(density, averageCents, maxCents, onToggleAverage, entries, onSelectBucket, selectedState, null);
                composer.updateRememberedValue(barTapPointerInput);
                tapHandler = barTapPointerInput;
            }
            Function2 pointerBlock = (Function2) tapHandler;
            composer.endReplaceGroup();
            // Keyed on entries and the average, so pointer input restarts when either of them
            // changes.
            Modifier chartModifier = canvasModifier.then(new SuspendPointerInputElement(entries, averageKey, null, pointerBlock));
            composer.startReplaceGroup(-1261089332);
            // The draw block is rebuilt when any value it captures changes: entries, average,
            // maxCents, showAverage, the four colours, the text measurer, the selection, hasIncome
            // or showAllLabels.
            boolean drawerInvalid = composer.changedInstance(entries) | averageBits == 131072 | composer.changed(maxCents) | (29360128 & dirty) == 8388608 | (57344 & dirty) == 16384 | (7168 & dirty) == 2048 | composer.changed(textMeasurer) | (3670016 & dirty) == 1048576 | composer.changed(hasIncome) | (112 & dirty) == 32 | (896 & dirty) == 256 | composer.changed(showAllLabels);
            Object drawer = composer.rememberedValue();
            if (drawerInvalid || drawer == emptySlot) {
                drawer = new BarsDrawer(entries, averageCents, maxCents, showAverage, averageColor, labelColor, textMeasurer, selectedBucket, hasIncome, expenseColor, incomeColor, showAllLabels);
                composer.updateRememberedValue(drawer);
            }
            Function1 drawBlock = (Function1) drawer;
            composer.endReplaceGroup();
            // The Canvas runs the remembered BarsDrawer against its current size each time it
            // draws.
            CanvasKt.Canvas(chartModifier, drawBlock, composer, 0);
            composer.endNode();
        }
        // Registers a TrendChartContent holding the original arguments and flags, so the runtime
        // can restart this function by itself.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TrendChartContent(entries, expenseColor, incomeColor, labelColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 1));
        }
    }
}
