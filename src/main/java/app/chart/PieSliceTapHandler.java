/*
 * Turns a tap into a slice selection by checking it against the same ring and angles the donut
 * drawer uses. The tap's distance from the centre must fall between 62% and 100% of the radius.
 * The tap's angle then picks the slice whose share of 360 degrees covers it. That slice's key goes
 * to onSelectSlice, or null when the key equals selectedKey or the tap misses.
 */
package app.chart;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.compose.ComposeRuntime;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PieSliceTapHandler implements Function1 {
    public final PointerInputScope pointerScope;
    public final Function1 onSelectSlice;
    public final List slices;
    public final long total;
    public final String selectedKey;

    public PieSliceTapHandler(PointerInputScope pointerScope, Function1 onSelectSlice, List slices, long total, String selectedKey) {
        this.pointerScope = pointerScope;
        this.onSelectSlice = onSelectSlice;
        this.slices = slices;
        this.total = total;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object invoke(Object position) {
        Offset offset = (Offset) position;
        long size = ComposeRuntime.size(this.pointerScope);
        int width = (int) (size >> 32);
        float centerX = width / 2.0f;
        int height = (int) (size & 0xffffffffL);
        float centerY = height / 2.0f;
        float outerRadius = Math.min(width, height) / 2.0f;
        double deltaX = ComposeRuntime.offsetX(offset) - centerX;
        long tapPosition = ComposeRuntime.packedOffset(offset);
        float distance = (float) Math.hypot(deltaX, ComposeRuntime.offsetY(tapPosition) - centerY);
        Function1 onSelectSlice = this.onSelectSlice;
        // Taps outside the donut ring clear the selection
        if (distance < 0.62f * outerRadius || distance > outerRadius) {
            onSelectSlice.invoke(null);
            return Unit.INSTANCE;
        }
        // Angle measured clockwise from the top, matching the drawing start of -90 degrees
        float angle = ((float) Math.toDegrees(Math.atan2(ComposeRuntime.offsetY(tapPosition) - centerY, ComposeRuntime.offsetX(tapPosition) - centerX))) + 90.0f;
        float sliceStart = 0.0f;
        // atan2 returns −180 to 180 with y growing downward, and adding 90 then wrapping puts 0 at
        // the top. A tap straight above gives −90 + 90 = 0 and one straight left gives 270. An
        // upper-left tap gives −45, which wraps to 315.
        if (angle < 0.0f) {
            angle += 360.0f;
        }
        Iterator iterator = this.slices.iterator();
        while (iterator.hasNext()) {
            DonutSlice donutSlice = (DonutSlice) iterator.next();
            float sweep = donutSlice.totalCents * 360.0f / this.total;
            // Full sweeps are tested here, so a tap in a drawn gap still counts for the
            // neighbouring slice.
            if (angle >= sliceStart && angle < sliceStart + sweep) {
                String key = donutSlice.key;
                onSelectSlice.invoke(!Intrinsics.areEqual(key, this.selectedKey) ? key : null);
                return Unit.INSTANCE;
            }
            sliceStart += sweep;
        }
        // Reached when no slice covers the angle, for instance with no slices, or when float
        // rounding leaves a small remainder before 360.
        onSelectSlice.invoke(null);
        return Unit.INSTANCE;
    }
}
