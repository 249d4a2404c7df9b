/*
 * Implements RecordDao over the records table with Room. Each read builds a RoomSQLiteQuery from
 * its SQL and wraps it in a RecordQuery, told apart by its number. The observe methods turn that
 * query into a Flow that reruns whenever the records table changes, and the one-shot reads run it
 * once with a cancellation signal. Every write runs a RecordTransaction inside a database
 * transaction, using the adapters or the prepared delete statements created once with the DAO.
 */
package app.category

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl
import kotlinx.coroutines.flow.Flow
import records.RecordDao

@Suppress("UNCHECKED_CAST")
class RecordDaoImpl(@JvmField val db: SuiyinDatabase_Impl) : RecordDao {
    @JvmField val converters = RecordConverters(0)
    internal val insertAdapter = RecordInsertAdapter(this, db)
    internal val deleteAdapter = RecordDeleteAdapter(db)
    internal val updateAdapter = RecordUpdateAdapter(this, db)

    init {
        RecordDeleteStatement(db, 0)
    }

    private val clearAllStatement = RecordDeleteStatement(db, 1)
    private val repairStatement = RecordDeleteStatement(db, 2)

    /**
     * Rows with deletedAt set are left out, and the newest spentAt comes first.
     */
    override fun observeRecords(): Flow<List<RecordEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM records WHERE deletedAt IS NULL ORDER BY spentAt DESC", 0)
        val tables = arrayOf("records")
        val callable = RecordQuery(this, query, 1)
        return CoroutinesRoom.createFlow(db, false, tables, callable) as Flow<List<RecordEntity>>
    }

    /**
     * The true flag runs the callable inside a transaction, while the reads below pass false.
     */
    override suspend fun upsert(record: RecordEntity) =
        CoroutinesRoom.execute(db, true, RecordTransaction(this, record, 0))

    override fun observePendingCount(): Flow<Int> {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM records WHERE dirty = 1", 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("records"), RecordQuery(this, query, 4)) as Flow<Int>
    }

    /**
     * Counts every row that carries a pushError, whatever its dirty flag.
     */
    override fun observeRejectedCount(): Flow<Int> {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM records WHERE pushError IS NOT NULL", 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("records"), RecordQuery(this, query, 5)) as Flow<Int>
    }

    /**
     * Binds serverId to the first placeholder and gives null when no row matches.
     */
    override suspend fun findByServerId(serverId: Long): RecordEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM records WHERE serverId = ? LIMIT 1", 1)
        query.bindLong(1, serverId)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), RecordQuery(this, query, 2)) as RecordEntity?
    }

    /**
     * Unlike observePendingCount, this reads the matching rows once instead of watching them.
     */
    override suspend fun dirtyRecords(): List<RecordEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM records WHERE dirty = 1", 0)
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), RecordQuery(this, query, 3)) as List<RecordEntity>
    }

    override suspend fun insertAll(records: List<RecordEntity>) =
        CoroutinesRoom.execute(db, true, RecordTransaction(this, records, 1))

    override suspend fun update(record: RecordEntity) =
        CoroutinesRoom.execute(db, true, RecordTransaction(this, record, 2))

    override suspend fun delete(record: RecordEntity) =
        CoroutinesRoom.execute(db, true, RecordTransaction(this, record, 3))

    /**
     * clearAll and repairRecords share transaction number 4 and differ only in the statement they
     * hand over.
     */
    override suspend fun clearAll() =
        CoroutinesRoom.execute(db, true, RecordTransaction(this, clearAllStatement, 4))

    override suspend fun repairRecords() =
        CoroutinesRoom.execute(db, true, RecordTransaction(this, repairStatement, 4))

    companion object {
        /** No converter here is supplied from outside (@ProvidedTypeConverter). */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
