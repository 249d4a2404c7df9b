/*
 * Supplies the content of a save slot: a progress indicator while savingState is true, otherwise a
 * text button. The button runs a remembered submit handler built from the scope, the save
 * function, the text and the onDone callback. savingState is passed to that handler as well as
 * read here, so a change to it switches the branch on recomposition.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SaveButtonContent implements Function2 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final Function2 save;
    public final String text;
    public final Function0 onDone;
    public final MutableState savingState;

    /**
     * The constructor takes saving first and enabled last, an order different from the fields, so
     * callers must follow the parameter list.
     */
    public SaveButtonContent(MutableState saving, Function0 onDone, Function2 save, CoroutineScope scope, String text, boolean enabled) {
        this.enabled = enabled;
        this.scope = scope;
        this.save = save;
        this.text = text;
        this.onDone = onDone;
        this.savingState = saving;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body runs unless the low two changed bits equal 2 and the composer may skip.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            boolean saving = (Boolean) this.savingState.getValue();
            Modifier.Companion modifier = Modifier.Companion;
            // While saving, an element sized at fraction 0.2 takes the place of the button.
            if (saving) {
                // The two branches use different group keys, so switching between saving and idle
                // replaces one branch's slots with the other's.
                composer.startReplaceGroup(-2087061771);
                ComposeRuntime.circularProgressIndicator(SizeKt.fillMaxWidth(modifier, 0.2f), 0L, 2, 0L, 0, composer, 390, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2086926921);
                Modifier saveModifier = TestTagKt.testTag(modifier, "edit-save");
                composer.startReplaceGroup(-1868433830);
                boolean enabledChanged = composer.changed(this.enabled);
                CoroutineScope scope = this.scope;
                // The five changed checks are joined with | so that each one runs and reads its
                // slot on every pass.
                boolean scopeChanged = enabledChanged | composer.changedInstance(scope) | composer.changedInstance(this.save);
                String text = this.text;
                boolean anyChanged = scopeChanged | composer.changed(text) | composer.changed(this.onDone);
                // The cached handler is rebuilt on first composition or when enabled, scope,
                // save, text or onDone change. A new saving value alone does not rebuild
                // it.
                Object onSave = composer.rememberedValue();
                if (anyChanged || onSave == Composer.Companion.getEmpty()) {
                    onSave = new AuthSubmitHandler(this.savingState, this.onDone, this.save, scope, text, this.enabled);
                    composer.updateRememberedValue(onSave);
                }
                Function0 onSaveClick = (Function0) onSave;
                composer.endReplaceGroup();
                Function3 buttonContent = SaveCancelLabels.saveLabel;
                // The button carries the edit-save test tag and is enabled according to the
                // enabled field. Its label comes from SaveCancelLabels.saveLabel; the text field
                // only reaches the handler.
                ButtonKt.TextButton(onSaveClick, saveModifier, this.enabled, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
