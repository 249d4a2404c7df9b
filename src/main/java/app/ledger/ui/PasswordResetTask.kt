/*
 * A suspend block run once per send. It submits the trimmed email and sets done only when the
 * action returns true. submitting is cleared in finally, so the form becomes usable again after
 * success, failure or cancellation, and done stays false when the action returns false or throws.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.account.RequestPasswordResetAction
import app.account.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The forgot-password send: asks the server to mail a reset link; on success the dialog shows that it went out. */
class PasswordResetTask(
    private val session: SessionManager,
    private val email: MutableState<String>,
    private val done: MutableState<Boolean>,
    private val submitting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (session.runAction(RequestPasswordResetAction(session, email.value.trim()))) done.value = true
        } finally {
            submitting.value = false
        }
    }
}
