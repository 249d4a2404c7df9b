/*
 * Creates a family via the API, stores it, refetches the user, then marks the session ready.
 */
package app.account

class CreateFamilyAction(private val owner: SessionManager, private val familyName: String) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.familyState.value = owner.api.createFamily(familyName)
        owner.userState.value = owner.api.me()
        owner.authState.value = SessionState.READY
    }
}
