/*
 * Installs tap handling for the daily line chart. Each time the pointer-input block runs, it
 * builds a BucketTapHandler from the chart's stored values and callbacks, then hands that handler
 * to detectTapGestures on the given scope.
 */
package app.chart

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation

/** The daily line chart's pointer input: taps go to [BucketTapHandler] with that chart's geometry (mode 1). */
class LineChartPointerInput(
    private val density: Density,
    private val averageCents: Long,
    private val maxCents: Long,
    private val onToggleAverage: () -> Unit,
    private val entries: ArrayList<BarEntry>,
    private val onSelectBucket: (String?) -> Unit,
    private val selectedState: State<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    /**
     * detectTapGestures keeps suspending while it waits for gestures, so this call lasts as long
     * as the pointer-input block stays active.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        @Suppress("UNCHECKED_CAST")
        val onTap = BucketTapHandler(density, scope, averageCents, maxCents, onToggleAverage, entries, onSelectBucket, selectedState, 1) as (Offset) -> Unit
        scope.detectTapGestures(onTap = onTap)
    }
}
