/*
 * With no saved token, the session gate must move from LOADING to LOGGED_OUT within five seconds
 * and drop the node tagged session-loading.
 */
package com.belvovex.suiyin

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithTag
import app.account.SessionState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun withoutSavedTokenTheGateLeavesLoadingForLoggedOut() {
        val session = (rule.activity.application as SuiyinApp).container.sessionManager
        rule.waitUntil(5_000) { session.authStateFlow.value != SessionState.LOADING }
        // The state is read once LOADING has ended, and any state other than LOGGED_OUT fails the
        // test.
        assertEquals(SessionState.LOGGED_OUT, session.authStateFlow.value)
        rule.onAllNodesWithTag("session-loading").assertCountEquals(0)
    }
}
