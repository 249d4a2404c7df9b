package app.chart;

import E0.I_2;
import E0.K_2;
import E0.M_2;

import L.X_2;
import L.d0_2;
import L.o0_2;
import L.t0_2;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import d1.S_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import p0.v_2;

import t0.F;

import w0.h0_2;

/**
 * Bar chart composable and its draw helpers. Both padding values are reused by BarsDrawer and
 * BucketTapHandler, so taps map to the same geometry as the bars.
 */
public abstract class BarChartKt {
    public static final float chartPaddingStart = 20;
    public static final float chartPaddingTop = 16;

    /**
     * Zero and negative values draw nothing. Height scales linearly with maxCents, which must be
     * positive. For example, chartHeight 200, maxCents 5000 and valueCents 1250 give a bar 50 tall
     * whose top is at topPadding + 150.
     */
    public static final void drawBar(float chartHeight, long maxCents, g0.d_2 drawScope, float topPadding, float barWidth, long valueCents, long color, float left) {
        if (valueCents <= 0) {
            return;
        }
        float barHeight = chartHeight * (((float) valueCents) / ((float) maxCents));
        long topLeft = n0.c_2.k(left, (chartHeight + topPadding) - barHeight);
        long size = V1.a_2.k(barWidth, barHeight);
        float cornerRadius = drawScope.L(4);
        drawScope.g0(color, topLeft, size, V1.a_2.d(cornerRadius, cornerRadius), g0.g_2.a, 1.0f, null, 3);
    }

    /**
     * Selected labels use size 11 and others size 9. For example, with a 300-wide canvas and a
     * 40-wide text at centerX 290, x is clamped to 260. y is floored at 0, so labels on
     * full-height bars stay on the canvas.
     */
    public static final void drawLabel(K_2 textMeasurer, float chartHeight, long maxCents, g0.d_2 drawScope, float topPadding, long valueCents, float centerX, long color, boolean selected) {
        String text = d1.K_2.O(valueCents);
        long fontSize = D2.l_2.y(selected ? 11 : 9);
        I_2 layout = K_2.a(textMeasurer, text, new M_2(color, fontSize, null, 0L, 0, 0L, 16777212));
        long size = layout.c;
        float textWidth = (int) (size >> 32);
        // Keep the label inside the canvas horizontally and above the bar top
        n0.c_2.I(drawScope, layout,
                n0.c_2.k(V1.a_2.w(centerX - textWidth / 2.0f, 0.0f, d0.f_2.d(drawScope.h()) - textWidth),
                V1.a_2.t(topPadding + chartHeight - (float) valueCents / maxCents * chartHeight - (int) (size & 0xffffffffL) - drawScope.L(2), 0.0f)));
    }

