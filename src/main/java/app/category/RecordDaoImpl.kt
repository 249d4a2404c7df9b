package app.category

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl
import h2.v_2

class RecordDaoImpl(private val db: SuiyinDatabase_Impl) {
    private val converters = RecordConverters(0)
    private val insertAdapter = RecordInsertAdapter(this, db)
    private val deleteAdapter = RecordDeleteAdapter(db)
    private val updateAdapter = RecordUpdateAdapter(this, db)

    init {
        RecordSqlStatement(db, 0)
    }

    private val secondSqlStatement = RecordSqlStatement(db, 1)
    private val thirdSqlStatement = RecordSqlStatement(db, 2)

    fun observeRecords(): v_2 {
        // Rows with deletedAt set stay stored but are excluded here, and the newest spentAt comes
        // first.
        val query = o1.u_2.b("SELECT * FROM records WHERE deletedAt IS NULL ORDER BY spentAt DESC", 0)
        val tables = arrayOf("records")
        val callable = RecordsQueryCallable(this, query, 1)
        return v_2(o1.d_2(db, tables, callable, null))
    }

    suspend fun saveRecord(record: RecordEntity) =
        o1.g_2.b(db, RecordTransaction(this, record, 0))
}
