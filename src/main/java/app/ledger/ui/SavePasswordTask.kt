/*
 * Runs a password change as a coroutine body. It reads the typed passwords, sends them as one
 * SetPasswordAction through the session, then clears the saving flag and calls onSuccess only when
 * the action reports success.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.account.SessionManager
import app.account.SetPasswordAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Both passwords are held as states and read when run() starts, so the latest typed values are
 * sent, not those present when the task was built.
 */
class SavePasswordTask(
    private val session: SessionManager,
    private val hasPassword: Boolean,
    private val onSuccess: Function0<Unit>,
    private val newPassword: MutableState<String>,
    private val currentPassword: MutableState<String>,
    private val savingState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val password = this.newPassword.value
        // The current password is sent only when hasPassword is set; otherwise null is passed.
        val currentValue = if (this.hasPassword) this.currentPassword.value else null
        // runAction returns the Boolean that decides the callback. An exception from it skips the
        // flag reset below.
        val succeeded = this.session.runAction(SetPasswordAction(this.session, password, currentValue))
        // The saving flag resets once the action returns; onSuccess runs only on success.
        this.savingState.value = false
        if (succeeded) {
            this.onSuccess.invoke()
        }
    }
}
