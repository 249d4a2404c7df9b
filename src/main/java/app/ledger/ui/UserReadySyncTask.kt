package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.account.SessionState
import com.belvovex.suiyin.net.UserDto

class UserReadySyncTask(
    private val client: DataSource,
    private val paymentConfirmed: MutableState<SessionState>
) {
    suspend fun run() {
        // Nothing runs until the session is READY.
        if (paymentConfirmed.value != SessionState.READY) {
            return
        }
        val user = client.sessionManager.userFlow.userState.value as UserDto?
        if (user != null) {
            client.recordSync.switchUser(user.id)
        }
        // Local changes are pushed before the pull sync, after any user switch.
        client.pushSync.pushDirtyRecords()
        client.recordSync.sync()
    }
}
