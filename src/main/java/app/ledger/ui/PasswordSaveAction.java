package app.ledger.ui;

import app.account.SessionManager;

public final class PasswordSaveAction implements S1.a_2 {
    public final boolean enabled;
    public final j2.e_2 scope;
    public final L.d0_2 savedState;
    public final SessionManager onSave;
    public final boolean isSaving;
    public final S1.a_2 onSuccess;
    public final L.d0_2 passwordState;
    public final L.d0_2 confirmState;

    public PasswordSaveAction(L.d0_2 mutableState, L.d0_2 mutableState2, L.d0_2 mutableState3, S1.a_2 action0, j2.e_2 coroutineScope, SessionManager sessionManager, boolean z, boolean z2) {
        this.enabled = z;
        this.scope = coroutineScope;
        this.savedState = mutableState;
        this.onSave = sessionManager;
        this.isSaving = z2;
        this.onSuccess = action0;
        this.passwordState = mutableState2;
        this.confirmState = mutableState3;
    }

    @Override
    public final Object d() {
        // savedState is set before the coroutine is launched, so a second tap that arrives before
        // SubmitTask runs finds it true and does nothing. Nothing here sets it back to false.
        if (enabled && !((Boolean) savedState.getValue()).booleanValue()) {
            savedState.setValue(Boolean.TRUE);
            e2.x_2.q(scope, null, 0, new SubmitTask(onSave, isSaving, onSuccess, passwordState, confirmState, savedState, null), 3);
        }
        return F1.A_2.a;
    }
}
