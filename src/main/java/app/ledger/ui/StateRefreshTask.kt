package app.ledger.ui

class StateRefreshTask(
    private val queryText: DataSource
) {
    /**
     * The session is refreshed first, then local changes are pushed before the pull sync.
     */
    suspend fun run() {
        queryText.sessionManager.refreshSession()
        queryText.pushSync.pushDirtyRecords()
        queryText.recordSync.sync()
    }
}
