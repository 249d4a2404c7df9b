package app.ledger.ui;

import app.account.SessionStore;
import app.auth.screen.AuthSubmit;

/**
 * Function-reference adapter. d() forwards the captured values to AuthSubmit.submit in the order
 * that method takes them, then returns F1.A_2.a.
 */
public final class AuthSubmitAction extends T1.h_2 implements S1.a_2 {
    public final boolean isEnabled;
    public final j2.e_2 sessionScope;
    public final L.d0_2 familyCode;
    public final SessionStore sessionStore;
    public final L.d0_2 inviteCode;
    public final L.d0_2 isRegisterMode;
    public final L.d0_2 isSubmitting;
    public final L.d0_2 errorState;

    public AuthSubmitAction(L.d0_2 $familyCode, L.d0_2 $inviteCode, L.d0_2 $isRegisterMode, L.d0_2 $isSubmitting, L.d0_2 $errorState, j2.e_2 $sessionScope, SessionStore $sessionStore, boolean $isEnabled) {
        // The name and signature strings only describe the referenced function. d() calls
        // AuthSubmit.submit directly and never looks it up by these strings.
        super(0, T1.i_2.class, "submit", "AuthScreen$submit(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/suiyin/auth/SessionStore;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.isEnabled = $isEnabled;
        this.sessionScope = $sessionScope;
        this.familyCode = $familyCode;
        this.sessionStore = $sessionStore;
        this.inviteCode = $inviteCode;
        this.isRegisterMode = $isRegisterMode;
        this.isSubmitting = $isSubmitting;
        this.errorState = $errorState;
    }

    @Override
    public final Object d() {
        AuthSubmit.submit(this.familyCode, this.inviteCode, this.isRegisterMode, this.isSubmitting, this.errorState, this.sessionScope, this.sessionStore, this.isEnabled);
        return F1.A_2.a;
    }
}
