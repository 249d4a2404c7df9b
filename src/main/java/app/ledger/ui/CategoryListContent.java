/*
 * Fills a LazyColumn with the category screen in a fixed order: a kind picker row, one row per
 * custom category, a summary row, then one row per default category. The captured lists and states
 * are not read here. They are passed down to the row lambdas, so each row reads the current state
 * itself when it composes. kindState goes only to the picker row, editingState and deletingState
 * only to the custom rows, and addingState only to the summary row.
 */
package app.ledger.ui;

import app.speech.OneArgLambda;
import app.compose.LazyItemsLambda;
import app.ledger.ui.ItemContentType;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function4;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CategoryListContent implements Function1 {

    public final ArrayList customCategories;

    public final ArrayList defaultCategories;

    public final MutableState kindState;

    public final MutableState editingState;

    public final MutableState deletingState;

    public final MutableState addingState;

    public CategoryListContent(ArrayList customCategories, ArrayList defaultCategories, MutableState kindState, MutableState editingState, MutableState deletingState, MutableState addingState) {
        this.customCategories = customCategories;
        this.defaultCategories = defaultCategories;
        this.kindState = kindState;
        this.editingState = editingState;
        this.deletingState = deletingState;
        this.addingState = addingState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // Runs as the LazyColumn content block, so the argument must be the LazyListScope
        // receiver. A null receiver fails the not-null check before any item is added.
        LazyListScope listScope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ComposeRuntime.item(listScope, null, new ComposableLambdaImpl(180148797, true, new PickerLambda(this.kindState, 3)), 3);
        ArrayList customCategories = this.customCategories;
        // An empty custom list gives zero rows here, so the summary row directly follows the
        // picker row.
        int customCount = customCategories.size();
        // The key factory, the content-type factory and the row lambda are all built over the same
        // list instance, so an index resolves to the same category in all three.
        LazyItemsLambda customKeys = new LazyItemsLambda(new OneArgLambda(2), 3, customCategories);
        ItemContentType customContentTypes = new ItemContentType(1, customCategories);
        MutableState editingState = this.editingState;
        MutableState deletingState = this.deletingState;

        listScope.items(customCount, customKeys, customContentTypes, (Function4) new ComposableLambdaImpl(-632812321, true, new CategoryOrRecordItem(customCategories, editingState, deletingState, 0)));
        // The summary row receives customCategories so its hint can depend on whether that list is
        // empty. addingState is the state its add button sets to true.
        ComposeRuntime.item(listScope, null, new ComposableLambdaImpl(460206630, true, new CategorySummaryContent(customCategories, this.addingState, 0)), 3);
        ArrayList defaultCategories = this.defaultCategories;
        int defaultCount = defaultCategories.size();
        // Default rows use a different OneArgLambda variant and ItemContentType selector than
        // custom rows, so the two sections get separate key and type functions. The default row
        // lambda receives no editing or deleting state.
        LazyItemsLambda defaultKeys = new LazyItemsLambda(new OneArgLambda(3), 4, defaultCategories);
        ItemContentType defaultContentTypes = new ItemContentType(2, defaultCategories);
        listScope.items(defaultCount, defaultKeys, defaultContentTypes, (Function4) new ComposableLambdaImpl(-632812321, true, new RecordListLambda(1, defaultCategories)));
        return Unit.INSTANCE;
    }
}
