package app.ledger.ui;

import app.account.SessionManager;

/**
 * payload must have the type its kind expects, or the cast throws: SessionManager for 0,
 * AmountsHiddenState for 1, p2.g_2 for 2, and r2.O_2 for any other kind.
 */
public final class ActionRunner implements S1.a_2 {
    public final int kind;
    public final Object payload;

    public ActionRunner(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                ((SessionManager) this.payload).reset();
                return F1.A_2.a;
            case 1:
                {
                    AmountsHiddenState amountsHiddenState = (AmountsHiddenState) this.payload;
                    // Toggling through setValue also persists the new value.
                    amountsHiddenState.setValue(!(Boolean) amountsHiddenState.getValue());
                    return F1.A_2.a;
                }
            case 2:
                {
                    p2.g_2 descriptor = (p2.g_2) this.payload;
                    return r2.P_2.d(descriptor, descriptor.j);
                }
            default:
                return d1.K_2.H("kotlin.Unit", p2.i_2.e, new p2.f_2[0], new LambdaAdapter(7, (r2.O_2) this.payload));
        }
    }
}
