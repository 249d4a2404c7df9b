package app.ledger.ui;

/**
 * The constructor decides id. The colour-and-scope form is 1, with target holding the scope; the
 * state form is 0, with target holding the BlurredShadowState.
 */
public final class ShadowDrawAction implements S1.c_2 {
    public final int id;
    public final long color;
    public final Object target;

    public ShadowDrawAction(long color, v0.H_2 drawWithContentScope) {
        this.id = 1;
        this.color = color;
        this.target = drawWithContentScope;
    }

    public ShadowDrawAction(BlurredShadowState state, long color) {
        this.id = 0;
        this.target = state;
        this.color = color;
    }

    @Override
    public final Object h(Object o) {
        switch (id) {
            case 0:
                {
                    v0.H_2 drawWithContentScope = (v0.H_2) o;
                    T1.j_2.e(drawWithContentScope, "$this$drawWithContent");
                    BlurredShadowState state = (BlurredShadowState) this.target;
                    // Record the sharp layer, then the blurred one, before drawing the sharp layer
                    g0.d_2.o0(drawWithContentScope, state.sharpImage, new ShadowDrawAction(color, drawWithContentScope));
                    ShadowDrawListener listener = new ShadowDrawListener(state, 1);
                    g0.d_2.o0(drawWithContentScope, state.blurredImage, listener);
                    // visible becomes true only after both images have been recorded, so it never
                    // signals a half-recorded pair.
                    state.visible = true;
                    d1.K_2.M(drawWithContentScope, state.sharpImage);
                    return F1.A_2.a;
                }
            default:
                {
                    g0.d_2 drawScope = (g0.d_2) o;
                    T1.j_2.e(drawScope, "$this$record");
                    // The colour fill is issued before the target's a() call, so whatever a()
                    // draws lands on top of the fill.
                    g0.d_2.D(drawScope, color, 0L, 126);
                    ((v0.H_2) this.target).a();
                    return F1.A_2.a;
                }
        }
    }
}
