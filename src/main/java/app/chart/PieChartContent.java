/*
 * A restart lambda for a donut chart. It stores one call's arguments and change flags, and when
 * invoked with a composer it calls DonutChart.donutChart again with them. The second argument is
 * ignored. The flags passed on are the stored value with bit 0 set, run through
 * updateChangedFlags.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.geometry.DonutChart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PieChartContent implements Function2 {
    public final List slices;
    public final String selectedKey;
    public final Function1 onSelect;
    public final float size;
    public final Modifier modifier;
    public final Function2 center;
    public final int changed;

    public PieChartContent(List slices, String selectedKey, Function1 onSelect, float size, Modifier modifier, Function2 center, int changed) {
        this.slices = slices;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.size = size;
        this.modifier = modifier;
        this.center = center;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DonutChart.donutChart(this.slices, this.selectedKey, this.onSelect, this.size, this.modifier, this.center, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
