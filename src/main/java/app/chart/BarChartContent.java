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
 * Restart lambda kept on a recompose scope; it replays a BarChart call with the stored arguments.
 * Modes 0 and 1 call BarChartKt.BarChart, and every other mode calls BarChartKt2.BarChart.
 * BarChartKt stores mode 0 after an empty-entries return and mode 1 after a full pass.
 */
public final class BarChartContent implements Function2 {
    public final int mode;
    public final ArrayList entries;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final String selectedBucket;
    public final boolean showAverage;
    public final Function1 onSelectBucket;
    public final Function0 onToggleAverage;
    public final float width;
    public final Modifier modifier;
    public final int changedBit0;
    public final int changedBit1;

    /**
     * Argument order differs from field order, with mode last. color5 is passed where BarChart
     * takes averageCents, so it holds a cent amount. width is passed as BarChart's height.
     */
    public BarChartContent(ArrayList entries, long color1, long color2, long color3, long color4, long color5, String selectedBucket, boolean showAverage, Function1 onSelectBucket, Function0 onToggleAverage, float width, Modifier modifier, int changedBit0, int changedBit1, int mode) {
        this.mode = mode;
        this.entries = entries;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.selectedBucket = selectedBucket;
        this.showAverage = showAverage;
        this.onSelectBucket = onSelectBucket;
        this.onToggleAverage = onToggleAverage;
        this.width = width;
        this.modifier = modifier;
        this.changedBit0 = changedBit0;
        this.changedBit1 = changedBit1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        Composer composer = (Composer) composerObj;
        switch (mode) {
            case 0: {
                // Bit 0 is forced on only in the first flags word. The second word goes through
                // the same call without it.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBit0 | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBit1);
                ArrayList entries = this.entries;
                BarChartKt.BarChart(entries, this.color1, this.color2, this.color3, this.color4, this.color5, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.width, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBit0 | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBit1);
                ArrayList entries = this.entries;
                BarChartKt.BarChart(entries, this.color1, this.color2, this.color3, this.color4, this.color5, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.width, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            // Mode 2 and the default case pass the same arguments but go to BarChartKt2.
            case 2: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBit0 | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBit1);
                ArrayList entries = this.entries;
                BarChartKt2.BarChart(entries, this.color1, this.color2, this.color3, this.color4, this.color5, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.width, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBit0 | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBit1);
                ArrayList entries = this.entries;
                BarChartKt2.BarChart(entries, this.color1, this.color2, this.color3, this.color4, this.color5, this.selectedBucket, this.showAverage, this.onSelectBucket, this.onToggleAverage, this.width, this.modifier, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            }
        }
    }
}
