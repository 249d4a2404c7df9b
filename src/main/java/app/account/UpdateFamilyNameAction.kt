/*
 * Renames the family via the API and replaces the stored family with the returned one.
 */
package app.account

class UpdateFamilyNameAction(private val owner: SessionManager, private val familyName: String) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.familyState.value = owner.api.updateFamilyName(familyName)
    }
}
