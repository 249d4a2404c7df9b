package app.ledger.ui

import app.data.DataSource

class StateRefreshTask(
    private val queryText: DataSource
) {
    /**
     * The session is refreshed first, then local changes are pushed before the pull sync.
     */
    suspend fun run() {
        queryText.sessionManager.refreshSession()
        queryText.recordSync.pushDirtyRecords()
        queryText.recordSync.sync()
    }
}
