package app.ledger.ui

import app.sync2.RecordSyncRepository
import kotlinx.coroutines.CoroutineScope

/** The settings' "立即同步": one sync with the server. */
class SyncNowAction(private val repository: RecordSyncRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.sync()
    }
}
