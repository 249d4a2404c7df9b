package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import app.account.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordSaveAction implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState savedState;
    public final SessionManager onSave;
    public final boolean hasPassword;
    public final Function0 onSuccess;
    public final MutableState newPasswordState;
    public final MutableState currentPasswordState;

    public PasswordSaveAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 action0, CoroutineScope coroutineScope, SessionManager sessionManager, boolean z, boolean z2) {
        this.enabled = z;
        this.scope = coroutineScope;
        this.savedState = mutableState;
        this.onSave = sessionManager;
        this.hasPassword = z2;
        this.onSuccess = action0;
        this.newPasswordState = mutableState2;
        this.currentPasswordState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // savedState is set before the coroutine is launched, so a second tap that arrives before
        // SubmitTask runs finds it true and does nothing. Nothing here sets it back to false.
        if (enabled && !((Boolean) savedState.getValue()).booleanValue()) {
            savedState.setValue(Boolean.TRUE);
            coroutines.CoroutineViewModel.launch(scope, null, 0, new SubmitTask(onSave, hasPassword, onSuccess, newPasswordState, currentPasswordState, savedState, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
