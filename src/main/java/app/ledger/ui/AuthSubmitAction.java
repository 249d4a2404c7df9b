package app.ledger.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.account.SessionManager;
import app.auth.screen.AuthSubmit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function-reference adapter. d() forwards the captured values to AuthSubmit.submit in the order
 * that method takes them, then returns F1.A_2.a.
 */
public final class AuthSubmitAction extends FunctionReferenceImpl implements Function0 {
    public final boolean isEnabled;
    public final CoroutineScope sessionScope;
    public final MutableState familyCode;
    public final SessionManager sessionStore;
    public final MutableState inviteCode;
    public final MutableState isRegisterMode;
    public final MutableState isSubmitting;
    public final MutableState errorState;

    public AuthSubmitAction(MutableState $familyCode, MutableState $inviteCode, MutableState $isRegisterMode, MutableState $isSubmitting, MutableState $errorState, CoroutineScope $sessionScope, SessionManager $sessionStore, boolean $isEnabled) {
        // The name and signature strings only describe the referenced function. d() calls
        // AuthSubmit.submit directly and never looks it up by these strings.
        super(0, Intrinsics.Kotlin.class, "submit", "AuthScreen$submit(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/suiyin/auth/SessionManager;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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
    public final Object invoke() {
        AuthSubmit.submit(this.familyCode, this.inviteCode, this.isRegisterMode, this.isSubmitting, this.errorState, this.sessionScope, this.sessionStore, this.isEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
