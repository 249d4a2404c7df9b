package app.ledger.ui;

import app.account.SessionStore;

/**
 * Click handler with two modes chosen by constructor. Id 0 uses a SessionStore and two state
 * holders; id 1 uses a callback, content and a fixed code string. target, value and action change
 * meaning with id.
 */
public final class AuthSubmitHandler implements S1.a_2 {
    public final int id;
    public final boolean enabled;
    public final j2.e_2 sessionScope;
    public final L.d0_2 isSubmitting;
    public final Object target;
    public final Object value;
    public final Object action;

    public AuthSubmitHandler(L.d0_2 isSubmitting2, S1.a_2 onSubmit, S1.e_2 content, j2.e_2 sessionScope, String familyCode, boolean enabled2) {
        this.id = 1;
        this.enabled = enabled2;
        this.sessionScope = sessionScope;
        this.isSubmitting = isSubmitting2;
        this.target = content;
        this.value = familyCode;
        this.action = onSubmit;
    }

    public AuthSubmitHandler(boolean enabled2, j2.e_2 sessionScope2, L.d0_2 isSubmitting2, SessionStore sessionStore, L.d0_2 inviteCode, L.d0_2 familyCode) {
        this.id = 0;
        this.enabled = enabled2;
        this.sessionScope = sessionScope2;
        this.isSubmitting = isSubmitting2;
        this.action = sessionStore;
        this.target = inviteCode;
        this.value = familyCode;
    }

    @Override
    public final Object d() {
        switch (this.id) {
            case 0:
                // Does nothing when disabled or already submitting, so repeated taps launch at
                // most one task until isSubmitting goes back to false.
                if (this.enabled) {
                    L.d0_2 submitting = this.isSubmitting;
                    if (!(Boolean) submitting.getValue()) {
                        // The flag is set before the task is launched, so any tap handled after
                        // this point sees it already true.
                        submitting.setValue(Boolean.TRUE);
                        L.d0_2 inviteCode = (L.d0_2) this.target;
                        L.d0_2 familyCode = (L.d0_2) this.value;
                        SessionStore sessionStore = (SessionStore) this.action;
                        CreateRecordAction task = new CreateRecordAction(sessionStore, inviteCode, familyCode, submitting, null);
                        e2.x_2.q(this.sessionScope, null, 0, task, 3);
                    }
                }
                return F1.A_2.a;
            default:
                // This mode checks only enabled, not the submitting flag. Each tap while enabled
                // sets the flag and launches a new ValidateAndSetTask.
                if (this.enabled) {
                    Boolean submittingValue = Boolean.TRUE;
                    L.d0_2 submitting = this.isSubmitting;
                    submitting.setValue(submittingValue);
                    String familyCode = (String) this.value;
                    S1.a_2 onSubmit = (S1.a_2) this.action;
                    S1.e_2 content = (S1.e_2) this.target;
                    ValidateAndSetTask task = new ValidateAndSetTask(content, familyCode, onSubmit, submitting, null);
                    e2.x_2.q(this.sessionScope, null, 0, task, 3);
                }
                return F1.A_2.a;
        }
    }
}
