/*
 * Exercises the record store and its sync through the application's container, with no activity.
 * Each test registers the app's session and creates a family, then drives one of these: the add,
 * edit and delete jobs, pulling another member's changes, a record the server rejects, or
 * switching users. Local state is the first value of the DAO's record flow, and server state comes
 * from the API client. Every assertion therefore compares both sides after a sync or job has
 * finished.
 */
package app.sync2

import androidx.test.core.app.ApplicationProvider
import app.account.CreateFamilyAction
import app.account.JoinFamilyAction
import app.account.RegisterAction
import app.account.SessionManager
import app.category.RecordEntity
import app.importer.CategoryKind
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.net.SuiyinApiClient
import com.belvovex.suiyin.startStandIns
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The records database and its sync, through the app container, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecordSyncTest {
    private lateinit var server: StubServer
    /**
     * Taken from the application rather than an activity, so the tests run on the container alone.
     */
    private val c get() = ApplicationProvider.getApplicationContext<SuiyinApp>().container
    private val day = LocalDate.of(2024, 5, 1)

    @Before fun setUp() { server = startStandIns() }
    @After fun tearDown() { server.shutdown(); c.db.close() }

    /** Signs the container's session up as 妈妈 with a new family; returns its invite code. */
    private suspend fun mum(): String {
        val s = c.sessionManager
        s.runAction(RegisterAction(s, "mum@example.com", "secret123", "妈妈"))
        s.runAction(CreateFamilyAction(s, "我们家"))
        // Returned so that a second session can join the same family.
        return s.familyFlow.value!!.inviteCode
    }

    /**
     * A row never pushed: server id 0 and dirty true, which sync treats as waiting to be sent.
     */
    private fun dirtyRow(note: String = "") =
        RecordEntity(UUID.randomUUID().toString(), 0, "expense", 1250, "food", note, day, "妈妈", 1, Instant.now(), null, true, null)

    private suspend fun local() = c.dao.observeRecords().first()

    /**
     * Each job is a suspend block, launched in this scope and joined, so its local write and its
     * push have both finished before the assertions. A push gives the row a non-zero server id and
     * clears dirty.
     */
    @Test
    fun theEditorsJobsSaveLocallyAndPushAddEditAndDelete() = runBlocking {
        mum()
        val me = c.sessionManager.userFlow.value!!
        launch(block = AddRecordJob(c.recordSync, CategoryKind.EXPENSE, 1250, "food", "午饭", day, me.nickname, me.id.toLong(), null)).join()
        val added = local().single()
        assertNotEquals(0L, added.serverId)
        assertFalse(added.dirty)
        assertEquals(listOf(added.serverId to "午饭"), c.api.fetchRecords(Instant.EPOCH).map { it.id.toLong() to it.note })

        // Editing keeps the server id and pushes the new kind and amount, 9900 cents of income.
        launch(block = EditRecordJob(c.recordSync, added, CategoryKind.INCOME, 9900, "other_income", "退款", day, null)).join()
        val edited = local().single()
        assertEquals(added.serverId to false, edited.serverId to edited.dirty)
        assertEquals(listOf(9900L to "income"), c.api.fetchRecords("2024-05").map { it.amountCents to it.kind })

        // Deleting removes the row both locally and on the server.
        launch(block = DeleteRecordJob(edited, c.recordSync, null)).join()
        assertTrue(local().isEmpty())
        assertTrue(c.api.fetchRecords("2024-05").isEmpty())
    }

    @Test
    fun anotherMembersRecordIsPulledInAndItsTombstoneRemovesIt() = runBlocking {
        val code = mum()
        val dad = SessionManager(SuiyinApiClient(ApplicationProvider.getApplicationContext()))
        dad.runAction(RegisterAction(dad, "dad@example.com", "secret456", "爸爸"))
        dad.runAction(JoinFamilyAction(dad, code))
        // The other member's record exists only on the server until the next sync.
        val theirs = dad.api.createRecord("expense", 3000, "transport", "打车", day)

        c.recordSync.sync()
        val pulled = local().single()
        // The pulled row keeps the other member's server id and creator, and it is not dirty
        // because it came from the server.
        assertEquals(listOf(theirs.id.toLong(), 3000L, "爸爸", false), listOf(pulled.serverId, pulled.amountCents, pulled.createdBy, pulled.dirty))

        // An edit made while a pull is answered comes with the next pull.
        server.duringNextPull { runBlocking { Thread.sleep(5); dad.api.updateRecord(theirs.id, "expense", 3500, "transport", "打车回家", day) } }
        c.recordSync.sync()
        c.recordSync.sync()
        assertEquals(3500L to "打车回家", local().single().let { it.amountCents to it.note })

        Thread.sleep(5) // the server stamps its changes to the millisecond
        dad.api.deleteRecord(theirs.id)
        // The deletion arrives as a tombstone, which removes both the row and its server-id
        // lookup.
        c.recordSync.sync()
        assertTrue(local().isEmpty())
        assertNull(c.dao.findByServerId(theirs.id.toLong()))
    }

    @Test
    fun aRecordTheServerRejectsKeepsItsErrorAndCountsAsRejected() = runBlocking {
        mum()
        c.dao.upsert(dirtyRow(note = "长".repeat(101)))
        c.recordSync.sync()
        val kept = local().single()
        assertEquals("备注最多 100 个字", kept.pushError)
        assertEquals(0L to false, kept.serverId to kept.dirty)
        assertEquals(1 to 0, c.dao.observeRejectedCount().first() to c.dao.observePendingCount().first())
        assertNull(c.recordSync.errorMessage.value)
    }

    /**
     * No one signs in here. Repeating the same user id keeps the local rows, while a different id
     * empties them and sets needsFullPull.
     */
    @Test
    fun switchingUserClearsTheOtherUsersRows() = runBlocking {
        val sync = c.recordSync
        sync.switchUser(1)
        c.dao.upsert(dirtyRow())
        sync.switchUser(1)
        assertEquals(1, local().size)

        sync.switchUser(2)
        assertTrue(local().isEmpty())
        assertTrue(sync.needsFullPull)
    }
}
