package app.account

class RegisterAction(private val owner: SessionManager, private val username: String, private val email: String, private val password: String) {
    suspend operator fun invoke() {
        // userState is filled before authState flips to NEEDS_FAMILY, so that state always has a
        // user.
        owner.api.register(username, email, password)
        owner.userState.value = owner.api.me()
        owner.authState.value = SessionState.NEEDS_FAMILY
    }
}
