package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.geometry.GeometryUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays the pie chart call with the stored arguments. Bit 0 is forced on in
 * the flags.
 */
public final class PieChartContent implements Function2 {
    public final List slices;
    public final String selectedKey;
    public final Function1 onSelect;
    public final float width;
    public final Modifier modifier;
    public final Function2 sliceColors;
    public final int changedBit0;

    public PieChartContent(List slices, String selectedKey, Function1 onSelect, float width, Modifier modifier, Function2 sliceColors, int changedBit0) {
        this.slices = slices;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.width = width;
        this.modifier = modifier;
        this.sliceColors = sliceColors;
        this.changedBit0 = changedBit0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBit0 | 1);
        List slices = this.slices;
        Function2 sliceColors = this.sliceColors;
        GeometryUtils.donutChart(slices, this.selectedKey, this.onSelect, this.width, this.modifier, sliceColors, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
