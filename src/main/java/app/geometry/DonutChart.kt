/*
 * Composes the stats donut as a fixed-size Canvas, with the caller's center content laid over it.
 * Drawing and tap handling both work from the same slices, their summed cents and the selected
 * key. The body sits in a restart group, and if the runtime hands back a scope, that scope gets a
 * PieChartContent holding every argument.
 */
package app.geometry

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.chart.DonutSlice
import app.chart.PieChartContent
import app.chart.PieChartDrawer
import app.chart.PieSliceTapHandler

/** The stats screen's category donut. */
object DonutChart {
    /**
     * The category donut: [PieChartDrawer] draws the ring, a tap goes to [PieSliceTapHandler], and
     * [center] sits in the hole. A [size] of 0 stands for the default, 200 dp. It restarts through
     * [PieChartContent], as the charts restart through theirs.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun donutChart(
        slices: List<DonutSlice>,
        selectedKey: String?,
        onSelect: (String?) -> Unit,
        size: Float,
        modifier: Modifier,
        center: @Composable () -> Unit,
    ) {
        val composer = currentComposer
        // Must pair with endRestartGroup below; the restart lambda is attached only after the
        // group is closed.
        composer.startRestartGroup(-1703591203)
        // This is the whole that both the drawer and the tap handler are given; for example,
        // slices of 300 and 100 cents give 400.
        val total = slices.sumOf { it.totalCents }
        Box(modifier, contentAlignment = Alignment.Center) {
            @Suppress("UNCHECKED_CAST")
            Canvas(
                Modifier.size(if (size == 0f) 200.dp else size.dp).testTag("donut").pointerInput(slices, selectedKey) {
                    detectTapGestures(onTap = PieSliceTapHandler(this, onSelect, slices, total, selectedKey) as (Offset) -> Unit)
                },
                onDraw = PieChartDrawer(slices, total, selectedKey) as DrawScope.() -> Unit,
            )
            // It is composed after the Canvas in the centred Box, so it is drawn on top of the
            // ring, in its middle.
            center()
        }
        @Suppress("UNCHECKED_CAST")
        val restart = PieChartContent(slices, selectedKey, onSelect, size, modifier, center as Function2<*, *, *>, 0) as (Composer, Int) -> Unit
        // endRestartGroup returns null when nothing in the group can restart, and then no lambda
        // is attached.
        composer.endRestartGroup()?.updateScope(restart)
    }
}
