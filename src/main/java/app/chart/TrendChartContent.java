/*
 * Holds every argument of one chart call plus the two changed-flag words. When the recompose scope
 * invokes it with a composer, it calls the bar or line chart again with those same arguments. The
 * mode picks the target chart. Each branch forces bit 0 in the first flags word and passes both
 * words through updateChangedFlags before calling. The fields are final, so a replay always uses
 * the values captured when this object was stored.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda kept on a recompose scope; it replays a chart call with the stored arguments.
 * Modes 0 and 1 call BarChartKt.BarChart, and every other mode calls LineChartKt.LineChart.
 * BarChartKt stores mode 0 after an empty-entries return and mode 1 after a full pass.
 */
public final class TrendChartContent implements Function2 {
    /**
     * Only chooses the target: 0 and 1 both call BarChart identically, and any other value calls
     * LineChart.
     */
    public final int mode;
    /**
     * Held by reference as given, so any change made to the list later is seen by the replayed
     * call.
     */
    public final ArrayList entries;
    /**
     * Colours arrive as packed longs and are passed on unchanged.
     */
    public final long expenseColor;
    public final long incomeColor;
    public final long labelColor;
    public final long averageColor;
    public final long averageCents;
    public final String selectedBucket;
    public final boolean showAverage;
    public final Function1 onSelectBucket;
    public final Function0 onToggleAverage;
    public final float height;
    public final Modifier modifier;
    /**
     * The caller's changed flags for the first group of parameters; changed1 covers the rest. Both
     * are reworked on every replay rather than reused raw.
     */
    public final int changed;
    public final int changed1;

    /**
     * Argument order differs from field order, with mode last.
     */
    public TrendChartContent(ArrayList entries, long expenseColor, long incomeColor, long labelColor, long averageColor, long averageCents, String selectedBucket, boolean showAverage, Function1 onSelectBucket, Function0 onToggleAverage, float height, Modifier modifier, int changed, int changed1, int mode) {
        this.mode = mode;
        this.entries = entries;
        this.expenseColor = expenseColor;
        this.incomeColor = incomeColor;
        this.labelColor = labelColor;
        this.averageColor = averageColor;
        this.averageCents = averageCents;
        this.selectedBucket = selectedBucket;
        this.showAverage = showAverage;
        this.onSelectBucket = onSelectBucket;
        this.onToggleAverage = onToggleAverage;
        this.height = height;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        Composer composer = (Composer) composerObj;
        switch (mode) {
            case 0: {
                // Bit 0 is forced on only in the first flags word. The second word goes through
                // the same call without it.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ArrayList entries = this.entries;
                BarChartKt.BarChart(entries, this.expenseColor, this.incomeColor, this.labelColor, this.averageColor, this.averageCents, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.height, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Bit 0 is the Compose force flag, so the replayed chart runs its body instead of
                // skipping. For example, a stored changed of 0b0110 becomes 0b0111 before
                // updateChangedFlags sees it.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ArrayList entries = this.entries;
                BarChartKt.BarChart(entries, this.expenseColor, this.incomeColor, this.labelColor, this.averageColor, this.averageCents, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.height, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            // Mode 2 and the default case pass the same arguments but go to LineChartKt.
            case 2: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ArrayList entries = this.entries;
                LineChartKt.LineChart(entries, this.expenseColor, this.incomeColor, this.labelColor, this.averageColor, this.averageCents, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.height, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            // Negative modes and modes above 2 land here and behave exactly as mode 2.
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                ArrayList entries = this.entries;
                LineChartKt.LineChart(entries, this.expenseColor, this.incomeColor, this.labelColor, this.averageColor, this.averageCents, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.height, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
        }
    }
}
