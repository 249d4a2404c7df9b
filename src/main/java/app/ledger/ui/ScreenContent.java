package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import app.ledger.ui2.LedgerComposables;

/**
 * Restart lambda that calls selectableIconButton again with the captured arguments. The low bit is
 * set in the stored flags before they go through updateChangedFlags.
 */
public final class ScreenContent implements Function2 {
    public final boolean selected;
    public final long color;
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public ScreenContent(boolean z, long j, Modifier modifier, float f, int i) {
        this.selected = z;
        this.color = j;
        this.modifier = modifier;
        this.size = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        float f = this.size;
        LedgerComposables.selectableIconButton(this.selected, this.color, modifier, f, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
