/*
 * Refreshes the session, then pushes dirty records, then runs a sync.
 */
package app.ledger.ui

import app.data.AppContainer

class StateRefreshTask(
    private val container: AppContainer
) {
    suspend fun run() {
        container.sessionManager.refreshSession()
        container.recordSync.pushDirtyRecords()
        container.recordSync.sync()
    }
}
