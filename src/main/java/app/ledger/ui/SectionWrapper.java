package app.ledger.ui;

/**
 * Both mode branches make the same summarySection call, so mode does not change what is drawn.
 */
public final class SectionWrapper implements S1.e_2 {
    public final int mode;
    public final LedgerState state;
    public final long amount;
    public final int changed;

    public SectionWrapper(LedgerState state, long amount, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.amount = amount;
        this.changed = changed;
    }

    @Override // S1.e_2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                // Forces bit 1 on in changed before L.d_2.W. For example, 0 becomes 1.
                int updatedChanged = L.d_2.W(this.changed | 1);
                app.ledger.ui2.LedgerComposables.summarySection(this.state, this.amount, composer, updatedChanged);
                return F1.A_2.a;
            }
            default: {
                int updatedChanged = L.d_2.W(this.changed | 1);
                app.ledger.ui2.LedgerComposables.summarySection(this.state, this.amount, composer, updatedChanged);
                return F1.A_2.a;
            }
        }
    }
}
