package app.ledger.ui

import app.sync2.RecordSyncRepository
import app.account.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block of [syncAndRefresh]; the continuation is unused and always null. */
class SyncAndRefreshTask(
    private val sync: RecordSyncRepository,
    continuation: Continuation<*>?,
    private val session: SessionManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncAndRefresh(sync, session)
}

// Syncs, pushes local changes, then refreshes the session.
private suspend fun syncAndRefresh(
    sync: RecordSyncRepository,
    session: SessionManager
) {
    // The sync runs first, so the push that follows comes after the pull just made.
    sync.sync()
    sync.pushDirtyRecords()
    session.refreshSession()
}
