package app.ledger.ui;

/**
 * Draws the content first, then, only when enabled is false, a line over it from startX to the
 * right edge.
 */
public final class ShadowDrawer implements S1.c_2 {
    public final boolean enabled;
    public final long color;
    public final float startX;

    public ShadowDrawer(float startX2, long color2, boolean enabled2) {
        this.enabled = enabled2;
        this.color = color2;
        this.startX = startX2;
    }

    @Override
    public final Object h(Object o) {
        v0.H_2 $this$drawWithContent = (v0.H_2) o;
        T1.j_2.e($this$drawWithContent, "$this$drawWithContent");
        $this$drawWithContent.a();
        if (!this.enabled) {
            // Draw a 1px line along the bottom edge
            g0.d_2 drawScope = $this$drawWithContent.d;
            // y sits half a unit above the bottom so the 1-unit stroke stays inside the bounds.
            // For example, 48 gives y 47.5, and the stroke covers 47 to 48.
            float y = d0.f_2.b(drawScope.h()) - 0.5F;
            long start = n0.c_2.k(this.startX, y);
            long end = n0.c_2.k(d0.f_2.d(drawScope.h()), y);
            g0.d_2.A($this$drawWithContent, color, start, end, 1.0F, 0, null, 496);
        }
        return F1.A_2.a;
    }
}
