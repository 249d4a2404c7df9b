package app.ledger.ui;

import app.account.SessionManager;
import app.account.ui.AccountAddScreen;

/**
 * Both kinds call AccountAddScreen.submit with the same captured values, so kind does not change
 * what runs. The constructor order differs from submit's: the saving state is third in the
 * constructor but first in submit, and enabled is first there but last in submit.
 */
public final class KeyboardActionsHandler implements S1.c_2 {
    public final int kind;
    public final boolean enabled;
    public final j2.e_2 scope;
    public final L.d0_2 savingState;
    public final SessionManager sessionManager;
    public final L.d0_2 passwordState;
    public final L.d0_2 confirmState;
    public final L.d0_2 hintState;
    public final L.d0_2 errorState;

    public KeyboardActionsHandler(boolean z, j2.e_2 coroutineScope, L.d0_2 mutableState, SessionManager sessionManager, L.d0_2 mutableState2, L.d0_2 mutableState3, L.d0_2 mutableState4, L.d0_2 mutableState5, int i) {
        this.kind = i;
        this.enabled = z;
        this.scope = coroutineScope;
        this.savingState = mutableState;
        this.sessionManager = sessionManager;
        this.passwordState = mutableState2;
        this.confirmState = mutableState3;
        this.hintState = mutableState4;
        this.errorState = mutableState5;
    }

    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        z.M_2 actionScope = (z.M_2) obj;
        switch (kind) {
            case 0:
                T1.j_2.e(actionScope, "$this$KeyboardActions");
                AccountAddScreen.submit(this.savingState, this.passwordState, this.confirmState, this.hintState, this.errorState, this.scope, this.sessionManager, this.enabled);
                return F1.A_2.a;
            default:
                T1.j_2.e(actionScope, "$this$KeyboardActions");
                AccountAddScreen.submit(this.savingState, this.passwordState, this.confirmState, this.hintState, this.errorState, this.scope, this.sessionManager, this.enabled);
                return F1.A_2.a;
        }
    }
}
