package app.ledger.ui;

import B1.JsonLambdaDispatcher;
import D.LazyItemsLambda;
import D.ItemKeyLambda;
import java.util.ArrayList;

/**
 * Builds the category list. The call order is the on-screen order: header, custom categories,
 * summary row, then default categories.
 */
public final class CategoryListContent implements S1.c_2 {

    public final ArrayList customCategories;

    public final ArrayList defaultCategories;

    public final L.d0_2 headerState;

    public final L.d0_2 itemState;

    public final L.d0_2 itemExtraState;

    public final L.d0_2 addDialogState;

    public CategoryListContent(ArrayList customCategories, ArrayList defaultCategories, L.d0_2 headerState, L.d0_2 itemState, L.d0_2 itemExtraState, L.d0_2 addDialogState) {
        this.customCategories = customCategories;
        this.defaultCategories = defaultCategories;
        this.headerState = headerState;
        this.itemState = itemState;
        this.itemExtraState = itemExtraState;
        this.addDialogState = addDialogState;
    }

    @Override
    public final Object h(Object obj) {
        t.i_2 listScope = (t.i_2) obj;
        T1.j_2.e(listScope, "$this$LazyColumn");
        t.i_2.v(listScope, null, new T.a_2(180148797, new PickerLambda(this.headerState, 3), true), 3);
        ArrayList arrayList = this.customCategories;
        int size = arrayList.size();
        LazyItemsLambda lazyItemsLambda = new LazyItemsLambda(new JsonLambdaDispatcher(2), 3, arrayList);
        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(1, arrayList);
        L.d0_2 mutableState = this.itemState;
        L.d0_2 mutableState2 = this.itemExtraState;

        // The size and the keys both come from customCategories, so the list must not change
        // between counting and keying.
        listScope.w(size, lazyItemsLambda, itemKeyLambda, new T.a_2(-632812321, new LazyCategoryItemContent(arrayList, mutableState, mutableState2, 0), true));
        // The summary row receives customCategories so its hint can depend on whether that list is
        // empty. addDialogState is the state its add button sets to true.
        t.i_2.v(listScope, null, new T.a_2(460206630, new CategorySummaryContent(arrayList, this.addDialogState, 0), true), 3);
        ArrayList arrayList2 = this.defaultCategories;
        int size2 = arrayList2.size();
        LazyItemsLambda lazyItemsLambda2 = new LazyItemsLambda(new JsonLambdaDispatcher(3), 4, arrayList2);
        ItemKeyLambda itemKeyLambda2 = new ItemKeyLambda(2, arrayList2);
        listScope.w(size2, lazyItemsLambda2, itemKeyLambda2, new T.a_2(-632812321, new RecordListLambda(1, arrayList2), true));
        return F1.A_2.a;
    }
}
