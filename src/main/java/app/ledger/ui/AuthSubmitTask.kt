/*
 * Runs one login or registration through SessionManager.runAction, building the action from the
 * form states' current values.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.account.LoginAction
import app.account.RegisterAction
import app.account.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The auth form's submit as it runs: register when a nickname comes with it, else log in; then clear the submitting flag. */
class AuthSubmitTask(
    private val session: SessionManager,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val nickname: MutableState<String>?,
    private val submitting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The email and the nickname are trimmed, but the password is sent exactly as typed, so
        // spaces in it count.
        val address = email.value.trim()
        if (nickname != null) {
            session.runAction(RegisterAction(session, address, password.value, nickname.value.trim()))
        } else {
            session.runAction(LoginAction(session, address, password.value))
        }
        // This line is reached only after runAction returns, so repeat clicks stay ignored for the
        // whole request.
        submitting.value = false
    }
}
