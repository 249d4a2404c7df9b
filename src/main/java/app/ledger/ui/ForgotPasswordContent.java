package app.ledger.ui;

import androidx.compose.ui.platform.TestTagKt;
import app.account.SessionStore;

/**
 * Submit area of the forgot-password form. Once isDone is true, a plain button runs onSubmit.
 * Before that, a tagged button runs AuthSubmitHandler in mode 0.
 */
public final class ForgotPasswordContent implements S1.e_2 {
    public final S1.a_2 onSubmit;
    public final boolean isEnabled;
    public final j2.e_2 sessionScope;
    public final SessionStore sessionStore;
    public final L.d0_2 isDone;
    public final L.d0_2 isSubmitting;
    public final L.d0_2 inputState;

    public ForgotPasswordContent(S1.a_2 onSubmit2, boolean isEnabled2, j2.e_2 sessionScope2, SessionStore sessionStore2, L.d0_2 isDone2, L.d0_2 isSubmitting2, L.d0_2 inputState2) {
        this.onSubmit = onSubmit2;
        this.isEnabled = isEnabled2;
        this.sessionScope = sessionScope2;
        this.sessionStore = sessionStore2;
        this.isDone = isDone2;
        this.isSubmitting = isSubmitting2;
        this.inputState = inputState2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.p_2 $composer = (L.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && $composer.x()) {
            $composer.L();
        } else if ((Boolean) this.isDone.getValue()) {
            $composer.Q(-889047468);
            T.a_2 content = StatsLambdas2.doneButtonContent;
            I.Z1_2.e(onSubmit, null, false, null, null, null, null, null, null, content, $composer, 805306368, 510);
            $composer.p(false);
        } else {
            $composer.Q(-888946377);
            boolean enabled = isEnabled;
            // The submit button is enabled only when isEnabled holds and no submission is running.
            boolean z2 = enabled && !(Boolean) this.isSubmitting.getValue();
            X.o_2 modifier = TestTagKt.testTag(X.l_2.a, "forgot-password-submit");
            $composer.Q(664062620);
            boolean changedEnabled = $composer.g(enabled);
            j2.e_2 scope = this.sessionScope;
            // The handler is rebuilt when enabled, scope or store changes. The captured state
            // holders are not part of this check.
            boolean changed = changedEnabled | $composer.h(scope) | $composer.h(this.sessionStore);
            Object rememberedValue = $composer.G();
            if (changed || rememberedValue == L.l_2.a) {
                // This is the SessionStore constructor, id 0. inputState becomes the handler's
                // target (read as inviteCode), and isDone becomes its value (read as familyCode).
                $composer.a0(rememberedValue = new AuthSubmitHandler(isEnabled, scope, isSubmitting, sessionStore, inputState, isDone));
            }
            S1.a_2 action0 = (S1.a_2) rememberedValue;
            $composer.p(false);
            I.Z1_2.e(action0, modifier, z2, null, null, null, null, null, null, StatsLambdas2.submitButtonContent, $composer, 805306416, 504);
            $composer.p(false);
        }
        return F1.A_2.a;
    }
}
