package app.ledger.ui;

/**
 * Shared by the shadow draw callbacks. lastOffset starts at 0 and is set from layout, and visible
 * turns true once both images are recorded.
 */
public final class BlurredShadowState {
    public final h0.b_2 sharpImage;
    public final h0.b_2 blurredImage;
    public final boolean enabled;
    public long lastOffset;
    public boolean visible;

    public BlurredShadowState(h0.b_2 sharp, h0.b_2 blurred, boolean enabled2) {
        T1.j_2.e(sharp, "sharp");
        T1.j_2.e(blurred, "blurred");
        this.sharpImage = sharp;
        this.blurredImage = blurred;
        this.enabled = enabled2;
        this.lastOffset = 0L;
    }
}
