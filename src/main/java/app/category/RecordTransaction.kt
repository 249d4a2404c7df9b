/*
 * Runs a single write against the DAO's database and commits it only if that write returns without
 * throwing.
 */
package app.category

import java.util.concurrent.Callable

/**
 * The write Callables of [RecordDaoImpl], merged and chosen by kind the way [RecordQuery] merges
 * the reads: 0 inserts (or replaces) one row, 1 a list of rows, 2 updates a row by localId, 3
 * deletes it, and 4 runs the [RecordDeleteStatement] it is given. Each runs in one transaction.
 */
@Suppress("DEPRECATION")
class RecordTransaction(private val dao: RecordDaoImpl, private val arg: Any, private val kind: Int) : Callable<Unit> {
    override fun call() {
        // The statement is acquired before the transaction begins and released in the finally
        // block after it ends, even when the update throws.
        val statement = if (kind == 4) (arg as RecordDeleteStatement).acquire() else null
        dao.db.beginTransaction()
        try {
            when (kind) {
                0 -> dao.insertAdapter.insert(arg)
                1 -> dao.insertAdapter.insert(arg as Iterable<*>)
                2 -> dao.updateAdapter.handle(arg)
                3 -> dao.deleteAdapter.handle(arg)
                else -> statement!!.executeUpdateDelete()
            }
            // Skipped when the write throws, so endTransaction rolls the write back.
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
            if (statement != null) (arg as RecordDeleteStatement).release(statement)
        }
    }
}
