/*
 * Each job runs once as a suspend function of a CoroutineScope: it writes to the local table
 * through engine.dao and then awaits engine.sync(), so the push always sees the row just written.
 * Edit and delete first read the stored row through engine.current rather than trusting the copy
 * they were given.
 */
package app.sync2

import app.category.RecordEntity
import app.importer.CategoryKind
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The record editor's save and delete, each launched on the repository's scope: the row is written
// dirty at once, then a sync pushes it. The trailing continuation of each constructor is
// unused and always null.

/** A new record: a fresh localId, not yet on the server (serverId 0). */
class AddRecordJob(
    private val engine: RecordSyncRepository,
    private val kind: CategoryKind,
    private val amountCents: Long,
    private val categoryKey: String,
    private val note: String,
    private val date: LocalDate,
    private val nickname: String,
    private val userId: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fields in column order: a new localId, serverId 0, the given values, the user as
        // createdBy and ownerUserId, updatedAt now, no deletedAt, dirty true and no pushError.
        engine.dao.upsert(RecordEntity(UUID.randomUUID().toString(), 0, kind.wireName(), amountCents, categoryKey, note, date, nickname, userId, Instant.now(), null, true, null))
        engine.sync()
    }
}

/** An edited record: the new values over the old row, which keeps its ids and author. */
class EditRecordJob(
    private val engine: RecordSyncRepository,
    private val entity: RecordEntity,
    private val kind: CategoryKind,
    private val amountCents: Long,
    private val categoryKey: String,
    private val note: String,
    private val date: LocalDate,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mask 2 + 128 + 256 + 1024 keeps serverId, createdBy, ownerUserId and deletedAt, as the row
        // holds them now: a push may have given it its serverId since the editor opened.
        engine.dao.update(RecordEntity.copy(engine.current(entity), 0, kind.wireName(), amountCents, categoryKey, note, date, null, 0, Instant.now(), null, true, null, 1410))
        engine.sync()
    }
}

/**
 * A deleted record. One the server never had is simply removed; otherwise it is marked deleted
 * and dirty, and the push deletes it on the server and then here.
 */
class DeleteRecordJob(
    private val record: RecordEntity,
    private val engine: RecordSyncRepository,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the stored row matters here: a copy that still shows serverId 0 after a push
        // gave the row one would be deleted only locally.
        val record = engine.current(record)
        if (record.serverId == 0L) {
            engine.dao.delete(record)
        } else {
            // Both timestamps below take this one instant, so updatedAt and deletedAt are equal.
            val now = Instant.now()
            // Mask 510 keeps every field but updatedAt and deletedAt.
            engine.dao.update(RecordEntity.copy(record, 0, null, 0, null, null, null, null, 0, now, now, true, null, 510))
        }
        // Sync runs in both branches, including after a plain local delete.
        engine.sync()
    }
}
