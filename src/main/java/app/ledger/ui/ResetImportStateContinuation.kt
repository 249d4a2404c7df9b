package app.ledger.ui

import app.sync2.RecordSyncRepository
import app.account.SessionManager

// Syncs, pushes local changes, then refreshes the session.
private suspend fun resetImportStateContinuation(
    sync: RecordSyncRepository,
    session: SessionManager
) {
    // The sync runs first, so the push that follows comes after the pull just made.
    sync.sync()
    sync.pushDirtyRecords()
    session.refresh()
}
