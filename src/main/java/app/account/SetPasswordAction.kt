package app.account

class SetPasswordAction(private val owner: SessionManager, private val oldPassword: String, private val newPassword: String) {
    suspend operator fun invoke() {
        // userState takes the returned user only if the API call succeeds.
        owner.userState.value = owner.api.setPassword(oldPassword, newPassword)
    }
}
