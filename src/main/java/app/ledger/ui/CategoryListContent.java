package app.ledger.ui;

import app.speech.JsonLambdaDispatcher;
import app.compose.LazyItemsLambda;
import app.ledger.ui.ItemIndexAccessor;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import composable.ComposableLambda;
import kotlin.jvm.functions.Function4;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Builds the category list. The call order is the on-screen order: header, custom categories,
 * summary row, then default categories.
 */
public final class CategoryListContent implements Function1 {

    public final ArrayList customCategories;

    public final ArrayList defaultCategories;

    public final MutableState headerState;

    public final MutableState itemState;

    public final MutableState itemExtraState;

    public final MutableState addDialogState;

    public CategoryListContent(ArrayList customCategories, ArrayList defaultCategories, MutableState headerState, MutableState itemState, MutableState itemExtraState, MutableState addDialogState) {
        this.customCategories = customCategories;
        this.defaultCategories = defaultCategories;
        this.headerState = headerState;
        this.itemState = itemState;
        this.itemExtraState = itemExtraState;
        this.addDialogState = addDialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ComposeRuntime.item(listScope, null, new ComposableLambda(180148797, new PickerLambda(this.headerState, 3), true), 3);
        ArrayList arrayList = this.customCategories;
        int size = arrayList.size();
        LazyItemsLambda lazyItemsLambda = new LazyItemsLambda(new JsonLambdaDispatcher(2), 3, arrayList);
        ItemIndexAccessor itemKeyLambda = new ItemIndexAccessor(1, arrayList);
        MutableState mutableState = this.itemState;
        MutableState mutableState2 = this.itemExtraState;

        // The size and the keys both come from customCategories, so the list must not change
        // between counting and keying.
        listScope.items(size, lazyItemsLambda, itemKeyLambda, (Function4) new ComposableLambda(-632812321, new LazyCategoryItemContent(arrayList, mutableState, mutableState2, 0), true));
        // The summary row receives customCategories so its hint can depend on whether that list is
        // empty. addDialogState is the state its add button sets to true.
        ComposeRuntime.item(listScope, null, new ComposableLambda(460206630, new CategorySummaryContent(arrayList, this.addDialogState, 0), true), 3);
        ArrayList arrayList2 = this.defaultCategories;
        int size2 = arrayList2.size();
        LazyItemsLambda lazyItemsLambda2 = new LazyItemsLambda(new JsonLambdaDispatcher(3), 4, arrayList2);
        ItemIndexAccessor itemKeyLambda2 = new ItemIndexAccessor(2, arrayList2);
        listScope.items(size2, lazyItemsLambda2, itemKeyLambda2, (Function4) new ComposableLambda(-632812321, new RecordListLambda(1, arrayList2), true));
        return Unit.INSTANCE;
    }
}
