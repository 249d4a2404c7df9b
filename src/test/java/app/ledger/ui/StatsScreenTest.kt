/*
 * Drives the stats tab end to end against a local stub server. setUp signs the app's user up and
 * creates her four records through the app's API client. It then registers a second member over
 * plain HTTP, joins the family with the app's invite code and posts that member's four expenses.
 * Each test opens the tab and checks the result in three ways: rendered text, test tags, and the
 * query strings the stub server logged for stats requests, which waitForRequest polls.
 */
package app.ledger.ui

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.account.SessionState
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.signUp
import com.belvovex.suiyin.startStandIns
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import java.time.YearMonth
import kotlin.math.cos
import kotlin.math.sin

/**
 * The stats tab over a month of two members' records: 妈妈 (the app's user) spends 餐饮 300, 交通 50
 * and 娱乐 20 and earns 工资 900; 爸爸 spends 餐饮 100, 买菜 80, 购物 60 and 居住 10.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class StatsScreenTest {
    /**
     * A tall window, so the lower rows of the stats page are laid out and the node lookups can
     * find them.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    private val container get() = (rule.activity.application as SuiyinApp).container
    /**
     * Records are dated the first of the current month, so the tab's starting month shows them;
     * the month tests step away from this value and back.
     */
    private val month = YearMonth.now()

    @Before fun setUp() {
        server = startStandIns()
        // Sign-up waits until the session gate has finished its startup check and settled on
        // LOGGED_OUT.
        rule.waitUntil(5_000) { container.sessionManager.authStateFlow.value == SessionState.LOGGED_OUT }
        container.signUp("mum@example.com", "妈妈")
        val day = month.atDay(1)
        runBlocking {
            // The app's client takes cents: 30000 is ¥300.00, and 90000 of salary is ¥900.00.
            for ((kind, cents, key) in listOf(Triple("expense", 30000L, "food"), Triple("expense", 5000L, "transport"), Triple("expense", 2000L, "fun"), Triple("income", 90000L, "salary")))
                container.api.createRecord(kind, cents, key, "", day)
        }
        // The second member registers over plain HTTP, not through the app's session. The token is
        // cut out of the JSON reply by text search, so the reply must carry access_token as a
        // quoted string.
        val dad = post("/auth/register", """{"email":"dad@example.com","password":"secret123","nickname":"爸爸"}""").substringAfter("\"access_token\":\"").substringBefore('"')
        // Joining with the invite code of the family the app's user just created puts both members
        // in one ledger.
        post("/families/join", """{"invite_code":"${container.sessionManager.familyFlow.value!!.inviteCode}"}""", dad)
        // Over raw HTTP, amounts are yuan strings, not cents: "100" is ¥100.00.
        for ((key, yuan) in listOf("food" to "100", "grocery" to "80", "shopping" to "60", "housing" to "10"))
            post("/records", """{"kind":"expense","amount":"$yuan","category_key":"$key","note":"","spent_at":"$day"}""", dad)
    }

    @After fun tearDown() = server.shutdown()

    private fun post(path: String, json: String, token: String? = null): String {
        // The app keeps its API base URL in the settings preferences under api.baseUrl. Reading it
        // here sends these requests to the same server the app talks to.
        val base = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("suiyin.settings", Context.MODE_PRIVATE).getString("api.baseUrl", null)
        val request = Request.Builder().url(base + path).post(json.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        // The body is read as a string, whatever the status, and use closes the response.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    private fun openStats() = rule.onNodeWithText("统计").performClick()

    /**
     * Polls for up to ten seconds until some node shows exactly this text; used wherever the
     * screen fills in after a network load.
     */
    private fun waitForText(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Only the most recent logged stats request counts, so an older request that matched does not
     * satisfy the wait.
     */
    private fun waitForRequest(part: String) = rule.waitUntil(10_000) { server.statsRequests.lastOrNull()?.contains(part) == true }

    private fun rank(key: String, amount: String) = rule.onNodeWithTag("category-rank-$key").assert(hasText(amount))

    /** Taps the donut's ring at [degrees] clockwise from the top. */
    private fun tapDonut(degrees: Double) = rule.onNodeWithTag("donut").performTouchInput {
        // The tap lands on a circle at 40% of the shorter side from the centre, which the tests
        // take to be on the ring.
        val radius = minOf(width, height) * 0.4f
        val angle = Math.toRadians(degrees)
        // Screen y grows downward, so the offset is (r·sin θ, −r·cos θ): 0° hits the top, 90°
        // gives (r, 0) at the right, and 180° hits the bottom.
        click(center + Offset((radius * sin(angle)).toFloat(), (-radius * cos(angle)).toFloat()))
    }

    /**
     * Spending is 370 + 250 = 620 and income is 900, so the balance is 900 − 620 = 280. Food joins
     * 300 and 100 into 400, and the member rows show each member's spending, 370 and 250.
     */
    @Test
    fun totalsDonutSlicesAndRankingsMatchTheRecordsAndACategoryOpensItsRecords() {
        openStats()
        waitForText("结余 ¥280.00（收入减支出）。")
        rule.onNodeWithText("本月支出").assertExists()
        rule.onNodeWithText("¥620.00").assertExists()
        rule.onNodeWithText("合计 ¥900.00").assertExists()
        rule.onNodeWithTag("income-rank-salary").assert(hasText("¥900.00"))
        for ((key, amount) in listOf("food" to "¥400.00", "grocery" to "¥80.00", "shopping" to "¥60.00", "transport" to "¥50.00", "fun" to "¥20.00", "housing" to "¥10.00"))
            rank(key, amount)
        rule.onNode(hasText("妈妈") and hasText("¥370.00") and hasClickAction()).assertExists()
        rule.onNode(hasText("爸爸") and hasText("¥250.00") and hasClickAction()).assertExists()

        // Six categories: the four largest, then one grey slice of the other two (30 of 620).
        tapDonut(90.0)
        // With slices running clockwise from the top in ranked order, food's 400/620 spans 0° to
        // about 232°, so 90° is inside it. 400/620 is 64.5%, which the label shows as 64%.
        rule.onNodeWithText("餐饮").assertExists()
        rule.onNodeWithText("64%").assertExists()
        // The grey slice is 30/620 ≈ 17.4° wide and runs from about 342.6° to 360°, so 352° lands
        // on it.
        tapDonut(352.0)
        rule.onNodeWithText("其余 2 类").assertExists()
        rule.onNodeWithText("¥30.00").assertExists()

        // Opening food lists its two records, one per member, under a total of ¥400.00.
        rule.onNodeWithTag("category-rank-food").performClick()
        waitForText("2 笔")
        rule.onNodeWithText("合计").assertExists()
        rule.onNodeWithText("¥400.00").assertExists()
        for (text in listOf("¥300.00", "妈妈", "¥100.00", "爸爸")) rule.onNodeWithText(text).assertExists()
    }

    /**
     * The tab opens on weekly granularity, and each control change must send a new stats request
     * carrying the matching query parameter.
     */
    @Test
    fun granularityMonthAndMemberFilterReload() {
        openStats()
        waitForRequest("granularity=week")
        rule.onNodeWithText("按周").assertIsSelected()
        rule.onNodeWithText("按天").performClick()
        waitForRequest("granularity=day")
        rule.onNodeWithContentDescription("上个月").performClick()
        waitForRequest("month=${month.minusMonths(1)}")
        // The previous month has no records, so the empty state appears.
        waitForText("这段时间还没有数据")
        rule.onNodeWithContentDescription("下个月").performClick()
        waitForRequest("month=$month")
        waitForText("¥620.00")

        // The member filter sends a member parameter. Only that member's 100 for food remains, and
        // transport, spent only by the app's user, leaves the ranking.
        rule.onNode(hasText("爸爸") and hasClickAction()).performClick()
        waitForRequest("member=")
        waitForText("只看 爸爸 的账")
        rank("food", "¥100.00")
        rule.onNode(hasTestTag("category-rank-transport")).assertDoesNotExist()
        rule.onNodeWithText("看全家").performClick()
        // Clearing the filter must send a request for the current month with no member parameter.
        rule.waitUntil(10_000) { server.statsRequests.last().let { "member=" !in it && "month=$month" in it } }
        waitForText("¥620.00")
        rule.onNodeWithText("只看 爸爸 的账").assertDoesNotExist()
        rank("food", "¥400.00")
    }

    @Test
    fun aFailedLoadShowsTheErrorCardAndRetryLoads() {
        // Only the first monthly stats call fails, so the retry's request succeeds and the totals
        // replace the error card.
        server.failOnce("GET /stats/monthly")
        openStats()
        waitForText("统计没能加载出来")
        rule.onNodeWithTag("stats-retry").performClick()
        waitForText("¥620.00")
        rule.onNodeWithText("统计没能加载出来").assertDoesNotExist()
    }
}
