/*
 * Builds the process-wide services in declaration order, each from the ones declared above it. The
 * API client feeds the session, category and sync objects, and the database yields the record DAO
 * that sync and import share. parse joins a picked file with the current records and categories to
 * produce an import plan.
 */
package app.data

import android.content.Context
import android.net.Uri
import androidx.room.Room
import app.account.SessionManager
import app.category.CategoryRepository
import app.importer.ImportPlan
import app.importer.parseImport
import app.sync2.RecordSyncRepository
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.data.db.SuiyinDatabase
import com.belvovex.suiyin.net.SuiyinApiClient
import records.RecordDao
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import java.io.FileNotFoundException

/**
 * The app container: one per process, built by [SuiyinApp] and handed to the UI
 * through `AppLocals.localContainer`.
 */
class AppContainer(app: SuiyinApp) {
    /** Outlives every screen; background work of the whole app runs in it. */
    @JvmField val scope = MainScope()
    @JvmField val api = SuiyinApiClient(app)
    @JvmField val sessionManager = SessionManager(api)
    @JvmField val categoryRepository = CategoryRepository(app, api)
    /** The local records; Room opens the file on first use, off the main thread. */
    @JvmField val db: SuiyinDatabase = Room.databaseBuilder(app, SuiyinDatabase::class.java, "suiyin.db").build()
    @JvmField val dao: RecordDao = db.recordDao()
    /** Pushes and pulls the records; one per process (the UI's "SyncEngine"). */
    @JvmField val recordSync = RecordSyncRepository(app, dao, api, scope)

    /** A category's display name, for the CSV export. */
    fun categoryName(key: String): String = categoryRepository.findCategory(key).name

    /** Reads a picked .xlsx or .csv file into an import plan, checked against the local records. */
    suspend fun parse(context: Context, uri: Uri): ImportPlan {
        // A null stream from the resolver becomes FileNotFoundException; otherwise the whole file
        // is read into memory and the stream is closed.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw FileNotFoundException()
        // first() takes one snapshot of the records flow and categories.value takes the list as it
        // is now, so later changes don't alter this plan.
        return parseImport(bytes, dao.observeRecords().first(), categoryRepository.categories.value)
    }
}
