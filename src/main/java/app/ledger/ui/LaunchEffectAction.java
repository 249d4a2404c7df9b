package app.ledger.ui;

import app.account.SessionManager;

public final class LaunchEffectAction implements S1.a_2 {
    public final boolean enabled;
    public final j2.e_2 scope;
    public final L.d0_2 savingState;
    public final SessionManager sessionManager;
    public final L.d0_2 passwordState;
    public final L.d0_2 confirmState;
    public final L.d0_2 errorState;

    public LaunchEffectAction(boolean z, j2.e_2 coroutineScope, L.d0_2 mutableState, SessionManager sessionManager, L.d0_2 mutableState2, L.d0_2 mutableState3, L.d0_2 mutableState4) {
        this.enabled = z;
        this.scope = coroutineScope;
        this.savingState = mutableState;
        this.sessionManager = sessionManager;
        this.passwordState = mutableState2;
        this.confirmState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object d() {
        L.d0_2 savingState = this.savingState;
        // savingState is set to true before the launch, so repeated calls are ignored while it
        // stays true. The body receives savingState, and nothing here sets it back. Calls made
        // while disabled do nothing.
        if (!(Boolean) savingState.getValue() && this.enabled) {
            savingState.setValue(Boolean.TRUE);
            LaunchEffectBody body = new LaunchEffectBody(this.sessionManager, this.passwordState, this.confirmState, this.errorState, savingState, null);
            e2.x_2.q(this.scope, null, 0, body, 3);
        }
        return F1.A_2.a;
    }
}
