package app.ledger.ui;

import android.graphics.Path;

import java.util.List;

import app.ledger.ui2.LedgerComposables;

/**
 * Draws an eye icon on a Canvas. When smooth is true it draws an open almond with a pupil,
 * otherwise a closed lid with three lashes. Every coordinate is a fraction of the canvas width or
 * height.
 */
public final class WaveDrawer implements S1.c_2 {
    public final boolean smooth;
    public final long color;

    public WaveDrawer(long color, boolean smooth) {
        this.smooth = smooth;
        this.color = color;
    }

    @Override
    public final Object h(Object obj) {
        g0.d_2 drawScope = (g0.d_2) obj;
        T1.j_2.e(drawScope, "$this$Canvas");
        float width = d0.f_2.d(drawScope.h());
        float height = d0.f_2.b(drawScope.h());
        // The stroke width is the larger of drawScope.L(1.3f) and 8.5% of the width, so a 100-wide
        // canvas strokes at least 8.5.
        float fMax = Math.max(drawScope.L(1.3f), 0.085f * width);
        g0.h_2 stroke = new g0.h_2(fMax, 0.0f, 1, 1, 18);
        long color = this.color;
        if (this.smooth) {
            // open eye: almond outline with a pupil
            e0.j_2 outline = e0.M_2.h();
            float midY = height / 2;
            Path path = outline.a;
            path.moveTo(0.0f, midY);
            float midX = width / 2;
            // With control points at -0.3h and 1.3h the two curves peak at 0.1h and 0.9h. A
            // 100-high canvas gives an outline from y 10 to y 90.
            path.quadTo(midX, -height * 0.3f, width, midY);
            path.quadTo(midX, 0.3f * height + height, 0.0f, midY);
            drawScope.w(outline, color, 1.0f, stroke, null, 3);
            g0.d_2.m0(drawScope, color, width * 0.12f, LedgerComposables.packFloatPair(midX, midY), 120);
        } else {
            // closed eye: lower lid with three lashes
            e0.j_2 lid = e0.M_2.h();
            float lidY = 0.3f * height;
            Path path = lid.a;
            path.moveTo(0.0f, lidY);
            // The lid's lowest point is at 0.675h, so the middle lash, which starts at 0.7h, hangs
            // just below it.
            path.quadTo(width / 2, 1.05f * height, width, lidY);
            drawScope.w(lid, color, 1.0f, stroke, null, 3);
            F1.j_2[] lashes = new F1.j_2[3];
            float innerY = 0.55f * height;
            d0.c_2 leftStart = new d0.c_2(LedgerComposables.packFloatPair(width * 0.12f, innerY));
            float outerY = 0.8f * height;
            d0.c_2 leftEnd = new d0.c_2(LedgerComposables.packFloatPair(0.02f * width, outerY));
            lashes[0] = new F1.j_2(leftStart, leftEnd);
            float centerX = 0.5f * width;
            d0.c_2 middleStart = new d0.c_2(LedgerComposables.packFloatPair(centerX, 0.7f * height));
            d0.c_2 middleEnd = new d0.c_2(LedgerComposables.packFloatPair(centerX, height * 0.98f));
            lashes[1] = new F1.j_2(middleStart, middleEnd);
            d0.c_2 rightStart = new d0.c_2(LedgerComposables.packFloatPair(0.88f * width, innerY));
            d0.c_2 rightEnd = new d0.c_2(LedgerComposables.packFloatPair(width * 0.98f, outerY));
            lashes[2] = new F1.j_2(rightStart, rightEnd);
            for (F1.j_2 lash : (List<F1.j_2>) G1.m_2.e0(lashes)) {
                g0.d_2.A(drawScope, color, ((d0.c_2) lash.d).a_3, ((d0.c_2) lash.e).a_3, fMax, 1, null, 480);
            }
        }
        return F1.A_2.a;
    }
}
