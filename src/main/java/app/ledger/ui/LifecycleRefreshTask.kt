/*
 * Runs a refresh while the owner is at least STARTED, but only for a READY session. The session
 * value is read once on entry, so a session that becomes READY later needs another call. One
 * StateRefreshTask is reused each time STARTED is reached again, and its run is cancelled when the
 * lifecycle drops below STARTED.
 */
package app.ledger.ui

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.account.SessionState
import app.data.AppContainer

class LifecycleRefreshTask(
    private val lifecycleOwner: LifecycleOwner,
    private val sessionState: State<SessionState>,
    private val container: AppContainer
) {
    /**
     * Returns early unless the session is READY and the lifecycle is not destroyed.
     */
    suspend fun run() {
        if (sessionState.value != SessionState.READY) {
            return
        }
        val lifecycle = lifecycleOwner.lifecycle
        val refreshTask = StateRefreshTask(container)
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // repeatOnLifecycle runs the refresh each time the lifecycle reaches STARTED and suspends
        // until it is destroyed, so run returns only after that.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { refreshTask.run() }
    }
}
