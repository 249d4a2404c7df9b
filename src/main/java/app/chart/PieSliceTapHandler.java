package app.chart;

import F1.A_2;

import java.util.ArrayList;
import java.util.Iterator;

import p0.B_2;

/**
 * Maps a tap to a slice key using the same geometry as PieChartDrawer.
 */
public final class PieSliceTapHandler implements S1.c_2 {
    public final B_2 canvasSize;
    public final S1.c_2 onSelectSlice;
    public final ArrayList slices;
    public final long total;
    public final String selectedKey;

    public PieSliceTapHandler(B_2 canvasSize, S1.c_2 onSelectSlice, ArrayList slices, long total, String selectedKey) {
        this.canvasSize = canvasSize;
        this.onSelectSlice = onSelectSlice;
        this.slices = slices;
        this.total = total;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object h(Object position) {
        d0.c_2 offset = (d0.c_2) position;
        long size = this.canvasSize.z;
        int width = (int) (size >> 32);
        float centerX = width / 2.0f;
        int height = (int) (size & 0xffffffffL);
        float centerY = height / 2.0f;
        // The drawn stroke of 0.38r is centred at 0.81r, so the ring spans 0.62r to r, which is
        // the band accepted below.
        float outerRadius = Math.min(width, height) / 2.0f;
        double deltaX = d0.c_2.d(offset.a_3) - centerX;
        long tapPosition = offset.a_3;
        float distance = (float) Math.hypot(deltaX, d0.c_2.e(tapPosition) - centerY);
        S1.c_2 onSelectSlice = this.onSelectSlice;
        // Taps outside the donut ring clear the selection
        if (distance < 0.62f * outerRadius || distance > outerRadius) {
            onSelectSlice.h(null);
            return A_2.a;
        }
        // Angle measured clockwise from the top, matching the drawing start of -90 degrees
        float angle = ((float) Math.toDegrees(Math.atan2(d0.c_2.e(tapPosition) - centerY, d0.c_2.d(tapPosition) - centerX))) + 90.0f;
        float sliceStart = 0.0f;
        // atan2 plus 90 falls in -90..270, and wrapping moves it into 0..360.
        if (angle < 0.0f) {
            angle += 360.0f;
        }
        Iterator iterator = this.slices.iterator();
        while (iterator.hasNext()) {
            DonutSlice donutSlice = (DonutSlice) iterator.next();
            float sweep = donutSlice.totalCents * 360.0f / this.total;
            // Raw sweeps are used, so the small gaps between drawn arcs still select a
            // neighbouring slice.
            if (angle >= sliceStart && angle < sliceStart + sweep) {
                String key = donutSlice.key;
                onSelectSlice.h(!T1.j_2.a(key, this.selectedKey) ? key : null);
                return A_2.a;
            }
            sliceStart += sweep;
        }
        // Reached only when rounding leaves the angle past the final slice's end.
        onSelectSlice.h(null);
        return A_2.a;
    }
}
