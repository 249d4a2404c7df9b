package app.ledger.ui;

import java.util.List;

/**
 * Re-runs recordList with the captured list, handler, padding, spacing and modifier. The int in
 * obj2 is only cast.
 */
public final class TotalHeaderWrapper implements S1.e_2 {
    public final List items;
    public final S1.c_2 onItemClick;
    public final s.J_2 padding;
    public final float spacing;
    public final X.o_2 modifier;
    public final int changed;

    public TotalHeaderWrapper(List items, S1.c_2 onItemClick, s.J_2 padding, float spacing, X.o_2 modifier, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.padding = padding;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // S1.e_2
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // Forces bit 1 on in changed before L.d_2.W, as the other wrappers do. For example, 16
        // becomes 17.
        int updatedChanged = L.d_2.W(this.changed | 1);
        float f = this.spacing;
        X.o_2 modifier = this.modifier;
        app.ledger.ui2.LedgerComposables.recordList(this.items, this.onItemClick, this.padding, f, modifier, composer, updatedChanged);
        return F1.A_2.a;
    }
}
