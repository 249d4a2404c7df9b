package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;
import java.time.YearMonth;
import java.util.Set;

/**
 * Variant 0 draws the year row and the month grid. Any other variant creates a variant 0 instance
 * from the same fields and passes it on.
 */
public final class MonthPickerContent implements S1.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Set markedMonths;
    public final YearMonth selectedMonth;
    public final S1.c_2 onMonthSelected;
    public final int maxYear;
    public final L.h0_2 yearState;

    public MonthPickerContent(Set set, YearMonth yearMonth, S1.c_2 onMonthSelected, int maxYear, L.h0_2 yearState, int variant) {
        this.variant = variant;
        this.markedMonths = set;
        this.selectedMonth = yearMonth;
        this.onMonthSelected = onMonthSelected;
        this.maxYear = maxYear;
        this.yearState = yearState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F1.A_2 unit = F1.A_2.a;
        switch (this.variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) obj;
                    // When the low two bits equal 2, no argument changed and the body may be
                    // skipped.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.n(300), 16);
                        s.b_2 startArrangement = s.k_2.a;
                        s.r_2 columnPolicy = s.q_2.a(new s.h_2(12), X.b_2.p, composer, 6);
                        int columnKey = composer.P;
                        L.o0_2 columnContext = composer.m();
                        X.o_2 columnMaterialized = X.a_2.d(composer, columnModifier);
                        v0.k_2.c.getClass();
                        v0.i_2 nodeFactory = v0.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        L.d_2.S(composer, setMeasurePolicy, columnPolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        L.d_2.S(composer, setLocals, columnContext);
                        v0.h_2 setCompositeKey = v0.j_2.g;
                        if (composer.O || !T1.j_2.a(composer.G(), columnKey)) {
                            C.j_2.p(columnKey, composer, columnKey, setCompositeKey);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        L.d_2.S(composer, setModifier, columnMaterialized);
                        X.f_2 centerVertically = X.b_2.n;
                        s.P_2 rowPolicy = s.O_2.a(s.k_2.a, centerVertically, composer, 48);
                        int rowKey = composer.P;
                        L.o0_2 rowContext = composer.m();
                        X.o_2 rowMaterialized = X.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        L.d_2.S(composer, setMeasurePolicy, rowPolicy);
                        L.d_2.S(composer, setLocals, rowContext);
                        if (composer.O || !T1.j_2.a(composer.G(), rowKey)) {
                            C.j_2.p(rowKey, composer, rowKey, setCompositeKey);
                        }
                        L.d_2.S(composer, setModifier, rowMaterialized);
                        s.S_2 rowScope = s.S_2.a;
                        composer.Q(-1045221051);
                        // The previous-year and next-year actions are built once and reused. They
                        // capture the yearState object itself rather than its current value.
                        Object previousRemembered = composer.G();
                        L.X_2 empty = L.l_2.a;
                        L.h0_2 year = yearState;
                        if (previousRemembered == empty) {
                            previousRemembered = new YearStepAction(year, 1);
                            composer.a0(previousRemembered);
                        }
                        S1.a_2 onPreviousYear = (S1.a_2) previousRemembered;
                        composer.p(false);
                        // Only the next-year button is bounded here. Nothing passed to the
                        // previous-year button depends on the year.
                        I.Z1_2.d(onPreviousYear, null, false, null, null, MonthPickerSingletons.previousYearContent, composer, 196614, 30);
                        s.c_2.a(composer, rowScope.a(modifier, true));
                        // The label is the year followed by a fixed suffix, re-read from yearState
                        // on each composition.
                        String yearLabel = year.g() + "\u5e74";
                        E0.M_2 yearStyle = ((K2_2) composer.k(L2.a)).h;
                        H2_2.b(yearLabel, androidx.compose.ui.platform.a_2.a(modifier, "month-picker-year"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, yearStyle, composer, 48, 0, 65532);
                        s.c_2.a(composer, rowScope.a(modifier, true));
                        composer.Q(-1045204635);
                        Object nextRemembered = composer.G();
                        if (nextRemembered == empty) {
                            nextRemembered = new YearStepAction(year, 2);
                            composer.a0(nextRemembered);
                        }
                        S1.a_2 onNextYear = (S1.a_2) nextRemembered;
                        composer.p(false);
                        // year < maxYear is passed here. With maxYear 2025, it is true at 2024 and
                        // false at 2025.
                        I.Z1_2.d(onNextYear, null, year.g() < maxYear, null, null, MonthPickerSingletons.nextYearContent, composer, 196614, 26);
                        composer.p(true);
                        u.a_2 gridColumns = new u.a_2();
                        float spacing = 8;
                        s.h_2 rowSpacing = new s.h_2(spacing);
                        s.h_2 columnSpacing = new s.h_2(spacing);
                        composer.Q(1688019996);
                        Set marked = this.markedMonths;
                        // The grid content is rebuilt when the marked set, the selected month, or
                        // the callback differs. yearState is not compared because the same state
                        // object is passed every time.
                        boolean setChanged = composer.h(marked);
                        YearMonth selected = selectedMonth;
                        boolean monthChanged = setChanged | composer.h(selected);
                        S1.c_2 onSelect = this.onMonthSelected;
                        boolean inputsChanged = monthChanged | composer.f(onSelect);
                        Object gridRemembered = composer.G();
                        if (inputsChanged || gridRemembered == empty) {
                            // The captures go in the order marked, selected, onSelect, year with
                            // variant 0. This matches the casts in PickerContentLambda's
                            // month-grid branch.
                            composer.a0(gridRemembered = new PickerContentLambda(marked, selected, onSelect, year, 0));
                        }
                        S1.c_2 gridContent = (S1.c_2) gridRemembered;
                        composer.p(false);
                        e.c_2.d(gridColumns, null, null, null, false, rowSpacing, columnSpacing, null, false, gridContent, composer, 1769472, 414);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    L.p_2 composer2 = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                        composer2.L();
                    } else {
                        y.d_2 shape = y.e_2.a(16);
                        // Passes this instance's fields unchanged into the inner variant 0
                        // instance.
                        int maxYear = this.maxYear;
                        L.h0_2 year = yearState;
                        I.C2_2.a(null, shape, 0L, 0L, 4, T.f_2.b(-360916194, new MonthPickerContent(this.markedMonths, selectedMonth, this.onMonthSelected, maxYear, year, 0), composer2), composer2, 12607488, 109);
                    }
                    return unit;
                }
        }
    }
}
