/*
 * Launches at most one background task per tap. invoke requires enabled to be true and the shared
 * isSubmitting flag to be false. It then sets the flag to true and launches PasswordResetTask or
 * SaveTextTask in scope, handing the same flag holder to the task. Nothing in this class sets the
 * flag back to false.
 */
package app.ledger.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.account.SessionManager;

/**
 * Click handler with two modes chosen by constructor. Id 0 uses a SessionManager and two state
 * holders; id 1 uses a callback, a save function and a fixed text. target, value and action change
 * meaning with id.
 */
public final class AuthSubmitHandler implements Function0 {
    /**
     * Set only by the constructors: 1 for the save constructor and 0 for the SessionManager one.
     */
    public final int id;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState isSubmitting;
    /**
     * In mode 0 target holds the email state, value holds the done state and action holds the
     * SessionManager. In mode 1 they hold the save function, the text and onDone. invoke casts
     * them back to match id.
     */
    public final Object target;
    public final Object value;
    public final Object action;

    /**
     * Mode 1. The text is captured once here, so a later change elsewhere does not reach this
     * handler.
     */
    public AuthSubmitHandler(MutableState isSubmitting, Function0 onDone, Function2 save, CoroutineScope scope, String text, boolean enabled) {
        this.id = 1;
        this.enabled = enabled;
        this.scope = scope;
        this.isSubmitting = isSubmitting;
        this.target = save;
        this.value = text;
        this.action = onDone;
    }

    public AuthSubmitHandler(boolean enabled, CoroutineScope scope, MutableState isSubmitting, SessionManager session, MutableState emailState, MutableState doneState) {
        this.id = 0;
        this.enabled = enabled;
        this.scope = scope;
        this.isSubmitting = isSubmitting;
        this.action = session;
        this.target = emailState;
        this.value = doneState;
    }

    @Override
    public final Object invoke() {
        // Only ids 0 and 1 can be set, so default is exactly mode 1.
        switch (this.id) {
            case 0:
                if (this.enabled) {
                    MutableState submitting = this.isSubmitting;
                    // If enabled is false or the flag is already true, the tap returns Unit
                    // without launching anything.
                    if (!(Boolean) submitting.getValue()) {
                        submitting.setValue(Boolean.TRUE);
                        MutableState email = (MutableState) this.target;
                        MutableState done = (MutableState) this.value;
                        SessionManager session = (SessionManager) this.action;
                        // The task receives the same submitting holder that was just set to true,
                        // so the task and this handler share the flag.
                        PasswordResetTask task = new PasswordResetTask(session, email, done, submitting, null);
                        coroutines.CoroutineBuilders.launch(this.scope, null, 0, task, 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Like mode 0, a tap while the flag is set does nothing, so one SaveTextTask
                // runs at a time.
                if (this.enabled && !(Boolean) this.isSubmitting.getValue()) {
                    MutableState submitting = this.isSubmitting;
                    submitting.setValue(Boolean.TRUE);
                    String text = (String) this.value;
                    Function0 onDone = (Function0) this.action;
                    Function2 save = (Function2) this.target;
                    SaveTextTask task = new SaveTextTask(save, text, onDone, submitting, null);
                    coroutines.CoroutineBuilders.launch(this.scope, null, 0, task, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
