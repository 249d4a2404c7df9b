/*
 * UI tests for the record editor, run on a 400 × 1000 dp screen; the tests tap editor fields
 * without scrolling to them. After sign-up, each action is followed up on the StubServer through
 * waitForServer. It also waits until no local record is still marked dirty, so the checks never
 * read a half-synced state.
 */
package app.ledger.ui

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.importer.DateFormats
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.net.RecordDto
import com.belvovex.suiyin.signUp
import com.belvovex.suiyin.startStandIns
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The record editor, opened from the ledger home's "+" and from a record row, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class RecordEditorTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    private val c get() = (rule.activity.application as SuiyinApp).container

    @Before fun setUp() {
        server = startStandIns()
        c.signUp("mum@example.com", "妈妈")
        rule.waitForIdle()
    }

    @After fun tearDown() = server.shutdown()

    private fun onServer(): List<RecordDto> = runBlocking { c.api.fetchRecords(Instant.EPOCH) }

    /** Waits until the server's records pass [check] and no local record is left to push. */
    private fun waitForServer(check: (List<RecordDto>) -> Boolean) =
        rule.waitUntil(10_000) { check(onServer()) && runBlocking { c.dao.observeRecords().first() }.none { it.dirty } }

    @Test
    fun anExpenseIsAddedThenEditedThenDeleted() {
        val today = LocalDate.now()
        // This is always a day of the current month other than today: the 1st, or the 2nd when
        // today is the 1st.
        val day = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)
        rule.onNodeWithTag("add-record").performClick()
        rule.onNodeWithText("记一笔").assertExists()
        rule.onNodeWithTag("amount-field").performTextInput("23.5")
        rule.onNodeWithTag("category-transport").performClick()
        rule.onNodeWithText("日期").performClick()
        // The date picker's day cell is found by its full US-English date text, so this pattern
        // and Locale.US must match that label.
        rule.onNodeWithText(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))).performClick()
        rule.onNodeWithText("好").performClick()
        rule.onNodeWithTag("note-field").performTextInput("打车回家")
        // The recorder field shows the nickname used at sign-up.
        rule.onNodeWithText("妈妈").assertExists()
        rule.onNodeWithTag("save-record").performClick()
        waitForServer { it.size == 1 }
        val added = onServer().single()
        // The typed 23.5 becomes 2350 cents, and the kind defaults to expense.
        assertEquals(listOf<Any>("expense", 2350L, "transport", "打车回家", day), listOf(added.kind, added.amountCents, added.categoryKey, added.note, added.spentAt))
        // The list then shows the day's heading, the formatted amount and the category's name.
        rule.onNodeWithText(day.format(DateFormats.monthDayWeekFormat)).assertExists()
        rule.onNodeWithText("支出 ¥23.50").assertExists()
        rule.onNodeWithText("交通").assertExists()

        // Tapping the row by its note opens the editor in edit mode.
        rule.onNodeWithText("打车回家", substring = true).performClick()
        rule.onNodeWithText("改一笔").assertExists()
        rule.onNodeWithTag("amount-field").performTextClearance()
        rule.onNodeWithTag("amount-field").performTextInput("40")
        // The match is limited to the kind picker so the click lands on its option and not on
        // another 收入 text.
        rule.onNode(hasText("收入") and hasAnyAncestor(hasTestTag("kind-picker"))).performClick()
        rule.onNodeWithTag("save-record").performClick()
        waitForServer { it.single().amountCents == 4000L }
        assertEquals("income", onServer().single().kind)
        rule.onNodeWithText("收入 ¥40.00").assertExists()

        rule.onNodeWithText("打车回家", substring = true).performClick()
        rule.onNodeWithTag("delete-record").performClick()
        rule.onNodeWithText("删除后无法恢复").assertExists()
        rule.onNodeWithText("删除").performClick()
        // Deleting keeps the server record with its deleted flag set, and the row leaves the list.
        waitForServer { it.single().deleted }
        rule.onNodeWithText("打车回家", substring = true).assertDoesNotExist()
    }

    @Test
    fun saveStaysDisabledForZeroAndForMoreThanTheLimit() {
        rule.onNodeWithTag("add-record").performClick()
        val amount = rule.onNodeWithTag("amount-field")
        amount.performTextInput("0")
        rule.onNodeWithTag("save-record").assertIsNotEnabled()
        // Each value is typed into a cleared field so that the inputs don't run together.
        amount.performTextClearance()
        amount.performTextInput("100000000")
        rule.onNodeWithTag("save-record").assertIsNotEnabled()
        rule.onNodeWithText("金额最大 99,999,999").assertExists()
        amount.performTextClearance()
        amount.performTextInput("99999999")
        rule.onNodeWithTag("save-record").assertIsEnabled()
    }
}
