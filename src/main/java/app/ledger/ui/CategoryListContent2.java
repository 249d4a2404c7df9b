package app.ledger.ui;

import java.util.ArrayList;

public final class CategoryListContent2 implements S1.f_2 {
    public final ArrayList months;
    public final ArrayList categories;
    public final L.d0_2 monthState;
    public final L.d0_2 categoryState;
    public final L.d0_2 selectedState;
    public final L.d0_2 pickerState;

    public CategoryListContent2(ArrayList months, ArrayList categories, L.d0_2 monthState, L.d0_2 categoryState, L.d0_2 selectedState, L.d0_2 pickerState) {
        this.months = months;
        this.categories = categories;
        this.monthState = monthState;
        this.categoryState = categoryState;
        this.selectedState = selectedState;
        this.pickerState = pickerState;
    }

    @Override
    public Object g(Object p1, Object p2, Object p3) {
        final s.J_2 padding = (s.J_2) p1;
        final L.p_2 composer = (L.p_2) p2;
        final int n = ((Number) p3).intValue();
        T1.j_2.e(padding, "padding");
        // Inlined flag check: empty 0x6 bits are filled with 4 or 2 from f(padding), and the body
        // is skipped only if (flags & 0x13) == 0x12 and x() is true. Example: 0x10 with f false
        // gives 0x12.
        if ((((n & 0x6) == 0x0 ? n | (composer.f(padding) ? 4 : 2) : n) & 0x13) == 0x12 && composer.x()) {
            composer.L();
        } else {
            final X.o_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding);
            composer.Q(60797651);
            final boolean h = composer.h(months);
            final boolean h2 = composer.h(categories);
            Object remembered = composer.G();
            // Only months and categories are keys. New state holders with the same lists keep the
            // earlier CategoryListContent with its old states. The | calls both h checks every
            // time.
            if (h | h2 || remembered == L.l_2.a) {
                remembered = new CategoryListContent(months, categories, monthState, categoryState, selectedState, pickerState);
                composer.a0(remembered);
            }
            final S1.c_2 action1 = (S1.c_2) remembered;
            composer.p(false);
            d1.S_2.c(modifier, null, null, false, null, null, null, false, action1, composer, 0, 254);
        }
        return F1.A_2.a;
    }
}
