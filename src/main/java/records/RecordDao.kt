/*
 * Reads and writes locally stored ledger records through Room. Flows report the live list, the
 * number of rows waiting to be pushed and the number refused. Suspend calls fetch dirty rows, look
 * a row up by server id, and insert, replace, update or delete rows.
 */
package records

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.category.RecordEntity
import kotlinx.coroutines.flow.Flow

/** The records table; [app.category.RecordDaoImpl] is what Room generates for it. */
@Dao
interface RecordDao {
    /**
     * Rows with deletedAt set stay in the table but are hidden here. The newest spending comes
     * first.
     */
    @Query("SELECT * FROM records WHERE deletedAt IS NULL ORDER BY spentAt DESC")
    fun observeRecords(): Flow<List<RecordEntity>>

    /** Rows waiting to be pushed. */
    @Query("SELECT COUNT(*) FROM records WHERE dirty = 1")
    fun observePendingCount(): Flow<Int>

    /** Rows the server refused for good; they keep their pushError. */
    @Query("SELECT COUNT(*) FROM records WHERE pushError IS NOT NULL")
    fun observeRejectedCount(): Flow<Int>

    @Query("SELECT * FROM records WHERE serverId = :serverId LIMIT 1")
    suspend fun findByServerId(serverId: Long): RecordEntity?

    @Query("SELECT * FROM records WHERE dirty = 1")
    suspend fun dirtyRecords(): List<RecordEntity>

    /**
     * REPLACE overwrites a row whose primary key already exists, so inserting the same records
     * twice leaves one copy of each.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<RecordEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(record: RecordEntity)

    @Update
    suspend fun update(record: RecordEntity)

    @Delete
    suspend fun delete(record: RecordEntity)

    @Query("DELETE FROM records")
    suspend fun clearAll()

    /** Drops every row the server already holds unchanged; a full pull brings them back. */
    @Query("DELETE FROM records WHERE serverId != 0 AND dirty = 0")
    suspend fun repairRecords()
}
