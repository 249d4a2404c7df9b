/*
 * Leaves the family via the API, then clears it locally, refetches the user and sets NEEDS_FAMILY.
 */
package app.account

class LeaveFamilyAction(private val owner: SessionManager) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.api.leaveFamily()
        owner.familyState.value = null
        owner.userState.value = owner.api.me()
        owner.authState.value = SessionState.NEEDS_FAMILY
    }
}
