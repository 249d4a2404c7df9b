package app.ledger.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.platform.TestTagKt;
import app.account.SessionManager;

/**
 * Submit area of the forgot-password form. Once isDone is true, a plain button runs onClose.
 * Before that, a tagged button runs AuthSubmitHandler in mode 0.
 */
public final class ForgotPasswordContent implements Function2 {
    public final Function0 onClose;
    public final boolean isEnabled;
    public final CoroutineScope sessionScope;
    public final SessionManager session;
    public final MutableState isDone;
    public final MutableState isSubmitting;
    public final MutableState emailState;

    public ForgotPasswordContent(Function0 onClose, boolean isEnabled, CoroutineScope sessionScope, SessionManager session, MutableState isDone, MutableState isSubmitting, MutableState emailState) {
        this.onClose = onClose;
        this.isEnabled = isEnabled;
        this.sessionScope = sessionScope;
        this.session = session;
        this.isDone = isDone;
        this.isSubmitting = isSubmitting;
        this.emailState = emailState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ((Boolean) this.isDone.getValue()) {
            composer.startReplaceGroup(-889047468);
            Function3 content = AuthFormLabels.gotItLabel;
            ButtonKt.TextButton(onClose, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-888946377);
            boolean enabled = isEnabled;
            // The submit button is enabled only when isEnabled holds and no submission is running.
            boolean submitEnabled = enabled && !(Boolean) this.isSubmitting.getValue();
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "forgot-password-submit");
            composer.startReplaceGroup(664062620);
            boolean changedEnabled = composer.changed(enabled);
            CoroutineScope scope = this.sessionScope;
            // The handler is rebuilt when enabled, scope or session changes. The captured state
            // holders are not part of this check.
            boolean changed = changedEnabled | composer.changedInstance(scope) | composer.changedInstance(this.session);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // This is the SessionManager constructor, id 0. emailState becomes the handler's
                // target (read as the email), and isDone becomes its value (read as the sent flag).
                composer.updateRememberedValue(rememberedValue = new AuthSubmitHandler(isEnabled, scope, isSubmitting, session, emailState, isDone));
            }
            Function0 onSend = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onSend, modifier, submitEnabled, null, null, null, null, null, null, AuthFormLabels.sendEmailLabel, composer, 805306416, 504);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
