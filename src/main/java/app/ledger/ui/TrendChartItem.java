/*
 * Shows the spending trend section of the stats list. It has a subtitle chosen by the current
 * period, a line chart for DAY periods or a bar chart otherwise, and a usage hint whose text
 * depends on the period, on whether an average exists and on the number of points. The selected
 * bucket and the show-average flag live in two MutableStates. Both states are read for the chart
 * and also wrapped in two remembered callbacks handed to it.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.chart.BarChartKt;
import app.chart.LineChartKt;
import app.importer.CategoryPalette;
import app.compose.ComposeRuntime;
import app.ledger.ui2.LedgerComposables;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TrendChartItem implements Function3 {
    public final ArrayList points;
    public final boolean dark;
    /**
     * Average in cents; when choosing the hint, a value of 0 or less counts as having no average.
     */
    public final long averageCents;
    public final MonthlyFilterState granularityState;
    public final MutableState selectedBucketState;
    public final MutableState showAverageState;

    public TrendChartItem(ArrayList points, boolean dark, long averageCents, MonthlyFilterState granularityState, MutableState selectedBucketState, MutableState showAverageState) {
        this.points = points;
        this.dark = dark;
        this.averageCents = averageCents;
        this.granularityState = granularityState;
        this.selectedBucketState = selectedBucketState;
        this.showAverageState = showAverageState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skips only when the changed flags report no change and the composer allows skipping;
        // otherwise the whole section is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MonthlyFilterState monthlyFilterState = this.granularityState;
            // The first literal is used when the period is MONTH and the second for any other
            // period.
            LedgerComposables.subtitleText(LedgerComposables.periodOf(monthlyFilterState) == StatsPeriod.MONTH ? "全年趋势" : "本月趋势", composer, 0);
            // Both callbacks are remembered within one replace group. Each is built once from the
            // two state objects when its slot still holds the empty sentinel, and the same
            // instance is reused on later compositions.
            composer.startReplaceGroup(-741760715);
            Object cachedSelect = composer.rememberedValue();
            Object composerSentinel = Composer.Companion.getEmpty();
            MutableState showAverageState = this.showAverageState;
            MutableState selectedBucketState = this.selectedBucketState;
            if (cachedSelect == composerSentinel) {
                cachedSelect = new BucketSelectAction(selectedBucketState, showAverageState, 2);
                composer.updateRememberedValue(cachedSelect);
            }
            Function1 onSelectBucket = (Function1) cachedSelect;
            Object cachedClear = util.ComposeRuntime.nextGroup(-741752689, composer, false);
            if (cachedClear == composerSentinel) {
                cachedClear = new DispatchTask(showAverageState, selectedBucketState);
                composer.updateRememberedValue(cachedClear);
            }
            Function0 onToggleAverage = (Function0) cachedClear;
            composer.endReplaceGroup();
            // Full-width glass card with padding of 12, tagged "trend-chart" for tests.
            Modifier chartModifier = TestTagKt.testTag(ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0, 1, 0.0f, composer, 4), 12), "trend-chart");
            StatsPeriod periodOf = LedgerComposables.periodOf(monthlyFilterState);
            StatsPeriod dayPeriod = StatsPeriod.DAY;
            ArrayList arrayList = this.points;
            boolean dark = this.dark;
            // DAY periods use LineChartKt; every other period uses BarChartKt. Both receive
            // identical arguments.
            if (periodOf == dayPeriod) {
                // Each chart sits in its own replace group with its own key, so switching between
                // DAY and another period replaces the group contents instead of reusing the other
                // chart's slots.
                composer.startReplaceGroup(-1518843366);
                // Expense takes palette color 0 for the current theme and income a fixed color.
                // The next two colors are onSurfaceVariant at 0.6 alpha and onSurface from the
                // current scheme.
                long expenseColor = CategoryPalette.paletteColor(0, dark);
                long incomeColor = CategoryPalette.incomeColor;
                ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                // The selected bucket key and the show-average flag are read from the states on
                // every composition, so changes to either state reach the chart when it
                // recomposes.
                LineChartKt.LineChart(arrayList, expenseColor, incomeColor, ComposeRuntime.copyAlpha(0.6f, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal))), ComposeRuntime.onSurface((ColorScheme) composer.consume(colorSchemeLocal)), this.averageCents, (String) selectedBucketState.getValue(), ((Boolean) showAverageState.getValue()).booleanValue(), onSelectBucket, onToggleAverage, 0.0f, chartModifier, composer, 905969664, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1518017960);
                long expenseColor2 = CategoryPalette.paletteColor(0, dark);
                long incomeColor2 = CategoryPalette.incomeColor;
                ProvidableCompositionLocal colorSchemeLocal2 = ColorSchemeKt.getLocalColorScheme();
                BarChartKt.BarChart(arrayList, expenseColor2, incomeColor2, ComposeRuntime.copyAlpha(0.6f, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal2))), ComposeRuntime.onSurface((ColorScheme) composer.consume(colorSchemeLocal2)), this.averageCents, (String) selectedBucketState.getValue(), ((Boolean) showAverageState.getValue()).booleanValue(), onSelectBucket, onToggleAverage, 0.0f, chartModifier, composer, 905969664, 0);
                composer.endReplaceGroup();
            }
            StatsPeriod periodOf2 = LedgerComposables.periodOf(monthlyFilterState);
            long amount = this.averageCents;
            // DAY with an average above 0 takes the first text, and DAY without one the second.
            // For other periods: an average above 0 with more than 8 points takes the last text;
            // an average above 0 with at most 8 points takes the third; no average with more than
            // 8 points takes the fourth; no average with at most 8 points takes an empty string.
            // For example, 12 points with averageCents 5000 outside DAY give the last text, and 6
            // points with 0 give the empty one.
            String action = periodOf2 == dayPeriod && amount > 0 ? "左右拉动看整月，点某天看金额，点虚线看平均支出（没记账的天不算）。" : LedgerComposables.periodOf(monthlyFilterState) == dayPeriod ? "左右拉动看整月，点某天看那天花了多少。" : (amount <= 0 || arrayList.size() <= 8) ? amount > 0 ? "点那条虚线，看平均支出——只算有记账的那几段。" : arrayList.size() > 8 ? "点任意一根柱子，看那一段的金额。" : "" : "点柱子看那一段的金额，点虚线看平均支出（空的那几段不算）。";
            LedgerComposables.sectionHint(action, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
