package app.ledger.ui;

import app.category.RecordEntity;
import app.common.CallbackLambda;
import app.importer.SpendCategory;
import app.ledger.ui2.LedgerComposables;
import app.stats.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row content for a lazy list. Kind 0 expects an ArrayList of SpendCategory plus two L.d0_2
 * states. Any other kind expects RecordEntity rows, a List in monthState and an S1.c_2 callback in
 * selectedState.
 */
public final class LazyCategoryItemContent extends T1.k_2 implements S1.g_2 {
    public final int kind;
    public final List categories;
    public final Object monthState;
    public final Object selectedState;

    public LazyCategoryItemContent(List categories, Object monthState, Object selectedState, int kind) {
        super(4);
        this.kind = kind;
        this.categories = categories;
        this.monthState = monthState;
        this.selectedState = selectedState;
    }

    @Override
    public Object f(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                final androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p1;
                final int n = ((Number) p2).intValue();
                final L.p_2 r9 = (L.p_2) p3;
                final int n2 = ((Number) p4).intValue();
                int n3;
                // Bits 0x6 belong to the scope and bits 0x30 to the index. Each group is filled
                // only if the caller left it empty: 4 or 32 when the check returns true, 2 or 16
                // otherwise.
                if ((n2 & 0x6) == 0x0) {
                    n3 = (n2 | (r9.f(lazyItemScope) ? 4 : 2));
                } else {
                    n3 = n2;
                }
                int n4 = n3;
                if ((n3 & 0x30) == 0x0) {
                    n4 = (n3 | (r9.d(n) ? 32 : 16));
                }
                // Skip when neither the scope nor the index changed
                if ((n4 & 0x93) == 0x92 && r9.x()) {
                    r9.L();
                } else {
                    // An index outside categories throws IndexOutOfBoundsException. The cast also
                    // requires an ArrayList.
                    final SpendCategory value = (SpendCategory) ((ArrayList) categories).get(n);
                    // Each Q call in this branch is closed by one p(false): three are opened and
                    // three closed, the last after categoryRow.
                    r9.Q(-125152648);
                    final long color = ColorLocals.categoryColor(value.key, r9);
                    r9.Q(1381440374);
                    final boolean f = r9.f(value);
                    final Object g = r9.G();
                    final L.X_2 empty = L.l_2.a;
                    Object monthAction;
                    // Both actions are keyed only on value, so a change to monthState or
                    // selectedState alone keeps the stored actions.
                    if (f || g == empty) {
                        monthAction = new CategoryStateAction(value, (L.d0_2) monthState, 0);
                        r9.a0(monthAction);
                    } else {
                        monthAction = g;
                    }
                    r9.p(false);
                    r9.Q(1381441979);
                    final boolean f2 = r9.f(value);
                    final Object g2 = r9.G();
                    Object selectAction;
                    if (f2 || g2 == empty) {
                        selectAction = new CategoryStateAction(value, (L.d0_2) selectedState, 1);
                        r9.a0(selectAction);
                    } else {
                        selectAction = g2;
                    }
                    r9.p(false);
                    GeometryUtils.categoryRow(value, color, (S1.a_2) monthAction, (S1.a_2) selectAction, r9, 0, 0);
                    r9.p(false);
                }
                return F1.A_2.a;
            }
            default: {
                final androidx.compose.foundation.lazy.a_2 lazyItemScope2 = (androidx.compose.foundation.lazy.a_2) p1;
                final int n5 = ((Number) p2).intValue();
                final L.p_2 r10 = (L.p_2) p3;
                final int n6 = ((Number) p4).intValue();
                int n7;
                if ((n6 & 0x6) == 0x0) {
                    n7 = (n6 | (r10.f(lazyItemScope2) ? 4 : 2));
                } else {
                    n7 = n6;
                }
                int n8 = n7;
                if ((n7 & 0x30) == 0x0) {
                    n8 = (n7 | (r10.d(n5) ? 32 : 16));
                }
                if ((n8 & 0x93) == 0x92 && r10.x()) {
                    r10.L();
                } else {
                    final RecordEntity value2 = (RecordEntity) categories.get(n5);
                    r10.Q(544089434);
                    // size is the full length of monthState and is passed to ledgerRow alongside
                    // the row index n5.
                    final int size = ((List) monthState).size();
                    r10.Q(1125934653);
                    final S1.c_2 action1 = (S1.c_2) selectedState;
                    // The non-short-circuit | always calls both f(action1) and h(value2); changing
                    // it to || would skip h whenever f returns true.
                    final boolean f3 = r10.f(action1) | r10.h(value2);
                    final Object g3 = r10.G();
                    Object recordAction;
                    if (f3 || g3 == L.l_2.a) {
                        recordAction = new CallbackLambda(action1, 1, value2);
                        r10.a0(recordAction);
                    } else {
                        recordAction = g3;
                    }
                    r10.p(false);
                    // 0x70 keeps the three-bit group at shift 4, which matches n5 being
                    // ledgerRow's second argument. 0x8 is ORed into the lowest group.
                    LedgerComposables.ledgerRow(value2, n5, size, (S1.a_2) recordAction, r10, (n8 & 0x70) | 0x8);
                    r10.p(false);
                }
                return F1.A_2.a;
            }
        }
    }
}
