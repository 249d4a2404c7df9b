/*
 * Keeps a local record table and a remote record service in step, and publishes sync status as
 * state flows for observers. Rows are written locally first and marked dirty, then `sync` pushes
 * dirty rows before pulling server changes since the last stored sync time, holding `syncMutex`
 * throughout. Pushes also take `pushMutex`, so a push started outside `sync` never overlaps one
 * inside it. `mergeRecord` is the single place where server fields overwrite a local row, used by
 * both push and pull. The last user id, repair version and last sync time persist in private
 * shared preferences and survive restarts.
 */
package app.sync2

import android.content.Context
import android.content.SharedPreferences
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.net.ApiException
import com.belvovex.suiyin.net.RecordDto
import com.belvovex.suiyin.net.SuiyinApiClient
import app.importer.CategoryKind
import app.importer.ImportedRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import records.RecordDao
import app.category.RecordEntity
import java.time.Instant
import java.util.UUID

class RecordSyncRepository(
    app: SuiyinApp,
    val dao: RecordDao,
    val api: SuiyinApiClient,
    val scope: CoroutineScope,
) {
    private val prefs: SharedPreferences =
        app.applicationContext.getSharedPreferences("suiyin.sync", Context.MODE_PRIVATE)

    private val _isSyncing = MutableStateFlow(false)
    val isSyncing = _isSyncing.asStateFlow()

    /**
     * A stored time that fails to parse is treated as never synced, so the next pull has no lower
     * bound.
     */
    private val _lastSyncedAt = MutableStateFlow(
        prefs.getString("sync.lastSyncedAt", null)?.let {
            runCatching { Instant.parse(it) }.getOrNull()
        }
    )
    val lastSyncedAt: StateFlow<Instant?> = _lastSyncedAt.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    /**
     * Eager sharing keeps the counts current from construction on, even with no collector.
     */
    val pendingCount = dao.observePendingCount()
        .stateIn(scope, SharingStarted.Eagerly, 0)
    val rejectedCount = dao.observeRejectedCount()
        .stateIn(scope, SharingStarted.Eagerly, 0)

    /**
     * Set on a user switch or repair and read by the next pull; volatile because it is written and
     * read from different coroutines.
     */
    @Volatile
    var needsFullPull = false

    private val syncMutex = Mutex()
    /** One push at a time: the gate and the resume task push outside [sync], and a row pushed twice would be created twice. */
    private val pushMutex = Mutex()

    /** The row as it is stored now, or [entity] when it is gone. */
    suspend fun current(entity: RecordEntity): RecordEntity =
        dao.observeRecords().first().firstOrNull { it.localId == entity.localId } ?: entity

    suspend fun switchUser(userId: Int) {
        // A missing key gives null, so a first login on this device is not treated as a user
        // switch.
        val lastUserId = if (prefs.contains("sync.lastUserID")) prefs.getInt("sync.lastUserID", -1) else null
        val repairVersion = prefs.getInt("sync.repairVersion", 0)

        // Written before the checks below, so both the switch branch and the repair branch see the
        // new values already stored.
        prefs.edit().putInt("sync.lastUserID", userId).putInt("sync.repairVersion", 1).apply()

        // A different user's rows and sync time must not leak into the new account, so local state
        // is wiped and everything is pulled again.
        if (lastUserId != null && lastUserId != userId) {
            clearSyncState()
            // clearSyncState() drops the stored user id, so remember the new user again
            prefs.edit().putInt("sync.lastUserID", userId).apply()
            needsFullPull = true
            return
        }
        // Version 1 or higher means the repair already ran and nothing more is needed.
        if (repairVersion >= 1) return

        // One-time repair of local records, followed by a full pull
        dao.repairRecords()
        _lastSyncedAt.value = null
        prefs.edit().remove("sync.lastSyncedAt").apply()
        needsFullPull = true
    }

    suspend fun enqueueLocalRecords(rows: List<ImportedRow>, createdBy: String, ownerUserId: Long): Int {
        if (rows.isEmpty()) return 0

        val now = Instant.now()
        // Each row gets a fresh local id and a distinct timestamp: with three rows, indexes 0, 1
        // and 2 give `now`, `now`+1 ms and `now`+2 ms, which keeps the import order.
        val entities = rows.mapIndexed { index, row ->
            RecordEntity(
                UUID.randomUUID().toString(),
                0,
                row.kind.wireName(),
                row.amountCents,
                row.categoryKey,
                row.note,
                row.spentAt,
                createdBy,
                ownerUserId,
                now.plusMillis(index.toLong()),
                null,
                true,
                null,
            )
        }
        dao.insertAll(entities)
        // Runs without waiting, so the caller gets the count at once; if a sync is already running
        // this one returns immediately.
        scope.launch { sync() }
        return rows.size
    }

    suspend fun pullRemoteRecords() {
        // A full pull asks for everything from the epoch; otherwise it asks only for changes after
        // the last successful sync.
        val since = if (needsFullPull) Instant.EPOCH else _lastSyncedAt.value
        val records = api.fetchRecords(since)
        // Cleared only after the fetch succeeds, so a failed fetch leaves the next pull still
        // full.
        needsFullPull = false

        for (dto in records) {
            val existing = dao.findByServerId(dto.id.toLong())

            // A server tombstone removes the local copy if there is one; unknown deleted ids are
            // ignored.
            if (dto.deleted) {
                existing?.let { dao.delete(it) }
                continue
            }
            // A dirty local row has unpushed edits, so the server version is skipped rather than
            // overwriting them.
            if (existing != null && existing.dirty) continue

            // A record new to this device starts as a placeholder whose fields `mergeRecord` then
            // overwrites from the server copy.
            val local = existing ?: RecordEntity(
                UUID.randomUUID().toString(),
                0,
                CategoryKind.EXPENSE.wireName(),
                0,
                "other",
                "",
                dto.spentAt,
                "",
                0,
                dto.updatedAt,
                null,
                false,
                null,
            )
            dao.upsert(mergeRecord(dto, local))
        }
    }

    /**
     * Pushes outside [sync] (the gate and the resume task, each followed by a [sync]): a transient
     * error leaves the rows pending and is reported by the [sync] that pushes them again.
     */
    suspend fun pushDirtyRecords() {
        try { pushDirtyRecordsOrThrow() } catch (_: ApiException) {}
    }

    suspend fun pushDirtyRecordsOrThrow() = pushMutex.withLock {
        val dirty = dao.dirtyRecords()
        for (entity in dirty) {
            try {
                pushRecord(entity)
            } catch (e: ApiException) {
                // Transient errors abort the loop and keep the remaining rows dirty; only a
                // permanent rejection is stored on the row so the loop can continue.
                if (!e.isPermanentRejection()) throw e
                val message = e.message ?: "服务器拒绝了这条记录"
                dao.update(RecordEntity.copy(entity, 0, null, 0, null, null, null, null, 0, null, null, false, message, 2046))
            }
        }
    }

    suspend fun pushRecord(entity: RecordEntity) {
        // A pending delete is sent to the server, and a 404 counts as already deleted, so the
        // local row is removed either way.
        if (entity.deletedAt != null) {
            try {
                api.deleteRecord(entity.serverId.toInt())
            } catch (e: ApiException.Http) {
                if (e.status != 404) throw e
            }
            dao.delete(entity)
            return
        }

        // A server id of 0 means the server has never seen this row, so it is created; otherwise
        // the existing server record is updated.
        val saved = if (entity.serverId == 0L) {
            api.createRecord(
                kind = entity.kindRaw,
                amountCents = entity.amountCents,
                categoryKey = entity.categoryKey,
                note = entity.note,
                spentAt = entity.spentAt,
            )
        } else {
            api.updateRecord(
                id = entity.serverId.toInt(),
                kind = entity.kindRaw,
                amountCents = entity.amountCents,
                categoryKey = entity.categoryKey,
                note = entity.note,
                spentAt = entity.spentAt,
            )
        }
        // The server's reply replaces the local fields and clears the dirty flag.
        dao.update(mergeRecord(saved, entity))
    }

    suspend fun clearSyncState() {
        dao.clearAll()
        _lastSyncedAt.value = null
        prefs.edit().remove("sync.lastSyncedAt").apply()
        prefs.edit().remove("sync.lastUserID").apply()
    }

    suspend fun sync() {
        if (!api.hasToken) return
        // `tryLock` instead of waiting means an overlapping call returns at once rather than
        // queuing a second sync.
        if (!syncMutex.tryLock()) return

        _isSyncing.value = true
        _errorMessage.value = null
        try {
            // Push comes first, so local edits reach the server before the pull could bring back
            // older copies.
            pushDirtyRecordsOrThrow()
            // Taken before the pull, so a change the server makes while the pull runs is newer
            // than the stored time and comes with the next pull.
            val now = Instant.now()
            pullRemoteRecords()
            _lastSyncedAt.value = now
            prefs.edit().putString("sync.lastSyncedAt", now.toString()).apply()
        } catch (e: ApiException.Unauthorized) {
            _errorMessage.value = "登录已失效，请重新登录"
        } catch (e: ApiException.Offline) {
            // Being offline clears the error rather than showing one; the rows stay pending for
            // the next attempt.
            _errorMessage.value = null
        } catch (e: Exception) {
            _errorMessage.value = e.message
        } finally {
            _isSyncing.value = false
            // Released in `finally`, so any thrown exception still frees the lock for the next
            // sync.
            syncMutex.unlock()
        }
    }

    companion object {
        /**
         * Keeps the local id and takes the server id, content, author and update time from `dto`,
         * then marks the row clean with no rejection.
         */
        fun mergeRecord(dto: RecordDto, local: RecordEntity): RecordEntity {
            return RecordEntity.copy(
                local,
                dto.id.toLong(),
                dto.kind,
                dto.amountCents,
                dto.categoryKey,
                dto.note,
                dto.spentAt,
                dto.nickname,
                dto.userId.toLong(),
                dto.updatedAt,
                null,
                false,
                null,
                0,
            )
        }
    }
}
