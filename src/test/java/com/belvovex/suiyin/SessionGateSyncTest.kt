/*
 * Tests how the session gate handles records that have not been pushed. A row saved before any
 * login must be pushed once the session reaches READY. A row saved after the server has stopped
 * must stay dirty through pause, resume and recreation, while the session stays READY.
 */
package com.belvovex.suiyin

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import app.account.CreateFamilyAction
import app.account.RegisterAction
import app.account.SessionState
import app.category.RecordEntity
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SessionGateSyncTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun whenTheSessionBecomesReadyTheGatePushesWhatWasSavedBefore() {
        val server = startStandIns()
        val c = (rule.activity.application as SuiyinApp).container
        runBlocking {
            // A dirty row with server id 0, saved before anyone is signed in, so nothing can push
            // it until a session exists.
            c.dao.upsert(RecordEntity("offline-1", 0, "expense", 800, "food", "早饭", LocalDate.of(2024, 5, 2), "妈妈", 0, Instant.now(), null, true, null))
            c.sessionManager.runAction(RegisterAction(c.sessionManager, "mum@example.com", "secret123", "妈妈"))
            c.sessionManager.runAction(CreateFamilyAction(c.sessionManager, "我们家"))
        }
        // A non-zero server id shows the gate has pushed the row.
        rule.waitUntil(10_000) { runBlocking { c.dao.observeRecords().first().single().serverId != 0L } }
        runBlocking { assertEquals(listOf("早饭"), c.api.fetchRecords(Instant.EPOCH).map { it.note }) }
        server.shutdown()
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun offlineARecordStaysPendingThroughResumeAndRecreate() {
        val server = startStandIns()
        val c = (rule.activity.application as SuiyinApp).container
        c.signUp("mum@example.com", "妈妈")
        rule.waitForIdle()
        // Stopping the server before the save leaves the new record unpushed.
        server.shutdown()
        rule.onNodeWithTag("add-record").performClick()
        rule.onNodeWithTag("amount-field").performTextInput("12")
        rule.onNodeWithTag("save-record").performClick()
        // Calling waitForIdle inside the condition lets the editor's save run between checks.
        rule.waitUntil(10_000) { rule.waitForIdle(); runBlocking { c.dao.observeRecords().first() }.isNotEmpty() }
        // The activity passes through CREATED and back to RESUMED before being recreated.
        // Afterwards, the 12 entered as yuan must be stored as 1200 cents and still be dirty.
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED).recreate()
        rule.waitForIdle()
        assertEquals(SessionState.READY, c.sessionManager.authStateFlow.value)
        assertEquals(listOf(1200L to true), runBlocking { c.dao.observeRecords().first() }.map { it.amountCents to it.dirty })
    }
}
