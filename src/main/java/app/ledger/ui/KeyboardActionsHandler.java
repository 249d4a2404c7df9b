/*
 * Keyboard action callback for the authentication form. When invoked, it hands the captured form
 * states, coroutine scope, session manager and enabled flag to AuthSubmit.submit. It keeps only
 * references fixed at construction and holds no state of its own.
 */
package app.ledger.ui;

import androidx.compose.foundation.text.KeyboardActionScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.account.SessionManager;
import app.auth.screen.AuthSubmit;

/**
 * Both kinds call AuthSubmit.submit with the same captured values, so kind does not change
 * what runs. The constructor order differs from submit's: the email state is third in the
 * constructor but first in submit, and enabled is first there but last in submit.
 */
public final class KeyboardActionsHandler implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final CoroutineScope scope;
    /**
     * The five states are passed to submit in the order email, password, register mode,
     * submitting, nickname. In the field order, scope and sessionManager sit between the email
     * state and the rest.
     */
    public final MutableState emailState;
    public final SessionManager sessionManager;
    public final MutableState passwordState;
    public final MutableState registerModeState;
    public final MutableState submittingState;
    public final MutableState nicknameState;

    public KeyboardActionsHandler(boolean enabled, CoroutineScope scope, MutableState emailState, SessionManager sessionManager, MutableState passwordState, MutableState registerModeState, MutableState submittingState, MutableState nicknameState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.scope = scope;
        this.emailState = emailState;
        this.sessionManager = sessionManager;
        this.passwordState = passwordState;
        this.registerModeState = registerModeState;
        this.submittingState = submittingState;
        this.nicknameState = nicknameState;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // The argument is the KeyboardActionScope receiver. It is checked for null but otherwise
        // unused, and a null argument throws before submit runs.
        KeyboardActionScope actionScope = (KeyboardActionScope) arg;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                AuthSubmit.submit(this.emailState, this.passwordState, this.registerModeState, this.submittingState, this.nicknameState, this.scope, this.sessionManager, this.enabled);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                AuthSubmit.submit(this.emailState, this.passwordState, this.registerModeState, this.submittingState, this.nicknameState, this.scope, this.sessionManager, this.enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
