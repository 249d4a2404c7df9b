package app.ledger.ui;

/**
 * Re-runs recordListItem with the captured record, index, count and handler. changed | 1 forces
 * bit 1 on, as in the other wrappers.
 */
public final class ListItemContent implements S1.e_2 {
    public final data.Record record;
    public final int index;
    public final int count;
    public final S1.a_2 onClick;
    public final int changed;

    public ListItemContent(data.Record record, int index, int count, S1.a_2 onClick, int changed) {
        this.record = record;
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // S1.e_2
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        app.ledger.ui2.LedgerComposables.recordListItem(this.record, this.index, this.count, this.onClick, composer, L.d_2.W(this.changed | 1));
        return F1.A_2.a;
    }
}
