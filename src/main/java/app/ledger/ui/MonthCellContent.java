package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;
import C2.MonthClickLambda;
import app.importer.DateFormats;
import java.time.YearMonth;
import java.util.List;
import java.util.Set;

/**
 * One month cell of the picker grid, drawn for the grid index passed in.
 */
public final class MonthCellContent extends T1.k_2 implements S1.g_2 {

    public final List months;

    public final Set markedMonths;

    public final YearMonth selectedMonth;

    public final S1.c_2 onMonthSelected;

    public final L.h0_2 yearState;

    public MonthCellContent(List list, Set set, YearMonth yearMonth, S1.c_2 onMonthSelected, L.h0_2 yearState) {
        super(4);
        this.months = list;
        this.markedMonths = set;
        this.selectedMonth = yearMonth;
        this.onMonthSelected = onMonthSelected;
        this.yearState = yearState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        u.j_2 itemScope = (u.j_2) obj;
        int index = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // Each argument's change bits are filled in only when the caller left them unset. The mask
        // 147 covers both pairs plus bit 1, and 146 means neither argument changed, which permits
        // skipping the body.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // index is a grid position, not a month. The month number is looked up in months.
            int monthNumber = ((Number) this.months.get(index)).intValue();
            composer.Q(-947019709);
            // The year is read from yearState on every composition, so paging the year redraws the
            // same cells. YearMonth.of throws for a month outside 1 to 12.
            YearMonth yearMonth = YearMonth.of(this.yearState.g(), monthNumber);
            T1.j_2.b(yearMonth);
            // markedMonths holds formatted month strings, not YearMonth values, so the lookup must
            // use this same formatting.
            String monthKey = DateFormats.formatIsoMonth(yearMonth);
            boolean marked = this.markedMonths.contains(monthKey);
            // Selection compares the full YearMonth, so the same month in a different year is not
            // selected.
            boolean selected = yearMonth.equals(this.selectedMonth);
            X.o_2 clippedModifier = D2.l_2.l(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(X.l_2.a, 1.0f), 40), y.e_2.a(8));
            composer.Q(-1138912323);
            long background = selected ? ((I.F) composer.k(I.H_2.a)).a : e0.w_2.f;
            composer.p(false);
            X.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(clippedModifier, background, e0.M_2.a_3);
            composer.Q(-1138905624);
            S1.c_2 onClick = this.onMonthSelected;
            // The click action is rebuilt when the callback or yearMonth differs, so a year change
            // never keeps the previous year's month.
            boolean inputsChanged = composer.f(onClick) | composer.h(yearMonth);
            Object remembered = composer.G();
            if (inputsChanged || remembered == L.l_2.a) {
                remembered = new MonthClickLambda(onClick, 2, yearMonth);
                composer.a0(remembered);
            }
            S1.a_2 clickAction = (S1.a_2) remembered;
            composer.p(false);
            // The tag is "month-" plus monthKey, so it is unique per month of the shown year.
            X.o_2 cellModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(backgroundModifier, false, null, clickAction, 7), "month-".concat(monthKey));
            t0.F measurePolicy = s.o_2.e(X.b_2.h, false);
            int compositeKey = composer.P;
            L.o0_2 outerContext = composer.m();
            X.o_2 outerModifier = X.a_2.d(composer, cellModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.S(composer, v0.j_2.f, measurePolicy);
            L.d_2.S(composer, v0.j_2.e, outerContext);
            v0.h_2 nodeSetter = v0.j_2.g;
            if (composer.O || !T1.j_2.a(composer.G(), compositeKey)) {
                C.j_2.p(compositeKey, composer, compositeKey, nodeSetter);
            }
            L.d_2.S(composer, v0.j_2.d, outerModifier);
            String label = monthNumber + "\u6708";
            E0.M_2 textStyle = ((K2_2) composer.k(L2.a)).k;
            J0.k_2 fontWeight = selected ? J0.k_2.h : J0.k_2.f;
            // Selected takes precedence over marked, and marked takes precedence over the dimmed
            // default.
            long textColor;
            if (selected) {
                composer.Q(-1933806754);
                textColor = ((I.F) composer.k(I.H_2.a)).b;
                composer.p(false);
            } else if (marked) {
                composer.Q(-1933804002);
                textColor = ((I.F) composer.k(I.H_2.a)).q;
                composer.p(false);
            } else {
                composer.Q(-1933798905);
                textColor = e0.w_2.b(0.4f, ((I.F) composer.k(I.H_2.a)).s);
                composer.p(false);
            }
            H2_2.b(label, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65498);
            composer.p(true);
            composer.p(false);
        }
        return F1.A_2.a;
    }
}
