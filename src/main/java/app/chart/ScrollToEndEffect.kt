/*
 * A suspending effect block that jumps the given scroll state to its maximum offset each time it
 * runs. It never reads the coroutine scope it receives.
 */
package app.chart

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The daily chart's effect when its days change: scroll to the end, so the latest day shows first. */
class ScrollToEndEffect(
    private val scrollState: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollTo(scrollState.maxValue)
    }
}
