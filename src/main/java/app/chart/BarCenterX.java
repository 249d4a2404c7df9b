package app.chart;

import kotlin.jvm.functions.Function1;

/**
 * Maps a slot index to its center x: index 2 at width 32 gives 80.
 */
public final class BarCenterX implements Function1 {
    public final float barWidth;

    public BarCenterX(float barWidth) {
        this.barWidth = barWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        return Float.valueOf((((Integer) obj).intValue() + 0.5f) * this.barWidth);
    }
}
