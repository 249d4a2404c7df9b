/*
 * Callbacks over one BackdropState. Id 0 saves a layout position into the state, and any other id
 * draws the state's sharp layer into a scope that is being recorded. BackdropDrawAction builds the
 * id 1 form to fill blurredImage with sharpImage's content, so the state is the only thing the two
 * callbacks share.
 */
package app.ledger.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two callbacks over one BackdropState. Id 0 saves the layout position, and any other id
 * draws sharpImage while a layer is recorded.
 */
public final class BackdropDrawListener implements Function1 {
    public final int id;
    public final BackdropState state;

    public BackdropDrawListener(BackdropState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 0:
                {
                    LayoutCoordinates layoutCoordinates = (LayoutCoordinates) arg;
                    Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                    // The packed window position is stored in lastOffset unchanged,
                    // with no unpacking.
                    long position = LayoutCoordinatesKt.positionInWindow(layoutCoordinates);
                    // Each call overwrites the previous value, so lastOffset holds the most recent
                    // position reported.
                    this.state.lastOffset = position;
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope recordScope = (DrawScope) arg;
                    Intrinsics.checkNotNullParameter(recordScope, "$this$record");
                    // Draws sharpImage in its current state into the recording scope.
                    GraphicsLayerKt.drawLayer(recordScope, this.state.sharpImage);
                    return Unit.INSTANCE;
                }
        }
    }
}
