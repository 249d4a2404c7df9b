/*
 * Tests holding the voice button on the ledger home. A Robolectric AudioRecord source delivers
 * fixed-size reads every 100 ms. Meanwhile the stub server recognises a queued phrase, or reports
 * an error when the reads carry silence. One test checks that a phrase opens the record editor
 * filled in for today and that saving reaches the server. The other checks that the error text
 * appears and disappears after four seconds of the main clock.
 */
package app.speech

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.signUp
import com.belvovex.suiyin.startStandIns
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import stubs.StubServer

/** Voice entry on the ledger home: hold the button, the microphone (the host's AudioRecord) streams to the stand-in recogniser, release. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class VoiceEntryTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    private val c get() = (rule.activity.application as SuiyinApp).container
    /**
     * Counts microphone reads. It is atomic because reads happen on the recording thread while the
     * test thread polls the count.
     */
    private val reads = AtomicInteger()

    @Before fun setUp() {
        server = startStandIns()
        // Both tests record, so the permission is granted before either presses the button.
        shadowOf(rule.activity.application as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After fun tearDown() {
        // The audio source is a static Robolectric setting, so it is cleared to keep it out of
        // later tests.
        ShadowAudioRecord.clearSource()
        server.shutdown()
    }

    /** The microphone gives [bytes] of each 100 ms read (0: nothing heard). */
    private fun microphone(bytes: Int) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        // Each read sleeps 100 ms and then reports min(bytes, sizeInBytes) bytes. microphone(3200)
        // gives up to 3200 per read, and microphone(0) gives zero every time.
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(100)
            reads.incrementAndGet()
            return minOf(bytes, sizeInBytes)
        }
    })

    /** Holds the button until a frame has gone out, then releases it. */
    private fun holdAndSpeak() {
        val button = rule.onNodeWithContentDescription("按住说话记一笔")
        button.performTouchInput { down(center) }
        // Two reads, about 200 ms, ensure audio has been captured before the release.
        rule.waitUntil(5_000) { reads.get() >= 2 }
        button.performTouchInput { up() }
    }

    @Test
    fun theSpokenExpenseOpensInTheEditorForTodayAndSavingAddsIt() {
        c.signUp("mum@example.com", "妈妈")
        // The recogniser answers with this phrase, and the test expects 35 to become ¥35.00 and 午饭
        // to become the note under food.
        server.queueUtterance("午饭 35")
        microphone(3200)
        holdAndSpeak()
        // assertExists throws while the editor is absent, so runCatching turns it into a condition
        // that can be polled.
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("记一笔").assertExists() }.isSuccess }
        rule.onNodeWithTag("amount-field").assertTextContains("35.00")
        rule.onNodeWithText(LocalDate.now().toString()).assertExists()
        rule.onNodeWithTag("save-record").performClick()
        rule.waitUntil(10_000) { runBlocking { c.api.fetchRecords(Instant.EPOCH) }.isNotEmpty() }
        val added = runBlocking { c.api.fetchRecords(Instant.EPOCH) }.single()
        // 3500 cents is the spoken 35 yuan, dated today.
        assertEquals(listOf<Any>("expense", 3500L, "food", "午饭", LocalDate.now()), listOf(added.kind, added.amountCents, added.categoryKey, added.note, added.spentAt))
    }

    @Test
    fun aRecogniserErrorShowsItsMessageWhichClearsAfterFourSeconds() {
        c.signUp("mum@example.com", "妈妈")
        microphone(0)
        holdAndSpeak()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("没有听到声音").assertExists() }.isSuccess }
        // Advancing the main clock by hand lets the four-second timeout pass without real waiting.
        rule.mainClock.advanceTimeBy(4_000)
        rule.onNodeWithText("没有听到声音").assertDoesNotExist()
    }
}
