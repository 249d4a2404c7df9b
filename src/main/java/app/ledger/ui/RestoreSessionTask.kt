/*
 * A suspend task that restores the stored session through the container's session manager.
 */
package app.ledger.ui

import app.data.AppContainer

class RestoreSessionTask(
    private val container: AppContainer
) {
    /**
     * Restores the stored session; exceptions are left to the caller.
     */
    suspend fun run() {
        container.sessionManager.restoreSession()
    }
}
