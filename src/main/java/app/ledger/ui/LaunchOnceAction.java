/*
 * Click action that starts a category save in a coroutine, guarded by a shared saving flag. It
 * holds the inputs for SaveCategoryTask and the scope to launch it in, and does nothing unless
 * confirmation is enabled and the flag is false.
 */
package app.ledger.ui;

import app.category.CategoryRepository;
import app.importer.CategoryKind;
import app.importer.SpendCategory;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnceAction implements Function0 {
    public final boolean confirmEnabled;
    public final CoroutineScope scope;
    public final MutableState savingState;
    public final SpendCategory category;
    public final CategoryRepository repository;
    public final String name;
    public final CategoryKind kind;
    public final Function0 onDone;
    public final MutableState emojiState;

    public LaunchOnceAction(CategoryRepository repository, MutableState savingState, MutableState emojiState, Function0 onDone, CoroutineScope scope, String name, CategoryKind kind, SpendCategory category, boolean confirmEnabled) {
        this.confirmEnabled = confirmEnabled;
        this.scope = scope;
        this.savingState = savingState;
        this.category = category;
        this.repository = repository;
        this.name = name;
        this.kind = kind;
        this.onDone = onDone;
        this.emojiState = emojiState;
    }

    @Override
    public final Object invoke() {
        if (this.confirmEnabled) {
            MutableState savingState = this.savingState;
            // Launch the save only once while a save is in progress
            if (!(Boolean) savingState.getValue()) {
                // The flag is set before the launch, so a second call made before the task runs
                // finds it true and starts nothing. This class never sets the flag back to false;
                // the same state object is handed to the task.
                savingState.setValue(Boolean.TRUE);
                SaveCategoryTask saveTask = new SaveCategoryTask(this.category, this.repository, this.name, this.kind, this.onDone, this.emojiState, savingState, null);
                CoroutineBuilders.launch(this.scope, null, 0, saveTask, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
