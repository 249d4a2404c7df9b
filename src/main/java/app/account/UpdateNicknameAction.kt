/*
 * Changes the nickname via the API and stores the user it returns.
 */
package app.account

class UpdateNicknameAction(private val owner: SessionManager, private val nickname: String) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.userState.value = owner.api.updateNickname(nickname)
    }
}
