package app.chart;

import F1.A_2;

import java.util.ArrayList;

/**
 * Restart lambda that replays the pie chart call with the stored arguments. Bit 0 is forced on in
 * the flags.
 */
public final class PieChartContent implements S1.e_2 {
    public final ArrayList slices;
    public final String selectedKey;
    public final S1.c_2 onSelect;
    public final float width;
    public final X.o_2 modifier;
    public final T.a_2 sliceColors;
    public final int changedBit0;

    public PieChartContent(ArrayList slices, String selectedKey, S1.c_2 onSelect, float width, X.o_2 modifier, T.a_2 sliceColors, int changedBit0) {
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
        L.p_2 composer = (L.p_2) composerObj;
        int updatedChanged = L.d_2.W(this.changedBit0 | 1);
        ArrayList slices = this.slices;
        T.a_2 sliceColors = this.sliceColors;
        V1.a_2.e(slices, this.selectedKey, this.onSelect, this.width, this.modifier, sliceColors, composer, updatedChanged);
        return A_2.a;
    }
}
