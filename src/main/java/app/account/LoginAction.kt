package app.account

class LoginAction(private val owner: SessionManager, private val email: String, private val password: String) : suspend () -> Unit {
    override suspend fun invoke() {
        // If login throws, loadUserAndFamily never runs and session state is left untouched.
        owner.api.login(email, password)
        owner.loadUserAndFamily()
    }
}
