/*
 * Takes a month string, a spending category and an optional Integer from its three arguments and
 * publishes them as a new CategoryDetail in the shared detailState, with
 * ComposeRuntime.unspecified filling the third slot.
 */
package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import app.compose.ComposeRuntime;
import app.importer.SpendCategory;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MonthCategoryHandler implements Function3 {
    public final MutableState detailState;

    public MonthCategoryHandler(MutableState detailState) {
        this.detailState = detailState;
    }

    @Override
    public Object invoke(Object monthArg, Object categoryArg, Object memberArg) {
        // member is stored as given, null included. Each call replaces detailState's value
        // with a new CategoryDetail.
        final String month = (String) monthArg;
        final SpendCategory category = (SpendCategory) categoryArg;
        final Integer member = (Integer) memberArg;
        // month and category must be non-null. checkNotNullParameter throws before detailState is
        // touched, so a failed call leaves the previous value in place.
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(category, "category");
        detailState.setValue(new CategoryDetail(month, category, ComposeRuntime.unspecified, member));
        return kotlin.Unit.INSTANCE;
    }
}