    public static final void BarChart(ArrayList entries, long expenseColor, long incomeColor, long labelColor, long averageColor, long averageCents, String selectedBucket, boolean showAverage, S1.c_2 onSelectBucket, S1.a_2 onToggleAverage, float height, X.o_2 modifier, L.p_2 composer, int changed, int changed1) {
        T1.j_2.e(onSelectBucket, "onSelectBucket");
        T1.j_2.e(onToggleAverage, "onToggleAverage");
        composer.S(-922491940);
        // Compose change flags, two bits per parameter
        int dirty = (changed & 6) == 0 ? (composer.h(entries) ? 4 : 2) | changed : changed;
        // Each later parameter's mask is the previous one shifted left by 3: 6, 48, 384 and so on.
        // A caller field of 0 is filled in here from the composer.
        if ((changed & 48) == 0) {
            dirty |= composer.e(expenseColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(incomeColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.e(labelColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.e(averageColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.e(averageCents) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.f(selectedBucket) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.g(showAverage) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.h(onSelectBucket) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.h(onToggleAverage) ? 536870912 : 268435456;
        }
        // The slot for height is always marked and never checked. Height is replaced with 200
        // below on every run that is not skipped.
        int dirty1 = changed1 | 6;
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.f(modifier) ? 32 : 16;
        }
        // The body is skipped only when both flag words equal these patterns and the composer
        // allows it. Otherwise everything below runs.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            height = 200;
            // An empty list composes nothing and stores a mode-0 restart. Returning here keeps the
            // NoSuchElementException below from being reached and keeps the slot width in the
            // drawer and tap handler from dividing by zero.
            if (entries.isEmpty()) {
                t0_2 recomposeScope = composer.r();
                if (recomposeScope != null) {
                    recomposeScope.d = new BarChartContent(entries, expenseColor, incomeColor, labelColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 0);
                }
                return;
            }
            K_2 textMeasurer = a.a_2.M(composer);
            Q0.b_2 density = (Q0.b_2) composer.k(h0_2.f);
            // True if any entry has positive income. This turns on paired expense and income bars
            // in BarsDrawer.
            boolean hasIncome = false;
            Iterator incomeIterator = entries.iterator();
            while (incomeIterator.hasNext()) {
                if (((BarEntry) incomeIterator.next()).incomeCents > 0L) {
                    hasIncome = true;
                    break;
                }
            }
            d0_2 selectedState = L.d_2.O(selectedBucket, composer);
            // Up to 8 buckets, every value label is drawn. Above that, only the selected bucket's
            // label is drawn.
            boolean showAllLabels = entries.size() <= 8;
            Iterator iterator = entries.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            BarEntry firstEntry = (BarEntry) iterator.next();
            long largest = Math.max(firstEntry.expenseCents, firstEntry.incomeCents);
            while (iterator.hasNext()) {
                BarEntry entry = (BarEntry) iterator.next();
                long entryMax = Math.max(entry.expenseCents, entry.incomeCents);
                if (largest < entryMax) {
                    largest = entryMax;
                }
            }
            // The floor of 1 keeps every division by maxCents nonzero. Including averageCents
            // keeps the average line inside the chart. For example, bars up to 3000 with an
            // average of 4000 give 4000, and all zeros give 1.
            long maxCents = Math.max(largest, Math.max(averageCents, 1L));
            X.o_2 boxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), height);
            F measurePolicy = s.o_2.e(X.b_2.d, false);
            int compositeKeyHash = composer.P;
            o0_2 localMap = composer.m();
            X.o_2 materializedModifier = X.a_2.d(composer, boxModifier);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.S(composer, v0.j_2.f, measurePolicy);
            L.d_2.S(composer, v0.j_2.e, localMap);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            if (composer.O || !T1.j_2.a(composer.G(), compositeKeyHash)) {
                C.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S(composer, v0.j_2.d, materializedModifier);
            X.o_2 canvasModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(X.l_2.a, 1.0f), height);
            Long averageKey = averageCents;
            composer.Q(-1261132040);
            boolean densityChanged = composer.f(density);
            int averageBits = dirty & 458752;
            // The cached tap handler is rebuilt when any value it captures changes. averageBits ==
            // 131072 means the averageCents slot is flagged as changed.
            boolean tapInvalid = densityChanged | averageBits == 131072 | composer.e(maxCents) | (1879048192 & dirty) == 536870912 | composer.h(entries) | (234881024 & dirty) == 67108864 | composer.f(selectedState);
            Object tapHandler = composer.G();
            X_2 emptySlot = L.l_2.a;
            if (tapInvalid || tapHandler == emptySlot) {
                BarTapPointerInput barTapPointerInput = new BarTapPointerInput(density, averageCents, maxCents, onToggleAverage, entries, onSelectBucket, selectedState, null);
                composer.a0(barTapPointerInput);
                tapHandler = barTapPointerInput;
            }
            S1.e_2 pointerBlock = (S1.e_2) tapHandler;
            composer.p(false);
            p0.h_2 pointerDefaults = v_2.a;
            // Pointer input is keyed on entries and averageCents, so changing either restarts the
            // gesture block.
            X.o_2 chartModifier = canvasModifier.i(new SuspendPointerInputElement(entries, averageKey, pointerBlock, 4));
            composer.Q(-1261089332);
            // The drawer is rebuilt whenever any of its twelve captured values changes.
            boolean drawerInvalid = composer.h(entries) | averageBits == 131072 | composer.e(maxCents) | (29360128 & dirty) == 8388608 | (57344 & dirty) == 16384 | (7168 & dirty) == 2048 | composer.f(textMeasurer) | (3670016 & dirty) == 1048576 | composer.g(hasIncome) | (112 & dirty) == 32 | (896 & dirty) == 256 | composer.g(showAllLabels);
            Object drawer = composer.G();
            if (drawerInvalid || drawer == emptySlot) {
                drawer = new BarsDrawer(entries, averageCents, maxCents, showAverage, averageColor, labelColor, textMeasurer, selectedBucket, hasIncome, expenseColor, incomeColor, showAllLabels);
                composer.a0(drawer);
            }
            S1.c_2 drawBlock = (S1.c_2) drawer;
            composer.p(false);
            S_2.a(chartModifier, drawBlock, composer, 0);
            composer.p(true);
        }
        // The mode-1 restart keeps the caller's original flags, not the computed dirty bits.
        t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new BarChartContent(entries, expenseColor, incomeColor, labelColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 1);
        }
    }
}
