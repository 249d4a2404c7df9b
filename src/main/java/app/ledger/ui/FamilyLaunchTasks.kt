/*
 * Runs the family confirms as suspend tasks. Each task hands its action to
 * SessionManager.runAction and branches on the Boolean that comes back. On success the reset flips
 * revealed to true and the leave clears the sync repository's state. On failure the session's
 * current error is copied into the error holder.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.account.LeaveFamilyAction
import app.account.ResetInviteCodeAction
import app.account.SessionManager
import app.sync2.RecordSyncRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The settings' two family confirms (FamilyLaunchAction), each launched once the dialog closes. The
// trailing continuation of each constructor is unused and always null.

/** "换一张邀请码": a new invite code, shown unmasked; a failure leaves its message in [error]. */
class ResetInviteCodeTask(
    private val session: SessionManager,
    private val error: MutableState<String?>,
    private val revealed: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // errorFlow is read after runAction returns, so it holds what the failed action left
        // there. A success writes no error, so an older message in error stays as it was.
        if (session.runAction(ResetInviteCodeAction(session))) revealed.value = true else error.value = session.errorFlow.value
    }
}

/** "退出这个账本": leaves the family (the session turns to NEEDS_FAMILY) and drops its local records. */
class LeaveFamilyTask(
    private val sync: RecordSyncRepository,
    private val session: SessionManager,
    private val error: MutableState<String?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Local sync state is cleared only after a successful leave; a failed leave keeps it.
        if (session.runAction(LeaveFamilyAction(session))) sync.clearSyncState() else error.value = session.errorFlow.value
    }
}
