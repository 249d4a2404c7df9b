package app.chart;

import E0.I_2;
import E0.K_2;

import L.X_2;
import L.d0_2;
import L.o0_2;
import L.t0_2;

import android.graphics.Path;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import d1.S_2;

import e0.M_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import p0.v_2;

import t0.F;

import w0.h0_2;

public abstract class BarChartKt2 {
    public static final float barSlotWidth = 32;
    public static final float leftPadding = 20;
    public static final float bottomPadding = 16;

    /**
     * Each parameter owns a 3-bit group in changed. A zero group means unknown, so the composer
     * compares the argument and sets that group's changed bit (4 for entries) or its unchanged bit
     * (2).
     */
    public static final void BarChart(final ArrayList entries, final long outlineColor, final long comparisonColor, final long sliceColor, final long averageColor, final long averageCents, final String selectedBucket, final boolean showAverage, final S1.c_2 onSelectBucket, final S1.a_2 onToggleAverage, float height, X.o_2 modifier, L.p_2 composer, final int changed, final int changed1) {
        int dirty;
        T1.j_2.e(onSelectBucket, "onSelectBucket");
        T1.j_2.e(onToggleAverage, "onToggleAverage");
        composer.S(-459207552);
        if ((changed & 6) == 0) {
            dirty = (composer.h(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(outlineColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.e(comparisonColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.e(sliceColor) ? 2048 : 1024;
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
        int dirty1 = changed1 | 6;
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.f(modifier) ? 32 : 16;
        }
        // Skips only when bit 0 is clear, every group's low bit (2, 16, 128, …) marks an unchanged
        // argument, and composer.x() is true. Otherwise the body runs.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18 || !composer.x()) {
            height = 200;
            // Empty entries draw nothing and return early. Without this, the max search below
            // would throw NoSuchElementException and the drawer's slot width would divide by zero.
            if (entries.isEmpty()) {
                t0_2 emptyScope = composer.r();
                if (emptyScope != null) {
                    emptyScope.d = new BarChartContent(entries, outlineColor, comparisonColor, sliceColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 2);
                }
                return;
            }
            K_2 textMeasurer = a.a_2.M(composer);
            Q0.b_2 density = (Q0.b_2) composer.k(h0_2.f);
            n.t0_2 scrollState = e.c_2.n(composer);
            // The comparison curve, dots and value labels appear only when some bucket has
            // positive income.
            boolean hasIncome = false;
            if (!entries.isEmpty()) {
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    if (((BarEntry) it.next()).incomeCents > 0) {
                        hasIncome = true;
                        break;
                    }
                }
            }
            d0_2 selectedState = L.d_2.O(selectedBucket, composer);
            Iterator it2 = entries.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            BarEntry firstEntry = (BarEntry) it2.next();
            long maxValue = Math.max(firstEntry.expenseCents, firstEntry.incomeCents);
            while (it2.hasNext()) {
                BarEntry entry = (BarEntry) it2.next();
                long entryMax = Math.max(entry.expenseCents, entry.incomeCents);
                if (maxValue < entryMax) {
                    maxValue = entryMax;
                }
            }
            // The floor of 1 keeps valueToY from dividing by zero. Example: peaks of 5000 expense
            // and 8000 income with an average of 0 give 8000, and all-zero data gives 1.
            final long maxCents = Math.max(maxValue, Math.max(averageCents, 1L));
            // Every bucket gets a fixed 32-unit slot, so 10 entries give a width of 320.
            final float contentWidth = barSlotWidth * entries.size();
            Integer entryCount = Integer.valueOf(entries.size());
            composer.Q(742152239);
            boolean scrollChanged = composer.f(scrollState);
            Object effectBlock = composer.G();
            X_2 empty = L.l_2.a;
            // Reuses the remembered block unless scrollState changed or the slot still holds the
            // empty marker L.l_2.a. The pointer and draw blocks below follow the same pattern.
            if (scrollChanged || effectBlock == empty) {
                effectBlock = new TextStyleEffect(scrollState, null);
                composer.a0(effectBlock);
            }
            S1.e_2 effect = (S1.e_2) effectBlock;
            composer.p(false);
            L.d_2.e(composer, effect, entryCount);
            X.o_2 scrollModifier = X.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), height), new androidx.compose.foundation.e_2(scrollState, false, null, true, false));
            F boxPolicy = s.o_2.e(X.b_2.d, false);
            int compoundKeyHash = composer.P;
            o0_2 localMap = composer.m();
            X.o_2 boxModifier = X.a_2.d(composer, scrollModifier);
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.S(composer, v0.j_2.f, boxPolicy);
            L.d_2.S(composer, v0.j_2.e, localMap);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !T1.j_2.a(composer.G(), Integer.valueOf(compoundKeyHash))) {
                C.j_2.p(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            L.d_2.S(composer, v0.j_2.d, boxModifier);
            X.o_2 chartModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.n(contentWidth), height);
            composer.Q(-556406131);
            boolean densityChanged = composer.f(density);
            int averageBits = dirty & 0x70000;
            // A test such as averageBits == 131072 is true when the caller reported that argument
            // as changed. Any change listed here rebuilds the pointer handler.
            boolean pointerChanged = densityChanged | averageBits == 131072 | composer.e(maxCents) | (0x70000000 & dirty) == 536870912 | composer.h(entries) | (0xe000000 & dirty) == 67108864 | composer.f(selectedState);
            Object pointerBlock = composer.G();
            if (pointerChanged || pointerBlock == empty) {
                BarChartPointerInput pointerInput = new BarChartPointerInput(density, averageCents, maxCents, onToggleAverage, entries, onSelectBucket, selectedState, null);
                composer.a0(pointerInput);
                pointerBlock = pointerInput;
            }
            S1.e_2 pointerHandler = (S1.e_2) pointerBlock;
            composer.p(false);
            p0.h_2 pointerDefault = v_2.a;
            X.o_2 pointerModifier = chartModifier.i(new SuspendPointerInputElement(entries, Long.valueOf(averageCents), pointerHandler, 4));
            composer.Q(-556364955);
            // Every value the drawer captures is listed here, including the selected bucket and
            // all four colors, so a change to any of them rebuilds the drawer.
            boolean drawChanged = composer.h(entries) | composer.e(maxCents) | averageBits == 131072 | (0x1c00000 & dirty) == 8388608 | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composer.f(textMeasurer) | composer.f(scrollState) | composer.c(contentWidth) | composer.g(hasIncome) | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (0x380000 & dirty) == 1048576;
            Object drawBlock = composer.G();
            if (drawChanged || drawBlock == empty) {
                // Argument order maps scrollState to labelStyle, contentWidth to labelPadding and
                // hasIncome to showComparison.
                DonutChartDrawer donutChartDrawer = new DonutChartDrawer(entries, averageCents, showAverage, averageColor, sliceColor, textMeasurer, scrollState, contentWidth, hasIncome, comparisonColor, outlineColor, maxCents, selectedBucket);
                composer.a0(donutChartDrawer);
                drawBlock = donutChartDrawer;
            }
            S1.c_2 onDraw = (S1.c_2) drawBlock;
            composer.p(false);
            S_2.a(pointerModifier, onDraw, composer, 0);
            composer.p(true);
        } else {
            composer.L();
        }
        t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new BarChartContent(entries, outlineColor, comparisonColor, sliceColor, averageColor, averageCents, selectedBucket, showAverage, onSelectBucket, onToggleAverage, height, modifier, changed, changed1, 3);
        }
    }

    /**
     * Strokes a path through each slot center. With no points it strokes an empty path, with one
     * it only moves there, with two it draws a straight line, and with three or more it uses
     * monotone cubic segments.
     */
    public static final void drawSmoothCurve(final ArrayList entries, g0.d_2 drawScope, float topOffset, float plotHeight, long maxCents, float slotWidth, S1.c_2 selector, long color, float strokeWidth) {
        ArrayList points = new ArrayList(G1.n_2.i0(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            points.add(Float.valueOf(valueToY(topOffset, plotHeight, maxCents, ((Number) selector.h((BarEntry) it.next())).longValue())));
        }
        BarCenterX centerX = new BarCenterX(slotWidth);
        e0.j_2 path = M_2.h();
        if (!points.isEmpty()) {
            float startX = ((Number) centerX.h(0)).floatValue();
            float startY = ((Number) points.get(0)).floatValue();
            Path androidPath = path.a;
            androidPath.moveTo(startX, startY);
            if (points.size() != 1) {
                if (points.size() == 2) {
                    androidPath.lineTo(((Number) centerX.h(1)).floatValue(), ((Number) points.get(1)).floatValue());
                } else {
                    // Monotone cubic tangents, limited so the curve does not overshoot
                    float[] tangents = new float[points.size()];
                    int count = points.size();
                    if (count >= 2) {
                        int last = count - 1;
                        float[] slopes = new float[last];
                        for (int k = 0; k < last; k++) {
                            // Secant slope between neighbouring centers. Their x gap is slotWidth,
                            // so y values of 100 and 70 with a width of 30 give -1.
                            slopes[k] = (((Number) points.get(k + 1)).floatValue() - ((Number) points.get(k)).floatValue()) / (((Number) centerX.h(Integer.valueOf(k + 1))).floatValue() - ((Number) centerX.h(Integer.valueOf(k))).floatValue());
                        }
                        // End tangents copy the adjacent secant, and inner tangents average the
                        // two secants around the point.
                        tangents[0] = slopes[0];
                        tangents[last] = slopes[points.size() - 2];
                        for (int k = 1; k < last; k++) {
                            tangents[k] = (slopes[k - 1] + slopes[k]) / 2.0f;
                        }
                        for (int k = 0; k < last; k++) {
                            float slope = slopes[k];
                            // A flat segment zeroes both end tangents, so the curve stays flat
                            // between equal values.
                            if (slope == 0.0f) {
                                tangents[k] = 0.0f;
                                tangents[k + 1] = 0.0f;
                            } else {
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
                    int segments = points.size() - 1;
                    for (int k = 0; k < segments; k++) {
                        // Control points sit a third of the way along each end tangent. A width of
                        // 30 gives 10, so a tangent of 0.5 shifts the control y by 5.
                        float thirdWidth = (((Number) centerX.h(Integer.valueOf(k + 1))).floatValue() - ((Number) centerX.h(Integer.valueOf(k))).floatValue()) / 3.0f;
                        path.a.cubicTo(((Number) centerX.h(Integer.valueOf(k))).floatValue() + thirdWidth, (tangents[k] * thirdWidth) + ((Number) points.get(k)).floatValue(), ((Number) centerX.h(Integer.valueOf(k + 1))).floatValue() - thirdWidth, ((Number) points.get(k + 1)).floatValue() - (tangents[k + 1] * thirdWidth), ((Number) centerX.h(Integer.valueOf(k + 1))).floatValue(), ((Number) points.get(k + 1)).floatValue());
                    }
                }
            }
        }
        drawScope.w(path, color, 1.0f, new g0.h_2(drawScope.L(strokeWidth), 0.0f, 0, 0, 30), null, 3);
    }

    public static final void drawBarValueLabel(K_2 textMeasurer, g0.d_2 drawScope, int index, float slotWidth, float topOffset, float plotHeight, long maxCents, long value, long color) {
        if (value <= 0) {
            return;
        }
        I_2 valueLayout = K_2.a(textMeasurer, d1.K_2.O(value), new E0.M_2(color, D2.l_2.y(11), null, 0L, 0, 0L, 16777212));
        n0.c_2.I(drawScope, valueLayout, n0.c_2.k(V1.a_2.w(((index + 0.5f) * slotWidth) - (((int) (valueLayout.c >> 32)) / 2.0f), 0.0f, d0.f_2.d(drawScope.h()) - ((int) (valueLayout.c >> 32))), V1.a_2.t((valueToY(topOffset, plotHeight, maxCents, value) - ((int) (valueLayout.c & 4294967295L))) - drawScope.L(6), 0.0f)));
    }

    public static final float valueToY(float topOffset, float plotHeight, long maxCents, long value) {
        // Linear map that puts maxCents at topOffset and 0 at topOffset + plotHeight. Top 16,
        // height 160, max 8000 and value 2000 give 16 + 0.75 × 160 = 136. Values above maxCents
        // land above topOffset.
        return topOffset + ((1.0f - (((float) value) / maxCents)) * plotHeight);
    }
}
