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
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val isLoading: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val value = this.email.value
        // The password is sent only when requireResend is set; otherwise null is passed.
        val passwordValue = if (this.requireResend) this.password.value else null
        val succeeded = this.auth.login(SetPasswordAction(this.auth, value, passwordValue))
        // Loading resets once login returns; then runs only on success.
        this.isLoading.value = false
        if (succeeded) {
            this.then.invoke()
        }
    }
}
