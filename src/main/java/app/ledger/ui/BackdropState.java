/*
 * Holds a backdrop's two graphics layers, plus the mutable position and visibility that the draw
 * callbacks write. Both layers must be non-null, and visible starts false because that is Java's
 * default for a field the constructor never assigns.
 */
package app.ledger.ui;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared by the backdrop draw callbacks. lastOffset starts at 0 and is set from layout, and visible
 * turns true once both images are recorded.
 */
public final class BackdropState {
    public final GraphicsLayer sharpImage;
    public final GraphicsLayer blurredImage;
    public final boolean enabled;
    public long lastOffset;
    public boolean visible;

    public BackdropState(GraphicsLayer sharp, GraphicsLayer blurred, boolean enabled) {
        Intrinsics.checkNotNullParameter(sharp, "sharp");
        Intrinsics.checkNotNullParameter(blurred, "blurred");
        this.sharpImage = sharp;
        this.blurredImage = blurred;
        this.enabled = enabled;
        this.lastOffset = 0L;
    }
}
