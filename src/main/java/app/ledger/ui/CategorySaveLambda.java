/*
 * Draws the save button of a category editor and supplies the click action that starts a save. On
 * each run it works out whether the button is enabled, reuses or replaces a remembered
 * LaunchOnceAction, and hands that action to a TextButton. The savingState it shares with that
 * action is what disables the button while a save is running.
 */
package app.ledger.ui;

import app.category.CategoryRepository;
import app.importer.CategoryKind;
import app.importer.SpendCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public final class CategorySaveLambda implements Function2 {
    public final boolean confirmEnabled;
    public final CoroutineScope scope;
    public final SpendCategory category;
    public final CategoryRepository repository;
    public final String name;
    public final CategoryKind kind;
    public final Function0 onDone;
    public final MutableState savingState;
    public final MutableState emojiState;

    public CategorySaveLambda(CategoryRepository repository, MutableState savingState, MutableState emojiState, Function0 onDone, CoroutineScope scope, String name, CategoryKind kind, SpendCategory category, boolean confirmEnabled) {
        this.confirmEnabled = confirmEnabled;
        this.scope = scope;
        this.category = category;
        this.repository = repository;
        this.name = name;
        this.kind = kind;
        this.onDone = onDone;
        this.savingState = savingState;
        this.emojiState = emojiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed flags mark nothing as changed and the composer allows skipping, the
        // whole group is skipped and the button stays as it was last drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean confirmEnabled = this.confirmEnabled;
            // The button is clickable only when confirmation is allowed and no save is in
            // progress; for example, confirmEnabled true with savingState true gives enabled
            // false.
            boolean enabled = confirmEnabled && !(Boolean) this.savingState.getValue();
            Modifier saveModifier = TestTagKt.testTag(Modifier.Companion, "category-save");
            composer.startReplaceGroup(-1337349919);
            boolean confirmChanged = composer.changed(confirmEnabled);
            CoroutineScope scope = this.scope;
            // The checks are joined with a non-short-circuit or, so every changed call runs and
            // records its value in the slot table on each pass. savingState and emojiState are not
            // checked, so a change to only those keeps the old action.
            boolean invalid = confirmChanged | composer.changedInstance(scope) | composer.changed(this.category) | composer.changedInstance(this.repository) | composer.changed(this.name) | composer.changed(this.kind) | composer.changed(this.onDone);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot means this is the first composition, so an action is created then even
            // when no check reports a change.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                String name = this.name;
                CategoryKind kind = this.kind;
                boolean confirm = this.confirmEnabled;
                MutableState savingState = this.savingState;
                SpendCategory category = this.category;
                CategoryRepository repository = this.repository;
                Function0 onDone = this.onDone;
                MutableState emojiState = this.emojiState;
                rememberedValue = new LaunchOnceAction(repository, savingState, emojiState, onDone, scope, name, kind, category, confirm);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onSave = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonKt.TextButton(onSave, saveModifier, enabled, null, null, null, null, null, null, CategoryScreenLabels.saveLabel, composer, 805306416, 504);
        }
        return Unit.INSTANCE;
    }
}
