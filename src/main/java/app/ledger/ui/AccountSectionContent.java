package app.ledger.ui;

/**
 * Re-runs accountSection with the captured arguments. The int passed in obj2 is unboxed and
 * discarded.
 */
public final class AccountSectionContent implements S1.e_2 {
    public final LedgerState state;
    public final float spacing;
    public final S1.c_2 onChange;
    public final S1.a_2 onClick;
    public final int changed;

    public AccountSectionContent(LedgerState state, float spacing, S1.c_2 onChange, S1.a_2 onClick, int changed) {
        this.state = state;
        this.spacing = spacing;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // S1.e_2
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces the lowest bit on before L.d_2.W. For example, 6 becomes 7.
        app.ledger.ui2.LedgerComposables.accountSection(this.state, this.spacing, this.onChange, this.onClick, composer, L.d_2.W(this.changed | 1));
        return F1.A_2.a;
    }
}
