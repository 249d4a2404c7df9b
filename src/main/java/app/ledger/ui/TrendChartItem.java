package app.ledger.ui;

import app.chart.BarChartKt;
import app.chart.BarChartKt2;
import app.importer.CategoryPalette;
import app.ledger.ui2.LedgerComposables;

import java.util.ArrayList;

/**
 * Lazy-list item showing the trend bar chart plus a hint line that depends on the period and the
 * data.
 */
public final class TrendChartItem implements S1.f_2 {
    public final ArrayList points;
    public final boolean highlighted;
    public final long selectedAmount;
    public final MonthlyFilterState viewModel;
    public final L.d0_2 labelState;
    public final L.d0_2 flagState;

    public TrendChartItem(ArrayList points, boolean highlighted, long selectedAmount, MonthlyFilterState viewModel, L.d0_2 labelState, L.d0_2 flagState) {
        this.points = points;
        this.highlighted = highlighted;
        this.selectedAmount = selectedAmount;
        this.viewModel = viewModel;
        this.labelState = labelState;
        this.flagState = flagState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        T1.j_2.e(scope, "$this$item");
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            MonthlyFilterState monthlyFilterState = this.viewModel;
            // The subtitle text depends only on whether the period is MONTH.
            LedgerComposables.subtitleText(LedgerComposables.periodOf(monthlyFilterState) == BudgetPeriod.MONTH ? "全年趋势" : "本月趋势", composer, 0);
            composer.Q(-741760715);
            Object cachedSelect = composer.G();
            L.X_2 composerSentinel = L.l_2.a;
            L.d0_2 flagState = this.flagState;
            L.d0_2 labelState = this.labelState;
            // Both callbacks are stored in composition slots on first run and reused afterwards,
            // so the chart gets the same instances on every recomposition.
            if (cachedSelect == composerSentinel) {
                cachedSelect = new SettingsCallbacks(labelState, flagState, 2);
                composer.a0(cachedSelect);
            }
            S1.c_2 function1 = (S1.c_2) cachedSelect;
            Object cachedClear = C.j_2.e(-741752689, composer, false);
            if (cachedClear == composerSentinel) {
                cachedClear = new DispatchTask(flagState, labelState);
                composer.a0(cachedClear);
            }
            S1.a_2 function0 = (S1.a_2) cachedClear;
            composer.p(false);
            X.o_2 chartModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.g(GlassEffects.glassModifier(androidx.compose.foundation.layout.c_2.b(X.l_2.a, 1.0f), 0, 1, 0.0f, composer, 4), 12), "trend-chart");
            BudgetPeriod periodOf = LedgerComposables.periodOf(monthlyFilterState);
            BudgetPeriod budgetPeriod = BudgetPeriod.DAY;
            ArrayList arrayList = this.points;
            boolean highlighted = this.highlighted;
            // DAY periods use BarChartKt2; every other period uses BarChartKt. Both receive
            // identical arguments.
            if (periodOf == budgetPeriod) {
                composer.Q(-1518843366);
                long barColor = CategoryPalette.paletteColor(0, highlighted);
                long accentColor = CategoryPalette.otherIncomeColor;
                L.X0 colorSchemeLocal = I.H_2.a;
                BarChartKt2.BarChart(arrayList, barColor, accentColor, e0.w_2.b(0.6f, ((I.F) composer.k(colorSchemeLocal)).s), ((I.F) composer.k(colorSchemeLocal)).q, this.selectedAmount, (String) labelState.getValue(), ((Boolean) flagState.getValue()).booleanValue(), function1, function0, 0.0f, chartModifier, composer, 905969664, 0);
                composer.p(false);
            } else {
                composer.Q(-1518017960);
                long barColor2 = CategoryPalette.paletteColor(0, highlighted);
                long accentColor2 = CategoryPalette.otherIncomeColor;
                L.X0 colorSchemeLocal2 = I.H_2.a;
                BarChartKt.BarChart(arrayList, barColor2, accentColor2, e0.w_2.b(0.6f, ((I.F) composer.k(colorSchemeLocal2)).s), ((I.F) composer.k(colorSchemeLocal2)).q, this.selectedAmount, (String) labelState.getValue(), ((Boolean) flagState.getValue()).booleanValue(), function1, function0, 0.0f, chartModifier, composer, 905969664, 0);
                composer.p(false);
            }
            BudgetPeriod periodOf2 = LedgerComposables.periodOf(monthlyFilterState);
            long amount = this.selectedAmount;
            // Non-DAY hint by case: amount > 0 with more than 8 points gives the bars-plus-line
            // hint; amount > 0 with 8 or fewer gives the line hint; amount <= 0 with more than 8
            // gives the bars hint; amount <= 0 with 8 or fewer gives an empty header.
            String action = periodOf2 == budgetPeriod && amount > 0 ? "左右拉动看整月，点某天看金额，点虚线看平均支出（没记账的天不算）。" : LedgerComposables.periodOf(monthlyFilterState) == budgetPeriod ? "左右拉动看整月，点某天看那天花了多少。" : (amount <= 0 || arrayList.size() <= 8) ? amount > 0 ? "点那条虚线，看平均支出——只算有记账的那几段。" : arrayList.size() > 8 ? "点任意一根柱子，看那一段的金额。" : "" : "点柱子看那一段的金额，点虚线看平均支出（空的那几段不算）。";
            LedgerComposables.sectionHeader(action, composer, 0);
        }
        return F1.A_2.a;
    }
}
