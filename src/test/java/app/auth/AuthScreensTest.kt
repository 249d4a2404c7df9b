/*
 * Robolectric UI tests that drive MainActivity's sign-in, registration, ledger setup and
 * password-reset screens against a StubServer. Each test starts the server, waits until the
 * session reports LOGGED_OUT, and shuts the server down afterwards. The helpers chain: register
 * leaves the session in NEEDS_FAMILY, and logOutFromFamilySetup brings it back to LOGGED_OUT, so a
 * test can reuse the auth screen with an account it knows.
 */
package app.auth

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.account.SessionState
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.startStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    /**
     * This is a getter and is read on each access, because the rule creates the activity and
     * application only once a test runs, not when the class is built.
     */
    private val session get() = (rule.activity.application as SuiyinApp).container.sessionManager

    @Before fun setUp() {
        server = startStandIns()
        // Tests begin only after the app has settled on the logged-out state, so the auth screen
        // is the one showing.
        rule.waitUntil(5_000) { session.authStateFlow.value == SessionState.LOGGED_OUT }
    }

    @After fun tearDown() = server.shutdown()

    private fun waitFor(state: SessionState) = rule.waitUntil(10_000) { session.authStateFlow.value == state }

    private fun register(email: String, nickname: String) {
        // Registration needs the toggle tap first; the wrong-password test submits without it
        // after logging out.
        rule.onNodeWithTag("auth-toggle").performClick()
        rule.onNodeWithTag("auth-email").performTextInput(email)
        rule.onNodeWithTag("auth-password").performTextInput("secret123")
        rule.onNodeWithTag("auth-nickname").performTextInput(nickname)
        rule.onNodeWithTag("auth-submit").performClick()
        waitFor(SessionState.NEEDS_FAMILY)
    }

    private fun logOutFromFamilySetup() {
        rule.onNodeWithText("退出登录").performClick()
        waitFor(SessionState.LOGGED_OUT)
    }

    @Test
    fun registerThenCreateALedgerThenASecondUserJoinsIt() {
        register("mum@example.com", "妈妈")
        rule.onNodeWithText("建立家庭账本").assertExists()
        rule.onNode(hasSetTextAction() and hasText("账本名称")).performTextInput("我们家")
        rule.onNodeWithTag("family-submit").performClick()
        waitFor(SessionState.READY)
        // The code is captured before logout. The second user types it lowercased, so joining has
        // to accept it regardless of case.
        val code = session.familyFlow.value!!.inviteCode

        rule.runOnUiThread { session.logout() }
        waitFor(SessionState.LOGGED_OUT)
        register("dad@example.com", "爸爸")
        rule.onNodeWithText("加入账本").performClick()
        rule.onNodeWithTag("invite-code-field").performTextInput(code.lowercase())
        rule.onNodeWithTag("family-submit").performClick()
        waitFor(SessionState.READY)
        // Members are expected in joining order, with the ledger's creator first.
        assertEquals(listOf("妈妈", "爸爸"), session.familyFlow.value!!.members.map { it.nickname })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStaysOnTheAuthScreen() {
        register("a@example.com", "阿甲")
        logOutFromFamilySetup()
        rule.onNodeWithTag("auth-email").performTextInput("a@example.com")
        rule.onNodeWithTag("auth-password").performTextInput("wrongpass")
        rule.onNodeWithTag("auth-submit").performClick()
        rule.waitUntil(10_000) { session.errorFlow.value != null }
        // The text on screen is the server's message, and the session stays logged out instead of
        // moving on.
        rule.onNodeWithText("邮箱或密码不对").assertExists()
        assertEquals(SessionState.LOGGED_OUT, session.authStateFlow.value)
    }

    @Test
    fun forgotPasswordSendsTheMailAndSaysSo() {
        register("b@example.com", "阿乙")
        logOutFromFamilySetup()
        rule.onNodeWithTag("forgot-password").performClick()
        rule.onNodeWithTag("forgot-password-email").performTextInput("b@example.com")
        rule.onNodeWithTag("forgot-password-submit").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("信已经发出去了").fetchSemanticsNodes().isNotEmpty() }
        // StubServer records each reset request, so exactly one request carrying the typed email
        // is expected.
        assertEquals(listOf("b@example.com"), server.passwordResetRequests)
        rule.onNodeWithText("知道了").performClick()
        rule.onNodeWithTag("forgot-password-email").assertDoesNotExist()
    }

    @Test
    fun anEmptyEmailIsRefused() {
        rule.onNodeWithTag("auth-password").performTextInput("secret123")
        rule.onNodeWithTag("auth-submit").assertIsNotEnabled()
        // With only a password typed, submit is disabled before any request can be made.
        assertTrue(session.errorFlow.value == null)
    }
}
