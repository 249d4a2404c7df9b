package app.ledger.ui;

import app.category.CategoryRepository;
import app.importer.CategoryKind;
import app.importer.SpendCategory;
import coroutines.CoroutineViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Save action that does nothing unless confirm is enabled and no save is already running.
 */
public final class LaunchOnceAction implements Function0 {
    public final boolean $confirmEnabled;
    public final CoroutineScope $scope;
    public final MutableState $savingState;
    public final SpendCategory $category;
    public final CategoryRepository $repository;
    public final String $name;
    public final CategoryKind $kind;
    public final Function0 $onDone;
    public final MutableState $nameState;

    public LaunchOnceAction(CategoryRepository repository, MutableState savingState, MutableState nameState, Function0 onDone, CoroutineScope coroutineScope, String name, CategoryKind kind, SpendCategory spendCategory, boolean confirmEnabled) {
        this.$confirmEnabled = confirmEnabled;
        this.$scope = coroutineScope;
        this.$savingState = savingState;
        this.$category = spendCategory;
        this.$repository = repository;
        this.$name = name;
        this.$kind = kind;
        this.$onDone = onDone;
        this.$nameState = nameState;
    }

    @Override
    public final Object invoke() {
        if (this.$confirmEnabled) {
            MutableState savingState = this.$savingState;
            // Launch the save only once while a save is in progress
            if (!(Boolean) savingState.getValue()) {
                // The flag is set before launching, so a second tap arriving before the coroutine
                // starts sees true and launches nothing. This class never clears the flag.
                savingState.setValue(Boolean.TRUE);
                SaveAccountContinuation continuation = new SaveAccountContinuation(this.$category, this.$repository, this.$name, this.$kind, this.$onDone, this.$nameState, savingState, null);
                CoroutineViewModel.launch(this.$scope, null, 0, continuation, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
