/*
 * Resets the invite code via the API and stores the returned family.
 */
package app.account

class ResetInviteCodeAction(private val owner: SessionManager) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.familyState.value = owner.api.resetInviteCode()
    }
}
