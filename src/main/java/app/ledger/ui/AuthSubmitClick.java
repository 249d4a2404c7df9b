/*
 * Handles a click on the auth form's submit button. It ignores disabled or repeated submits,
 * raises the submitting flag and then starts an AuthSubmitTask in the given scope with the form's
 * states. The task reads the field values when it runs, not when the click happens, and lowers the
 * flag once the action returns.
 */
package app.ledger.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.account.SessionManager;

public final class AuthSubmitClick implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState submittingState;
    public final SessionManager sessionManager;
    public final MutableState emailState;
    public final MutableState passwordState;
    /**
     * This is passed on as it is; with a null nickname state, the task logs in instead of
     * registering.
     */
    public final MutableState nicknameState;

    public AuthSubmitClick(boolean enabled, CoroutineScope scope, MutableState submittingState, SessionManager sessionManager, MutableState emailState, MutableState passwordState, MutableState nicknameState) {
        this.enabled = enabled;
        this.scope = scope;
        this.submittingState = submittingState;
        this.sessionManager = sessionManager;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.nicknameState = nicknameState;
    }

    @Override
    public final Object invoke() {
        MutableState submittingState = this.submittingState;
        // submittingState is set to true before the launch, so repeated calls are ignored while it
        // stays true. The body receives submittingState, and nothing here sets it back. Calls made
        // while disabled do nothing.
        if (!(Boolean) submittingState.getValue() && this.enabled) {
            submittingState.setValue(Boolean.TRUE);
            AuthSubmitTask body = new AuthSubmitTask(this.sessionManager, this.emailState, this.passwordState, this.nicknameState, submittingState, null);
            // The returned job is not kept, so nothing here can cancel the submit; it ends only
            // with the scope or its own completion.
            coroutines.CoroutineBuilders.launch(this.scope, null, 0, body, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
