package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;

import java.util.List;

/**
 * Lazy-list item: a row with "合计" on the left and the formatted total on the right, then a divider
 * and a line giving the record count.
 */
public final class TotalItem implements S1.f_2 {
    public final long total;
    public final long totalColor;
    public final L.d0_2 recordsState;

    public TotalItem(long total, long totalColor, L.d0_2 recordsState) {
        this.total = total;
        this.totalColor = totalColor;
        this.recordsState = recordsState;
    }

    @Override // S1.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        T1.j_2.e(item, "$this$item");
        // Mask 17 is 16 + 1. Only the value 16, together with composer.x() being true, skips the
        // draw.
        if ((intValue & 17) != 16 || !composer.x()) {
            X.l_2 modifier = X.l_2.a;
            // The same 16 is reused as the horizontal padding of the count line, so both lines
            // start at the same inset.
            float horizontalPadding = 16;
            X.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), horizontalPadding);
            s.P_2 rowPolicy = s.O_2.a(s.k_2.a, X.b_2.n, composer, 48);
            int compositeKeyHash = composer.P;
            L.o0_2 localMap = composer.m();
            X.o_2 materializedModifier = X.a_2.d(composer, rowModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.S(composer, v0.j_2.f, rowPolicy);
            L.d_2.S(composer, v0.j_2.e, localMap);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            if (composer.O || !T1.j_2.a(composer.G(), compositeKeyHash)) {
                C.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S(composer, v0.j_2.d, materializedModifier);
            s.S_2 rowScope = s.S_2.a;
            H2_2.b("合计", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // The spacer sits between the label and the amount, separating them inside the
            // full-width row.
            s.c_2.a(composer, rowScope.a(modifier, true));
            H2_2.b(formatting.AmountFormatter.format(this.total), null, this.totalColor, 0L, null, J0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            composer.p(true);
            I.Z1_2.c(null, 0.0f, 0L, composer, 0, 7);
            // The count comes from recordsState, not from total. For example, 12 records give "12
            // 笔", and an empty list gives "0 笔".
            String count = ((List) this.recordsState.getValue()).size() + " 笔";
            E0.M_2 style = ((K2_2) composer.k(L2.a)).n;
            long color = ((I.F) composer.k(I.H_2.a)).s;
            H2_2.b(count, androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, 8), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        } else {
            composer.L();
        }
        return F1.A_2.a;
    }
}
