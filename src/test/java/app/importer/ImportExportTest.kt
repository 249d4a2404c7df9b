/*
 * End-to-end tests of the settings tab's import and export rows, with the system file picker
 * answered through Robolectric's activity shadow. setUp signs up, waits until the first record
 * sync has ended, seeds one 1250-cent food expense on day, and opens settings. Every test
 * therefore starts with one record headed for the StubServer. import walks a picked file through
 * the preview, confirmation and result dialogs, then waits on the server's record count. pick
 * alone serves exports and files that are expected to fail.
 */
package app.importer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.account.SessionState
import app.importer.CategoryKind.EXPENSE
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.signUp
import com.belvovex.suiyin.startStandIns
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** Import and export through the settings tab's 数据 rows and the system file pickers. */
@RunWith(RobolectricTestRunner::class)
class ImportExportTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    private val c get() = (rule.activity.application as SuiyinApp).container
    private val day = LocalDate.of(2024, 3, 5)

    @Before fun setUp() {
        server = startStandIns()
        c.signUp("mum@example.com", "妈妈")
        // The seed is enqueued only after the first sync has ended, so that sync can't overlap it.
        rule.waitUntil(10_000) { c.sessionManager.authStateFlow.value == SessionState.READY && c.recordSync.lastSyncedAt.value != null && !c.recordSync.isSyncing.value }
        val me = c.sessionManager.userFlow.value!!
        runBlocking { c.recordSync.enqueueLocalRecords(listOf(ImportedRow(1250, "food", "", day, EXPENSE)), me.nickname, me.id.toLong()) }
        rule.onNodeWithText("设置").performClick()
    }

    @After fun tearDown() = server.shutdown()

    private fun server() = runBlocking { c.api.fetchRecords(Instant.EPOCH).size }
    private fun local() = runBlocking { c.dao.observeRecords().first() }
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Taps the 数据 row [tag] and answers the system picker it opens with [file]. */
    private fun pick(tag: String, file: File) {
        rule.onNodeWithTag(tag).performScrollTo().performClick()
        // waitForIdle lets the click launch the picker before its intent is read back.
        rule.waitForIdle()
        val activity = shadowOf(rule.activity)
        // The picker's own intent is answered with RESULT_OK and the file's URI, for the open and
        // save pickers alike.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun file(name: String, bytes: ByteArray) = File(rule.activity.cacheDir, name).apply { writeBytes(bytes) }

    /** Picks [file], checks the preview's counts, confirms, and waits until the server holds [total] records. */
    private fun import(file: File, rows: Int, duplicates: Int, total: Int) {
        pick("import-records", file)
        waitForText("可以导入 $rows 笔")
        rule.onNodeWithText("已经记过的 $duplicates 笔会跳过").assertExists()
        rule.onNodeWithText("导入 $rows 笔").performClick()
        waitForText("导入完成")
        rule.onNodeWithText("好").performClick()
        // total counts every record on the server, the seed included, and the sync must also have
        // finished.
        rule.waitUntil(10_000) { server() == total && !c.recordSync.isSyncing.value }
    }

    @Test
    fun anXlsxAndACsvAreImportedWithoutTheirDuplicatesAndAnXlsIsRefused() {
        // Dates go into .xlsx as a day serial: the count of whole days from the epoch given here
        // up to day.
        val serial = ChronoUnit.DAYS.between(LocalDate.of(1899, 12, 30), day).toDouble()
        import(
            file("账.xlsx", xlsx(listOf("日期", "收支", "金额(元)", "分类", "备注"), listOf(Styled(serial, 1), "支出", Styled(12.5, 2), "餐饮"),
                listOf(Styled(serial, 1), "收入", Styled(3000.0, 2), "工资", "三月"), listOf(Styled(serial, 1), "支出", 8, "交通", "地铁"))),
            rows = 2, duplicates = 1, total = 3,
        )
        import(file("账.csv", "\uFEFF日期,收支,分类,金额(元),备注\r\n2024-03-05,支出,交通,8,地铁\r\n2024-03-06,支出,餐饮,20,\"早饭,豆浆 \"\"大杯\"\"\"\r\n".toByteArray()),
            rows = 1, duplicates = 1, total = 4)
        // Trace: the workbook's first row repeats the seed, so 2 of its 3 rows import and the
        // server holds 3. The CSV, with its columns reordered, repeats the 8 transport row and
        // adds a 20 food row, giving 4. Amounts end in cents, 12.5 as 1250 and 3000 as 300000, and
        // the quoted note loses its outer quotes and its doubled inner ones.
        assertEquals(
            setOf(Triple(1250L, "food", ""), Triple(300000L, "salary", "三月"), Triple(800L, "transport", "地铁"), Triple(2000L, "food", "早饭,豆浆 \"大杯\"")),
            local().map { Triple(it.amountCents, it.categoryKey, it.note) }.toSet(),
        )
        // These bytes must be refused as the old format: no preview appears, only the failure
        // dialog.
        pick("import-records", file("旧.xls", byteArrayOf(0xD0.toByte(), 0xCF.toByte(), 0x11, 0xE0.toByte(), 0xA1.toByte(), 0xB1.toByte(), 0x1A, 0xE1.toByte(), 0, 0)))
        waitForText("这是旧版 Excel 文件（.xls）")
        rule.onNodeWithText("没能完成").assertExists()
    }

    @Test
    fun theExportStartsWithTheBomAndTheHeaderAndHoldsEachRecordOnceQuotedWhereNeeded() {
        val me = c.sessionManager.userFlow.value!!
        runBlocking { c.recordSync.enqueueLocalRecords(listOf(ImportedRow(2000, "food", "早饭,豆浆 \"大杯\"", day.plusDays(1), EXPENSE)), me.nickname, me.id.toLong()) }
        val out = file("导出.csv", ByteArray(0))
        pick("export-records", out)
        // The export fills the empty file that was picked, so the test waits until it has content.
        rule.waitUntil(10_000) { out.length() > 0 }
        val bytes = out.readBytes()
        assertEquals(listOf(0xEF, 0xBB, 0xBF), bytes.take(3).map { it.toInt() and 0xFF })
        // Rows come oldest first, with the kind written as its key, the category as its name,
        // amounts to two decimals, and the recorder's nickname last. Splitting on CRLF yields
        // exactly three items, so no line break follows the last row.
        assertEquals(
            listOf("日期,收支,分类,金额(元),备注,记账人", "2024-03-05,expense,餐饮,12.50,,妈妈", "2024-03-06,expense,餐饮,20.00,\"早饭,豆浆 \"\"大杯\"\"\",妈妈"),
            String(bytes, 3, bytes.size - 3).split("\r\n"),
        )
    }
}
