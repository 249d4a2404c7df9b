package app.chart;

/**
 * Maps a slot index to its center x: index 2 at width 32 gives 80.
 */
public final class BarCenterX implements S1.c_2 {
    public final float barWidth;

    public BarCenterX(float barWidth) {
        this.barWidth = barWidth;
    }

    @Override
    public final Object h(Object obj) {
        return Float.valueOf((((Integer) obj).intValue() + 0.5f) * this.barWidth);
    }
}
