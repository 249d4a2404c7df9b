package app.account

class LoginAction(private val owner: SessionManager, private val username: String, private val password: String) {
    suspend operator fun invoke() {
        // If login throws, loadFamilyState never runs and session state is left untouched.
        owner.api.login(username, password)
        owner.loadFamilyState()
    }
}
