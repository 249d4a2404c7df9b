/*
 * Does nothing unless the session is READY. Then it points record sync at the current user, if
 * there is one, before pushing dirty records and syncing.
 */
package app.ledger.ui

import androidx.compose.runtime.State
import app.account.SessionState
import app.data.AppContainer
import com.belvovex.suiyin.net.UserDto

class UserReadySyncTask(
    private val container: AppContainer,
    private val sessionState: State<SessionState>
) {
    suspend fun run() {
        if (sessionState.value != SessionState.READY) {
            return
        }
        val user = container.sessionManager.userFlow.value as UserDto?
        if (user != null) {
            container.recordSync.switchUser(user.id)
        }
        container.recordSync.pushDirtyRecords()
        container.recordSync.sync()
    }
}
