package app.ledger.ui;

/**
 * Two callbacks over one BlurredShadowState. Id 0 saves the layout position, and any other id
 * draws sharpImage while a layer is recorded.
 */
public final class ShadowDrawListener implements S1.c_2 {
    public final int id;
    public final BlurredShadowState state;

    public ShadowDrawListener(BlurredShadowState state2, int $id) {
        this.id = $id;
        this.state = state2;
    }

    @Override
    public final Object h(Object o) {
        switch (id) {
            case 0:
                {
                    t0.p_2 layoutCoordinates = (t0.p_2) o;
                    T1.j_2.e(layoutCoordinates, "it");
                    // The packed value returned for offset 0L is stored in lastOffset unchanged,
                    // with no unpacking.
                    long position = layoutCoordinates.o(0L);
                    this.state.lastOffset = position;
                    return F1.A_2.a;
                }
            default:
                {
                    g0.d_2 $this$record = (g0.d_2) o;
                    T1.j_2.e($this$record, "$this$record");
                    d1.K_2.M($this$record, this.state.sharpImage);
                    return F1.A_2.a;
                }
        }
    }
}
