/*
 * Sets a new password via the API and stores the returned user; currentPassword may be null.
 */
package app.account

class SetPasswordAction(private val owner: SessionManager, private val newPassword: String, private val currentPassword: String?) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.userState.value = owner.api.setPassword(newPassword, currentPassword)
    }
}
