package app.ledger.ui

import app.data.DataSource

class ProfileSyncTask(
    private val store: DataSource
) {
    /**
     * Restores the stored session; exceptions are left to the caller.
     */
    suspend fun run() {
        store.sessionManager.restoreSession()
    }
}
