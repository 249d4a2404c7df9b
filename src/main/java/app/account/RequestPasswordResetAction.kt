/*
 * Requests a password reset for the email; no session state changes.
 */
package app.account

class RequestPasswordResetAction(private val owner: SessionManager, private val email: String) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.api.requestPasswordReset(email)
    }
}
