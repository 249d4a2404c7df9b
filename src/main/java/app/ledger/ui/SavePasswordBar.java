package app.ledger.ui;

import app.account.SessionManager;

public final class SavePasswordBar implements S1.e_2 {
    public final boolean showSave;
    public final j2.e_2 scope;
    public final SessionManager onSave;
    public final boolean isLoading;
    public final S1.a_2 onDismiss;
    public final L.d0_2 passwordState;
    public final L.d0_2 confirmState;
    public final L.d0_2 errorState;

    public SavePasswordBar(L.d0_2 mutableState, L.d0_2 mutableState2, L.d0_2 mutableState3, S1.a_2 action0, j2.e_2 coroutineScope, SessionManager sessionManager, boolean z, boolean z2) {
        this.showSave = z;
        this.scope = coroutineScope;
        this.onSave = sessionManager;
        this.isLoading = z2;
        this.onDismiss = action0;
        this.passwordState = mutableState;
        this.confirmState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean showSave = this.showSave;
            // The button is enabled only while showSave is true and passwordState holds false.
            boolean z = showSave && !((Boolean) this.passwordState.getValue()).booleanValue();
            X.o_2 action = androidx.compose.ui.platform.a_2.a(X.l_2.a, "save-password");
            composer.Q(359482092);
            boolean zG = composer.g(showSave);
            j2.e_2 scope = this.scope;
            boolean changed = zG | composer.h(scope) | composer.h(this.onSave) | composer.g(this.isLoading) | composer.f(this.onDismiss);
            Object objH = composer.G();
            if (changed || objH == L.l_2.a) {
                // The bar's passwordState becomes the action's savedState, the same state that
                // enables the button. One tap therefore disables the button until something clears
                // that state. The cached action is rebuilt only when showSave, scope, onSave,
                // isLoading or onDismiss changes, because the three states are not part of that
                // check.
                objH = new PasswordSaveAction(this.passwordState, this.confirmState, this.errorState, this.onDismiss, scope, this.onSave, showSave, this.isLoading);
                composer.a0(objH);
            }
            S1.a_2 saveAction = (S1.a_2) objH;
            composer.p(false);
            I.Z1_2.e(saveAction, action, z, null, null, null, null, null, null, ScreenComposables2.saveButtonLabel, composer, 805306416, 504);
        }
        return F1.A_2.a;
    }
}
