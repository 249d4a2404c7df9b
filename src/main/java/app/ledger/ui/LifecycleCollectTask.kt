package app.ledger.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.SessionState
import kotlinx.coroutines.coroutineScope

class LifecycleCollectTask(
    private val viewModel: LifecycleOwner,
    private val config: MutableState<SessionState>,
    private val dataSource: DataSource
) {
    /**
     * Returns early unless the session is READY and the lifecycle is not destroyed.
     */
    suspend fun run() {
        if (config.value != SessionState.READY) {
            return
        }
        val lifecycle = viewModel.lifecycle
        val refreshTask = StateRefreshTask(dataSource)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // coroutineScope suspends until the block and its children finish, so run returns only
        // after that.
        coroutineScope(androidx.lifecycle.E(lifecycle, { refreshTask.run() }, null))
    }
}
