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
    public final boolean showSave;
    public final CoroutineScope scope;
    public final SessionManager onSave;
    public final boolean hasPassword;
    public final Function0 onDismiss;
    public final MutableState savingState;
    public final MutableState newPasswordState;
    public final MutableState currentPasswordState;

    public SavePasswordBar(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 action0, CoroutineScope coroutineScope, SessionManager sessionManager, boolean z, boolean z2) {
        this.showSave = z;
        this.scope = coroutineScope;
        this.onSave = sessionManager;
        this.hasPassword = z2;
        this.onDismiss = action0;
        this.savingState = mutableState;
        this.newPasswordState = mutableState2;
        this.currentPasswordState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean showSave = this.showSave;
            // The button is enabled only while showSave is true and savingState holds false.
            boolean z = showSave && !((Boolean) this.savingState.getValue()).booleanValue();
            Modifier action = TestTagKt.testTag(Modifier.Companion, "save-password");
            composer.startReplaceGroup(359482092);
            boolean zG = composer.changed(showSave);
            CoroutineScope scope = this.scope;
            boolean changed = zG | composer.changedInstance(scope) | composer.changedInstance(this.onSave) | composer.changed(this.hasPassword) | composer.changed(this.onDismiss);
            Object objH = composer.rememberedValue();
            if (changed || objH == runtime.ComposeHelpers.empty) {
                // The bar's savingState becomes the action's savedState, the same state that
                // enables the button. One tap therefore disables the button until something clears
                // that state. The cached action is rebuilt only when showSave, scope, onSave,
                // hasPassword or onDismiss changes, because the three states are not part of that
                // check.
                objH = new PasswordSaveAction(this.savingState, this.newPasswordState, this.currentPasswordState, this.onDismiss, scope, this.onSave, showSave, this.hasPassword);
                composer.updateRememberedValue(objH);
            }
            Function0 saveAction = (Function0) objH;
            composer.endReplaceGroup();
            ButtonKt.TextButton(saveAction, action, z, null, null, null, null, null, null, ScreenComposables2.composable12, composer, 805306416, 504);
        }
        return kotlin.Unit.INSTANCE;
    }
}
