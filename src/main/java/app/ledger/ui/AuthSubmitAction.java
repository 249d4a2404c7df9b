package app.ledger.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.account.SessionManager;
import app.auth.screen.AuthSubmit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function-reference adapter. invoke() forwards the captured values to AuthSubmit.submit in the order
 * that method takes them, then returns Unit.
 */
public final class AuthSubmitAction extends FunctionReferenceImpl implements Function0 {
    public final boolean isEnabled;
    public final CoroutineScope scope;
    public final MutableState email;
    public final SessionManager session;
    public final MutableState password;
    public final MutableState isRegisterMode;
    public final MutableState isSubmitting;
    public final MutableState nickname;

    public AuthSubmitAction(MutableState email, MutableState password, MutableState isRegisterMode, MutableState isSubmitting, MutableState nickname, CoroutineScope scope, SessionManager session, boolean isEnabled) {
        // The name and signature strings only describe the referenced function. invoke() calls
        // AuthSubmit.submit directly and never looks it up by these strings.
        super(0, Intrinsics.Kotlin.class, "submit", "AuthScreen$submit(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/suiyin/auth/SessionManager;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.isEnabled = isEnabled;
        this.scope = scope;
        this.email = email;
        this.session = session;
        this.password = password;
        this.isRegisterMode = isRegisterMode;
        this.isSubmitting = isSubmitting;
        this.nickname = nickname;
    }

    @Override
    public final Object invoke() {
        AuthSubmit.submit(this.email, this.password, this.isRegisterMode, this.isSubmitting, this.nickname, this.scope, this.session, this.isEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
