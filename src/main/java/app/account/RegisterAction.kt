/*
 * Registers an account, loads the user through me(), and sets NEEDS_FAMILY without touching the
 * stored family.
 */
package app.account

class RegisterAction(private val owner: SessionManager, private val email: String, private val password: String, private val nickname: String) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.api.register(email, password, nickname)
        owner.userState.value = owner.api.me()
        owner.authState.value = SessionState.NEEDS_FAMILY
    }
}
