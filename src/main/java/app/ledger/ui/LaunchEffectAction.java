package app.ledger.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.account.SessionManager;

public final class LaunchEffectAction implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState savingState;
    public final SessionManager sessionManager;
    public final MutableState passwordState;
    public final MutableState confirmState;
    public final MutableState errorState;

    public LaunchEffectAction(boolean z, CoroutineScope coroutineScope, MutableState mutableState, SessionManager sessionManager, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.enabled = z;
        this.scope = coroutineScope;
        this.savingState = mutableState;
        this.sessionManager = sessionManager;
        this.passwordState = mutableState2;
        this.confirmState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override
    public final Object invoke() {
        MutableState savingState = this.savingState;
        // savingState is set to true before the launch, so repeated calls are ignored while it
        // stays true. The body receives savingState, and nothing here sets it back. Calls made
        // while disabled do nothing.
        if (!(Boolean) savingState.getValue() && this.enabled) {
            savingState.setValue(Boolean.TRUE);
            LaunchEffectBody body = new LaunchEffectBody(this.sessionManager, this.passwordState, this.confirmState, this.errorState, savingState, null);
            coroutines.CoroutineViewModel.launch(this.scope, null, 0, body, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
