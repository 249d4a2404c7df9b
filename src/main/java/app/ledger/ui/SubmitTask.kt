package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.account.SessionManager
import app.account.SetPasswordAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitTask(
    private val auth: SessionManager,
    private val requireResend: Boolean,
    private val then: Function0<Unit>,
    private val newPassword: MutableState<String>,
    private val currentPassword: MutableState<String>,
    private val isLoading: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val value = this.newPassword.value
        // The current password is sent only when requireResend is set; otherwise null is passed.
        val passwordValue = if (this.requireResend) this.currentPassword.value else null
        val succeeded = this.auth.runAction(SetPasswordAction(this.auth, value, passwordValue))
        // Loading resets once the action returns; then runs only on success.
        this.isLoading.value = false
        if (succeeded) {
            this.then.invoke()
        }
    }
}
