/*
 * Maps a boxed Integer slot index to a boxed Float: the horizontal centre of that slot, for chart
 * code that places items per slot.
 */
package app.chart;

import kotlin.jvm.functions.Function1;

/**
 * Maps a slot index to its center x: index 2 at width 32 gives 80.
 */
public final class SlotCenterX implements Function1 {
    public final float slotWidth;

    public SlotCenterX(float slotWidth) {
        this.slotWidth = slotWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        return Float.valueOf((((Integer) obj).intValue() + 0.5f) * this.slotWidth);
    }
}
