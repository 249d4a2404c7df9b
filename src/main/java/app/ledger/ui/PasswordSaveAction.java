/*
 * Save-password click action. While enabled, it marks the save as in progress and launches a
 * SavePasswordTask in the given scope. The task receives the session manager, the hasPassword
 * flag, the success callback, the two password states and the saving state. The action does
 * nothing when disabled or while a save is still marked in progress.
 */
package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import app.account.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordSaveAction implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState savingState;
    public final SessionManager sessionManager;
    public final boolean hasPassword;
    public final Function0 onSuccess;
    public final MutableState newPasswordState;
    public final MutableState currentPasswordState;

    /**
     * Callers pass the states first and the two flags last, unlike the field order.
     * SavePasswordBar passes its onDismiss as onSuccess.
     */
    public PasswordSaveAction(MutableState savingState, MutableState newPasswordState, MutableState currentPasswordState, Function0 onSuccess, CoroutineScope scope, SessionManager sessionManager, boolean enabled, boolean hasPassword) {
        this.enabled = enabled;
        this.scope = scope;
        this.savingState = savingState;
        this.sessionManager = sessionManager;
        this.hasPassword = hasPassword;
        this.onSuccess = onSuccess;
        this.newPasswordState = newPasswordState;
        this.currentPasswordState = currentPasswordState;
    }

    @Override
    public final Object invoke() {
        // savingState is set before the coroutine is launched, so a second tap that arrives before
        // SavePasswordTask runs finds it true and does nothing. Nothing here sets it back to false.
        if (enabled && !((Boolean) savingState.getValue()).booleanValue()) {
            savingState.setValue(Boolean.TRUE);
            coroutines.CoroutineBuilders.launch(scope, null, 0, new SavePasswordTask(sessionManager, hasPassword, onSuccess, newPasswordState, currentPasswordState, savingState, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
