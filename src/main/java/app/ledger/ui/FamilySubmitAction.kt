/*
 * Submits the family setup. It refuses when disabled or already submitting, marks submitting, then
 * launches a create or join on the given scope. The mode is read before the launch and the name or
 * code inside the coroutine, and the text is trimmed before it reaches the action.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.account.CreateFamilyAction
import app.account.JoinFamilyAction
import app.account.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The family setup's submit: creates a ledger by name, or joins one by invite code; the session keeps the error. */
class FamilySubmitAction(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val submitting: MutableState<Boolean>,
    private val session: SessionManager,
    private val createMode: MutableState<Boolean>,
    private val familyName: MutableState<String>,
    private val inviteCode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (!enabled || submitting.value) return
        submitting.value = true
        val create = createMode.value
        scope.launch {
            session.runAction(
                if (create) CreateFamilyAction(session, familyName.value.trim()) else JoinFamilyAction(session, inviteCode.value.trim()),
            )
            // Cleared after runAction returns, on success or failure. The outcome reaches the
            // screen through the session, not through this class.
            submitting.value = false
        }
    }
}
