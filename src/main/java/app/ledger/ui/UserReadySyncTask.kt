package app.ledger.ui

import androidx.compose.runtime.State
import app.account.SessionState
import app.data.DataSource
import com.belvovex.suiyin.net.UserDto

class UserReadySyncTask(
    private val client: DataSource,
    private val paymentConfirmed: State<SessionState>
) {
    suspend fun run() {
        // Nothing runs until the session is READY.
        if (paymentConfirmed.value != SessionState.READY) {
            return
        }
        val user = client.sessionManager.userFlow.value as UserDto?
        if (user != null) {
            client.recordSync.switchUser(user.id)
        }
        // Local changes are pushed before the pull sync, after any user switch.
        client.recordSync.pushDirtyRecords()
        client.recordSync.sync()
    }
}
