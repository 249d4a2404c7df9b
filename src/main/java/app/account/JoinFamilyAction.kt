/*
 * Joins a family by invite code, stores it, refetches the user, then sets READY.
 */
package app.account

class JoinFamilyAction(private val owner: SessionManager, private val inviteCode: String) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.familyState.value = owner.api.joinFamily(inviteCode)
        owner.userState.value = owner.api.me()
        owner.authState.value = SessionState.READY
    }
}
