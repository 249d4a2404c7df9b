/*
 * Checks the ledger home once two members' records are in the local database. The app's user signs
 * up, and a second SessionManager with its own API client registers and joins her family. Both
 * create records on the server, and one sync pulls all four in. The tests then read the month
 * summary, the day rows and the member lines, move between months with the switcher and the month
 * picker, and toggle amount visibility across a recreate of the activity.
 */
package app.ledger.ui2

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.JoinFamilyAction
import app.account.RegisterAction
import app.account.SessionManager
import app.importer.DateFormats
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.net.SuiyinApiClient
import com.belvovex.suiyin.signUp
import com.belvovex.suiyin.startStandIns
import java.time.YearMonth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The ledger home on READY: mum's app, with mum's and dad's records pulled from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class LedgerHomeTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    private val c get() = (rule.activity.application as SuiyinApp).container
    private val month = YearMonth.now()

    @Before fun setUp() { server = startStandIns() }
    @After fun tearDown() = server.shutdown()

    /** Mum and dad share a ledger: two expenses on the 1st of this month, an expense and an income on the 15th of the last. */
    private fun twoMembersWithRecords() {
        c.signUp("mum@example.com", "妈妈")
        rule.waitForIdle()
        // A second SessionManager gives the second member a login of their own beside the
        // container's session.
        val dad = SessionManager(SuiyinApiClient(rule.activity.application))
        runBlocking {
            dad.runAction(RegisterAction(dad, "dad@example.com", "secret456", "爸爸"))
            dad.runAction(JoinFamilyAction(dad, c.sessionManager.familyFlow.value!!.inviteCode))
            // Amounts are cents: 1250 is ¥12.50, 3000 is ¥30.00, 800 is ¥8.00 and 10000 is
            // ¥100.00.
            c.api.createRecord("expense", 1250, "food", "午饭", month.atDay(1))
            dad.api.createRecord("expense", 3000, "transport", "打车", month.atDay(1))
            dad.api.createRecord("expense", 800, "food", "早饭", month.minusMonths(1).atDay(15))
            c.api.createRecord("income", 10000, "salary", "", month.minusMonths(1).atDay(15))
            // One sync brings every record into the local database, including those the other
            // session created.
            c.recordSync.sync()
        }
        // Waits until all four rows are stored locally before any assertion runs.
        rule.waitUntil(10_000) { runBlocking { c.dao.observeRecords().first().size == 4 } }
    }

    private fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }

    /**
     * This month has spending of 12.50 + 30.00 = 42.50, no income and a balance of −42.50. Last
     * month has spending of 8.00, income of 100.00 and a balance of 92.00, with no member spending
     * lines.
     */
    @Test
    fun theMonthsRecordsShowUnderTheirDaysWithTheSummaryAndTheSwitcherAndPickerMoveTheMonth() {
        twoMembersWithRecords()
        rule.onNodeWithTag("summary-expense").assertTextEquals("¥42.50")
        shows("¥0.00", "-¥42.50", "妈妈花了 ¥12.50", "爸爸花了 ¥30.00", "-¥12.50", "-¥30.00", "支出 ¥42.50",
            month.atDay(1).format(DateFormats.monthDayWeekFormat))
        // The switcher cannot move past the current month.
        rule.onNodeWithContentDescription("下个月").assertIsNotEnabled()

        rule.onNodeWithContentDescription("上个月").performClick()
        rule.onNodeWithTag("summary-expense").assertTextEquals("¥8.00")
        shows("¥100.00", "¥92.00", "+¥100.00", "支出 ¥8.00", "收入 ¥100.00", month.minusMonths(1).atDay(1).format(DateFormats.yearMonthFormat))
        rule.onAllNodesWithText("花了", substring = true).assertCountEquals(0)
        rule.onNodeWithContentDescription("下个月").assertIsEnabled()

        rule.onNodeWithContentDescription("上个月").performClick()
        // Two months back has no records, so the empty message shows.
        rule.onNodeWithText("本月还没有记账", substring = true).assertExists()
        rule.onNodeWithContentDescription("下个月").performClick()
        rule.onNodeWithTag("summary-expense").assertTextEquals("¥8.00")

        rule.onNodeWithTag("month-menu").performClick()
        // If last month falls in the previous year, the picker opens on that year and must be
        // stepped forward to reach the current one.
        if (month.minusMonths(1).year < month.year) rule.onNodeWithContentDescription("下一年").performClick()
        rule.onNodeWithTag("month-picker-year").assertTextEquals("${month.year}年")
        // No year after the current one can be picked.
        rule.onNodeWithContentDescription("下一年").assertIsNotEnabled()
        rule.onNodeWithTag("month-" + DateFormats.formatIsoMonth(month)).performClick()
        rule.onNodeWithTag("summary-expense").assertTextEquals("¥42.50")
    }

    /**
     * The hidden state must outlast recreating the activity, with the summary showing **** in
     * place of an amount.
     */
    @Test
    fun theEyeHidesEveryAmountAndStaysHiddenAfterARestart() {
        twoMembersWithRecords()
        rule.onNodeWithTag("amount-visibility").performClick()
        rule.onAllNodesWithText("¥", substring = true).assertCountEquals(0)
        rule.activityRule.scenario.recreate()
        rule.onNodeWithTag("summary-expense").assertTextEquals("****")
        rule.onAllNodesWithText("¥", substring = true).assertCountEquals(0)
        rule.onNodeWithTag("amount-visibility").performClick()
        rule.onNodeWithTag("summary-expense").assertTextEquals("¥42.50")
    }
}
