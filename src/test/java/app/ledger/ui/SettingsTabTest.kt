/*
 * UI tests for the settings tab. Each test starts signed up and in READY, after the first record
 * sync has set lastSyncedAt, with the tab open. Actions go through the screen, and results are
 * checked both on screen and on the StubServer through the container's api. row matches a node
 * carrying both a title and its value, and inDialog limits a text match to dialog content, so a
 * dialog button isn't confused with the row that opened it. dialogClosed waits until a tag leaves
 * the tree.
 */
package app.ledger.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import app.account.SessionState
import app.category.RecordEntity
import app.importer.DateFormats
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.signUp
import com.belvovex.suiyin.startStandIns
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    private val c get() = (rule.activity.application as SuiyinApp).container
    private val session get() = c.sessionManager

    @Before fun setUp() {
        server = startStandIns()
        c.signUp("mum@example.com", "妈妈")
        rule.waitUntil(10_000) { session.authStateFlow.value == SessionState.READY && c.recordSync.lastSyncedAt.value != null }
        rule.onNodeWithText("设置").performClick()
    }

    @After fun tearDown() = server.shutdown()

    private fun row(title: String, value: String) = rule.onNode(hasText(title) and hasText(value))
    private fun inDialog(text: String) = rule.onNode(hasText(text) and hasAnyAncestor(isDialog()))
    private fun tag(tag: String): SemanticsNodeInteraction = rule.onNodeWithTag(tag)
    private fun dialogClosed(tag: String) = rule.waitUntil(10_000) { rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isEmpty() }

    @Test
    fun theNicknameAndTheLedgerNameAreEditedOnTheServer() {
        // Both edits reuse one dialog, so the same edit-field and edit-save tags serve each, and
        // dialogClosed must see the first dialog closed before the second opens.
        rule.onNodeWithText("昵称").performClick()
        tag("edit-field").performTextReplacement("老妈")
        tag("edit-save").performClick()
        dialogClosed("edit-field")
        row("昵称", "老妈").assertExists()
        rule.onNodeWithText("账本名称").performScrollTo().performClick()
        tag("edit-field").performTextReplacement("老张家")
        tag("edit-save").performClick()
        dialogClosed("edit-field")
        row("账本名称", "老张家").assertExists()
        // The server-side values confirm that the edits were sent, not only shown.
        runBlocking { assertEquals("老妈", c.api.me().nickname); assertEquals("老张家", c.api.myFamily().name) }
    }

    @Test
    fun aPasswordIsSetThenChangedWithTheCurrentOne() {
        // With the password dropped and the user reloaded, the row offers to set a password and
        // the dialog asks for no current one.
        server.dropPassword("mum@example.com")
        runBlocking { session.loadUserAndFamily() }
        row("密码", "设置密码").performClick()
        tag("current-password").assertDoesNotExist()
        // A five-character password keeps save disabled, and so does a repeat that differs only in
        // case.
        tag("new-password").performTextReplacement("short")
        tag("repeat-password").performTextReplacement("short")
        tag("save-password").assertIsNotEnabled()
        tag("new-password").performTextReplacement("first-pass")
        tag("repeat-password").performTextReplacement("first-pasS")
        tag("save-password").assertIsNotEnabled()
        tag("repeat-password").performTextReplacement("first-pass")
        tag("save-password").performClick()
        dialogClosed("save-password")

        row("密码", "修改密码").performClick()
        inDialog("修改密码").assertExists()
        tag("current-password").performTextReplacement("wrong-pass")
        tag("new-password").performTextReplacement("second-pass")
        tag("repeat-password").performTextReplacement("second-pass")
        tag("save-password").performClick()
        // A wrong current password sets the session error, and its text shows inside the dialog,
        // which stays open.
        rule.waitUntil(10_000) { session.errorFlow.value != null }
        inDialog("当前密码不对").assertExists()
        tag("current-password").performTextReplacement("first-pass")
        tag("save-password").performClick()
        dialogClosed("save-password")
        // Logging in on the server with the new password is the final check that the change took
        // effect.
        runBlocking { c.api.login("mum@example.com", "second-pass") }
    }

    @Test
    fun theInviteCodeIsRevealedCopiedAndReset() {
        val code = session.familyFlow.value!!.inviteCode
        // The code starts hidden as six bullets, and the toggle reveals the real code.
        tag("invite-code").assertTextEquals("••••••")
        tag("toggle-invite-code").performScrollTo().performClick()
        tag("invite-code").assertTextEquals(code)
        rule.onNodeWithContentDescription("拷贝邀请码").performScrollTo().performClick()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the code in as the clip's first item.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // This toggle hides the code again, yet the reset still ends with the new code shown.
        tag("toggle-invite-code").performScrollTo().performClick()
        tag("reset-invite-code").performScrollTo().performClick()
        inDialog("换一张").performClick()
        // The reset is confirmed with the dialog's 换一张. The test then waits for the session's
        // family to hold a different code, which must also match the server's.
        rule.waitUntil(10_000) { session.familyFlow.value!!.inviteCode != code }
        val newCode = session.familyFlow.value!!.inviteCode
        tag("invite-code").assertTextEquals(newCode)
        runBlocking { assertEquals(newCode, c.api.myFamily().inviteCode) }
    }

    @Test
    fun leavingTheLedgerGoesToFamilySetup() {
        tag("leave-family").performScrollTo().performClick()
        inDialog("退出").performClick()
        // Leaving returns the session to NEEDS_FAMILY and the family setup screen, and the server
        // clears the user's family.
        rule.waitUntil(10_000) { session.authStateFlow.value == SessionState.NEEDS_FAMILY }
        rule.onNodeWithText("建立家庭账本").assertExists()
        runBlocking { assertEquals(null, c.api.me().familyId) }
    }

    @Test
    fun syncNowPushesAPendingRecordAndShowsTheSyncTime() {
        // READY and the resume after it each start a sync; the later one returns at once while the other
        // runs, so there are one or two pulls. The record comes after both.
        rule.waitUntil(10_000) { server.recordPulls >= 1 && !c.recordSync.isSyncing.value }
        // The pause gives a second sync, if one follows, time to begin, so the next wait sees all
        // syncing over before the record is added.
        Thread.sleep(1_000)
        rule.waitUntil(10_000) { !c.recordSync.isSyncing.value }
        runBlocking {
            // The record is written straight into the DAO, so only the sync can bring it to the
            // server; the status row then counts one record waiting.
            c.dao.upsert(RecordEntity("pending-1", 0, "expense", 1250, "food", "午饭", LocalDate.now(), "妈妈", 0, Instant.now(), null, true, null))
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("1 笔待上传").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("立即同步").performScrollTo().performClick()
        // The upload has finished once the local record gets a non-zero server id.
        rule.waitUntil(10_000) { runBlocking { c.dao.observeRecords().first().single().serverId != 0L } }
        runBlocking { assertEquals(listOf("午饭"), c.api.fetchRecords(Instant.EPOCH).map { it.note }) }
        // The expected text is lastSyncedAt in the device's zone, formatted the way the row shows
        // it.
        val shown = DateFormats.monthDayTimeFormat.format(c.recordSync.lastSyncedAt.value!!.atZone(ZoneId.systemDefault()))
        rule.waitUntil(10_000) { rule.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun loggingOutAsksFirstThenShowsTheAuthScreen() {
        rule.onNodeWithText("退出登录").performScrollTo().performClick()
        // The tab's row only opens a confirmation; the dialog's button of the same name is what
        // logs out.
        inDialog("退出登录").performClick()
        rule.waitUntil(10_000) { session.authStateFlow.value == SessionState.LOGGED_OUT }
        tag("auth-email").assertExists()
        assertNotEquals(SessionState.READY, session.authStateFlow.value)
    }

    @Test
    fun theAboutRowsShowTheNameAndTheVersion() {
        // The version row may sit below the fold, so the scrollable list is scrolled to it first.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("1.0 (14)"))
        rule.onNodeWithText("版本").assertExists()
        rule.onNodeWithText("1.0 (14)").assertExists()
        rule.onNodeWithText("名称").assertExists()
    }
}
