package app.ledger.ui;

import app.ledger.ui2.LedgerComposables;

/**
 * Restart lambda that calls selectableIconButton again with the captured arguments. The low bit is
 * set in the stored flags before they go through L.d_2.W.
 */
public final class ScreenContent implements S1.e_2 {
    public final boolean selected;
    public final long color;
    public final X.o_2 modifier;
    public final float size;
    public final int changed;

    public ScreenContent(boolean z, long j, X.o_2 modifier, float f, int i) {
        this.selected = z;
        this.color = j;
        this.modifier = modifier;
        this.size = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = L.d_2.W(this.changed | 1);
        X.o_2 modifier = this.modifier;
        float f = this.size;
        LedgerComposables.selectableIconButton(this.selected, this.color, modifier, f, composer, updatedFlags);
        return F1.A_2.a;
    }
}
