package app.ledger.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.account.SessionManager;

/**
 * Click handler with two modes chosen by constructor. Id 0 uses a SessionManager and two state
 * holders; id 1 uses a callback, content and a fixed code string. target, value and action change
 * meaning with id.
 */
public final class AuthSubmitHandler implements Function0 {
    public final int id;
    public final boolean enabled;
    public final CoroutineScope sessionScope;
    public final MutableState isSubmitting;
    public final Object target;
    public final Object value;
    public final Object action;

    public AuthSubmitHandler(MutableState isSubmitting2, Function0 onSubmit, Function2 content, CoroutineScope sessionScope, String familyCode, boolean enabled2) {
        this.id = 1;
        this.enabled = enabled2;
        this.sessionScope = sessionScope;
        this.isSubmitting = isSubmitting2;
        this.target = content;
        this.value = familyCode;
        this.action = onSubmit;
    }

    public AuthSubmitHandler(boolean enabled2, CoroutineScope sessionScope2, MutableState isSubmitting2, SessionManager sessionStore, MutableState inviteCode, MutableState familyCode) {
        this.id = 0;
        this.enabled = enabled2;
        this.sessionScope = sessionScope2;
        this.isSubmitting = isSubmitting2;
        this.action = sessionStore;
        this.target = inviteCode;
        this.value = familyCode;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Does nothing when disabled or already submitting, so repeated taps launch at
                // most one task until isSubmitting goes back to false.
                if (this.enabled) {
                    MutableState submitting = this.isSubmitting;
                    if (!(Boolean) submitting.getValue()) {
                        // The flag is set before the task is launched, so any tap handled after
                        // this point sees it already true.
                        submitting.setValue(Boolean.TRUE);
                        MutableState inviteCode = (MutableState) this.target;
                        MutableState familyCode = (MutableState) this.value;
                        SessionManager sessionStore = (SessionManager) this.action;
                        CreateRecordAction task = new CreateRecordAction(sessionStore, inviteCode, familyCode, submitting, null);
                        coroutines.CoroutineViewModel.launch(this.sessionScope, null, 0, task, 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Like mode 0, a tap while the flag is set does nothing, so one ValidateAndSetTask
                // runs at a time.
                if (this.enabled && !(Boolean) this.isSubmitting.getValue()) {
                    Boolean submittingValue = Boolean.TRUE;
                    MutableState submitting = this.isSubmitting;
                    submitting.setValue(submittingValue);
                    String familyCode = (String) this.value;
                    Function0 onSubmit = (Function0) this.action;
                    Function2 content = (Function2) this.target;
                    ValidateAndSetTask task = new ValidateAndSetTask(content, familyCode, onSubmit, submitting, null);
                    coroutines.CoroutineViewModel.launch(this.sessionScope, null, 0, task, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
