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
    public final boolean $enabled;
    public final CoroutineScope $scope;
    public final Function2 $content;
    public final String $label;
    public final Function0 $onClick;
    public final MutableState $isEditing$delegate;

    public SaveButtonContent(MutableState isEditing, Function0 onClick, Function2 content, CoroutineScope coroutineScope, String label, boolean enabled) {
        this.$enabled = enabled;
        this.$scope = coroutineScope;
        this.$content = content;
        this.$label = label;
        this.$onClick = onClick;
        this.$isEditing$delegate = isEditing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two change bits equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            boolean isEditing = (Boolean) this.$isEditing$delegate.getValue();
            Modifier.Companion modifier = Modifier.Companion;
            // While editing, an element sized at fraction 0.2 takes the place of the button.
            if (isEditing) {
                composer.startReplaceGroup(-2087061771);
                ComposeRuntime.circularProgressIndicator(SizeKt.fillMaxWidth(modifier, 0.2f), 0L, 2, 0L, 0, composer, 390, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2086926921);
                Modifier saveModifier = TestTagKt.testTag(modifier, "edit-save");
                composer.startReplaceGroup(-1868433830);
                boolean enabledChanged = composer.changed(this.$enabled);
                CoroutineScope coroutineScope = this.$scope;
                boolean scopeChanged = enabledChanged | composer.changedInstance(coroutineScope) | composer.changedInstance(this.$content);
                String str = this.$label;
                boolean anyChanged = scopeChanged | composer.changed(str) | composer.changed(this.$onClick);
                // The cached handler is rebuilt on first composition or when enabled, scope,
                // content, label or onClick change. A new isEditing value alone does not rebuild
                // it.
                Object onSave = composer.rememberedValue();
                if (anyChanged || onSave == runtime.ComposeHelpers.empty) {
                    MutableState isEditingState = this.$isEditing$delegate;
                    Function2 content = this.$content;
                    boolean enabled = this.$enabled;
                    Function0 onClick = this.$onClick;
                    onSave = new AuthSubmitHandler(isEditingState, onClick, content, coroutineScope, str, enabled);
                    composer.updateRememberedValue(onSave);
                }
                Function0 onSaveClick = (Function0) onSave;
                composer.endReplaceGroup();
                Function3 buttonContent = ComposableSingletons2.saveContent;
                ButtonKt.TextButton(onSaveClick, saveModifier, this.$enabled, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
