package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import app.compose.ComposeRuntime;
import app.importer.SpendCategory;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MonthCategoryHandler implements Function3 {
    public final MutableState monthState;

    public MonthCategoryHandler(MutableState monthState) {
        this.monthState = monthState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // selectedIndex is stored as given, null included. Each call replaces monthState's value
        // with a new CategoryDetail.
        final String month = (String) p1;
        final SpendCategory category = (SpendCategory) p2;
        final Integer selectedIndex = (Integer) p3;
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(category, "category");
        monthState.setValue(new CategoryDetail(month, category, ComposeRuntime.unspecified, selectedIndex));
        return kotlin.Unit.INSTANCE;
    }
}
