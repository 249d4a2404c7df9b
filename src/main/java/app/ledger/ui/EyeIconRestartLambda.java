/*
 * Re-runs LedgerComposables.eyeIcon for the Compose runtime, using the visibility, tint, modifier,
 * size and change flags captured at construction and drawing on the composer passed to invoke. All
 * fields are final, so every restart repeats the same captured call.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.ledger.ui2.LedgerComposables;

/**
 * Restart lambda that calls eyeIcon again with the captured arguments. The low bit is
 * set in the stored flags before they go through updateChangedFlags.
 */
public final class EyeIconRestartLambda implements Function2 {
    public final boolean visible;
    public final long tint;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public EyeIconRestartLambda(boolean visible, long tint, Modifier modifier, float size, int changed) {
        this.visible = visible;
        this.tint = tint;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: a captured changed of 6 reaches updateChangedFlags as 6 | 1 = 7. A captured 7
        // also stays 7, because the bit is already set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float size = this.size;
        LedgerComposables.eyeIcon(this.visible, this.tint, modifier, size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
