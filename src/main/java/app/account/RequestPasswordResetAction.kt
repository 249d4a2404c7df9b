package app.account

class RequestPasswordResetAction(private val owner: SessionManager, private val email: String) {
    suspend operator fun invoke() {
        // This only calls the API and leaves every session state as it was.
        owner.api.requestPasswordReset(email)
    }
}
