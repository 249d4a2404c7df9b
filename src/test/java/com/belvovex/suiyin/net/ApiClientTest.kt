package com.belvovex.suiyin.net

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.account.CreateFamilyAction
import app.account.JoinFamilyAction
import app.account.LoginAction
import app.account.RegisterAction
import app.account.SessionManager
import app.account.SessionState
import com.belvovex.suiyin.startStandIns
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Replaced in every setUp, so each test starts with an empty server on its own port.
     */
    private lateinit var server: StubServer
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before fun setUp() { server = startStandIns() }
    @After fun tearDown() = server.shutdown()

    /**
     * A new client on each call; a test that needs a second user or a restarted app calls this
     * again with the same context.
     */
    private fun session() = SessionManager(SuiyinApiClient(context))

    @Test
    fun registerNeedsAFamilyThenCreatingOneMakesTheSessionReady() = runBlocking {
        val owner = session()
        assertTrue(owner.runAction(RegisterAction(owner, "mum@example.com", "secret123", "妈妈")))
        assertEquals(SessionState.NEEDS_FAMILY, owner.authStateFlow.value)
        assertNull(owner.userFlow.value!!.familyId)

        assertTrue(owner.runAction(CreateFamilyAction(owner, "我们家")))
        assertEquals(SessionState.READY, owner.authStateFlow.value)
        val code = owner.familyFlow.value!!.inviteCode
        assertEquals(6, code.length)

        val other = session()
        assertTrue(other.runAction(RegisterAction(other, "dad@example.com", "secret456", "爸爸")))
        assertTrue(other.runAction(JoinFamilyAction(other, code)))
        assertEquals(SessionState.READY, other.authStateFlow.value)
        assertEquals(listOf("妈妈", "爸爸"), other.familyFlow.value!!.members.map { it.nickname })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() = runBlocking {
        val s = session()
        s.runAction(RegisterAction(s, "a@example.com", "secret123", "阿甲"))
        s.logout()
        assertFalse(s.runAction(LoginAction(s, "a@example.com", "wrongpass")))
        assertEquals("邮箱或密码不对", s.errorFlow.value)
        assertEquals(SessionState.LOGGED_OUT, s.authStateFlow.value)
    }

    @Test
    fun aSavedTokenIsRestoredByTheNextClient() = runBlocking {
        val s = session()
        s.runAction(RegisterAction(s, "b@example.com", "secret123", "阿乙"))
        val next = SessionManager(SuiyinApiClient(context))
        next.restoreSession()
        assertEquals(SessionState.NEEDS_FAMILY, next.authStateFlow.value)
        assertEquals("阿乙", next.userFlow.value!!.nickname)
    }

    @Test
    fun aDeletedRecordComesBackAsATombstone() = runBlocking {
        val s = session()
        s.runAction(RegisterAction(s, "c@example.com", "secret123", "阿丙"))
        s.runAction(CreateFamilyAction(s, "家"))
        val api = s.api
        // One second back, so the record's updatedAt is surely later than the since value even
        // after truncation to milliseconds.
        val before = Instant.now().minusSeconds(1)
        val created = api.createRecord("expense", 1250, "food", "午饭", LocalDate.of(2024, 5, 1))
        assertEquals(1250, created.amountCents)
        assertEquals("food", created.categoryKey)
        assertEquals("午饭", created.note)
        api.deleteRecord(created.id)
        val changes = api.fetchRecords(before)
        // Creating and then deleting the record touch one row, so the since pull holds one entry,
        // flagged as deleted.
        assertEquals(listOf(created.id to true), changes.map { it.id to it.deleted })
    }

    @Test
    fun errorsAreSortedForTheirCallers() = runBlocking {
        val s = session()
        s.runAction(RegisterAction(s, "d@example.com", "secret123", "阿丁"))
        s.runAction(CreateFamilyAction(s, "家"))
        try {
            s.api.createRecord("expense", 0, "food", "", LocalDate.now())
            fail()
        } catch (e: ApiException.Http) {
            assertEquals(422, e.status)
            assertTrue(e.isPermanentRejection())
        }
        s.api.setToken("not-a-token")
        // An unknown token gets a 401, which the client reports as the single Unauthorized object.
        try { s.api.me(); fail() } catch (e: ApiException) { assertEquals(ApiException.Unauthorized, e) }
        // With the server stopped the connection fails, which is reported as Offline and is not a
        // permanent rejection.
        server.shutdown()
        try { s.api.me(); fail() } catch (e: ApiException.Offline) { assertFalse(e.isPermanentRejection()) }
    }
}
