package app.ledger.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.account.SessionManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePasswordBar implements Function2 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final SessionManager session;
    public final boolean hasPassword;
    public final Function0 onDismiss;
    public final MutableState savingState;
    public final MutableState newPasswordState;
    public final MutableState currentPasswordState;

    public SavePasswordBar(MutableState savingState, MutableState newPasswordState, MutableState currentPasswordState, Function0 onDismiss, CoroutineScope scope, SessionManager session, boolean enabled, boolean hasPassword) {
        this.enabled = enabled;
        this.scope = scope;
        this.session = session;
        this.hasPassword = hasPassword;
        this.onDismiss = onDismiss;
        this.savingState = savingState;
        this.newPasswordState = newPasswordState;
        this.currentPasswordState = currentPasswordState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean enabled = this.enabled;
            // The button is enabled only while enabled is true and savingState holds false.
            boolean buttonEnabled = enabled && !((Boolean) this.savingState.getValue()).booleanValue();
            Modifier saveModifier = TestTagKt.testTag(Modifier.Companion, "save-password");
            composer.startReplaceGroup(359482092);
            boolean changedEnabled = composer.changed(enabled);
            CoroutineScope scope = this.scope;
            boolean changed = changedEnabled | composer.changedInstance(scope) | composer.changedInstance(this.session) | composer.changed(this.hasPassword) | composer.changed(this.onDismiss);
            Object saveValue = composer.rememberedValue();
            if (changed || saveValue == Composer.Companion.getEmpty()) {
                // The bar's savingState becomes the action's savingState, the same state that
                // enables the button. One tap therefore disables the button until something clears
                // that state. The cached action is rebuilt only when enabled, scope, session,
                // hasPassword or onDismiss changes, because the three states are not part of that
                // check.
                saveValue = new PasswordSaveAction(this.savingState, this.newPasswordState, this.currentPasswordState, this.onDismiss, scope, this.session, enabled, this.hasPassword);
                composer.updateRememberedValue(saveValue);
            }
            Function0 saveAction = (Function0) saveValue;
            composer.endReplaceGroup();
            ButtonKt.TextButton(saveAction, saveModifier, buttonEnabled, null, null, null, null, null, null, SettingsLabels.passwordSaveLabel, composer, 805306416, 504);
        }
        return kotlin.Unit.INSTANCE;
    }
}
