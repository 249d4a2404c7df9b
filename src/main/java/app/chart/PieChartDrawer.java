package app.chart;

import F1.A_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draws a donut clockwise from the top. Each slice's cents divided by total gives its share of 360
 * degrees, so total must be nonzero.
 */
public final class PieChartDrawer implements S1.c_2 {
    public final ArrayList slices;
    public final long total;
    public final String selectedKey;

    public PieChartDrawer(ArrayList slices, long total, String selectedKey) {
        this.slices = slices;
        this.total = total;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object h(Object scope) {
        g0.d_2 canvas = (g0.d_2) scope;
        T1.j_2.e(canvas, "$this$Canvas");
        float radius = Math.min(d0.f_2.d(canvas.h()), d0.f_2.b(canvas.h())) / 2.0f;
        // Ring thickness is 38% of the radius. The arc diameter shrinks by one stroke width:
        // radius 100 gives stroke 38 and diameter 162, so the outer edge sits at 81 + 19 = 100.
        float strokeWidth = radius * 0.38f;
        float diameter = (radius - strokeWidth / 2.0f) * 2.0f;
        long arcSize = V1.a_2.k(diameter, diameter);
        long topLeft = n0.c_2.k((d0.f_2.d(canvas.h()) - d0.f_2.d(arcSize)) / 2.0f, (d0.f_2.b(canvas.h()) - d0.f_2.b(arcSize)) / 2.0f);
        Iterator iterator = this.slices.iterator();
        float startAngle = -90.0f;
        while (iterator.hasNext()) {
            DonutSlice donutSlice = (DonutSlice) iterator.next();
            float sweep = donutSlice.totalCents * 360.0f / this.total;
            // Small gap between neighbouring slices
            float arcStart = startAngle + 0.75f;
            // Each end is trimmed by 0.75 degrees. The 0.5 floor keeps very small slices visible.
            float arcSweep = V1.a_2.t(sweep - 1.5f, 0.5f);
            g0.h_2 stroke = new g0.h_2(strokeWidth, 0.0f, 0, 0, 30);
            String selectedKey = this.selectedKey;
            // Once a key is selected, all other slices are dimmed to 35%.
            float alpha = selectedKey != null && !selectedKey.equals(donutSlice.key) ? 0.35f : 1.0f;
            g0.d_2.E(canvas, donutSlice.color, arcStart, arcSweep, topLeft, arcSize, alpha, stroke, 768);
            startAngle += sweep;
        }
        return A_2.a;
    }
}
