package app.ledger.ui;

import app.importer.SpendCategory;

public final class MonthCategoryHandler implements S1.f_2 {
    public final L.d0_2 monthState;

    public MonthCategoryHandler(L.d0_2 monthState) {
        this.monthState = monthState;
    }

    @Override
    public Object g(Object p1, Object p2, Object p3) {
        // selectedIndex is stored as given, null included. Each call replaces monthState's value
        // with a new CategoryDetail.
        final String month = (String) p1;
        final SpendCategory category = (SpendCategory) p2;
        final Integer selectedIndex = (Integer) p3;
        T1.j_2.e(month, "month");
        T1.j_2.e(category, "category");
        monthState.setValue(new CategoryDetail(month, category, e0.w_2.g, selectedIndex));
        return F1.A_2.a;
    }
}
