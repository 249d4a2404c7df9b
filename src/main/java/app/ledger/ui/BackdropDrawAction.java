/*
 * Draws content over a backdrop that is held in two graphics layers, as a draw-with-content
 * callback. The state form (id 0) first records sharpImage through a second BackdropDrawAction of
 * the scope form (id 1), which fills the colour and draws the outer content. It then records
 * blurredImage through a BackdropDrawListener that redraws sharpImage, marks the state visible and
 * draws sharpImage to the screen. Both forms share the colour, and the id set by the constructor
 * decides how target and arg are cast in invoke.
 */
package app.ledger.ui;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor decides id. The colour-and-scope form is 1, with target holding the scope; the
 * state form is 0, with target holding the BackdropState.
 */
public final class BackdropDrawAction implements Function1 {
    public final int id;
    public final long color;
    public final Object target;

    public BackdropDrawAction(long color, ContentDrawScope drawWithContentScope) {
        this.id = 1;
        this.color = color;
        this.target = drawWithContentScope;
    }

    public BackdropDrawAction(BackdropState state, long color) {
        this.id = 0;
        this.target = state;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any id other than 0 takes the default branch, so the casts there only hold for the scope
        // form.
        switch (id) {
            case 0:
                {
                    ContentDrawScope drawWithContentScope = (ContentDrawScope) arg;
                    Intrinsics.checkNotNullParameter(drawWithContentScope, "$this$drawWithContent");
                    // The nested action passed to record below keeps this outer scope as its
                    // target, so its drawContent() call draws the outer content inside the
                    // sharpImage recording.
                    BackdropState state = (BackdropState) this.target;
                    // Record the sharp layer, then the blurred one, before drawing the sharp layer
                    ComposeRuntime.record(drawWithContentScope, state.sharpImage, new BackdropDrawAction(color, drawWithContentScope));
                    // Listener id 1 draws sharpImage into blurredImage's recording, so
                    // blurredImage is filled from the layer recorded just before it.
                    BackdropDrawListener listener = new BackdropDrawListener(state, 1);
                    ComposeRuntime.record(drawWithContentScope, state.blurredImage, listener);
                    // visible becomes true only after both images have been recorded, so it never
                    // signals a half-recorded pair.
                    state.visible = true;
                    GraphicsLayerKt.drawLayer(drawWithContentScope, state.sharpImage);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) arg;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$record");
                    // The colour fill is issued before the target's drawContent() call, so whatever it
                    // draws lands on top of the fill.
                    ComposeRuntime.drawRect(drawScope, color, 0L, 126);
                    ((ContentDrawScope) this.target).drawContent();
                    return Unit.INSTANCE;
                }
        }
    }
}
