/*
 * UI tests for adding, renaming and deleting custom categories, run against a StubServer once a
 * user has signed up and the app has reached READY. Server state is checked through custom, which
 * lists the server's categories without the built-in ones. An empty list from it therefore means
 * no custom category survived.
 */
package app.ledger.ui

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.account.SessionState
import app.importer.CategoryKind
import app.importer.SpendCategory
import com.belvovex.suiyin.MainActivity
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.signUp
import com.belvovex.suiyin.startStandIns
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** Category management, opened from the settings row "分类管理". */
@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var server: StubServer
    private val c get() = (rule.activity.application as SuiyinApp).container

    @Before fun setUp() {
        server = startStandIns()
        c.signUp("mum@example.com", "妈妈")
        rule.waitUntil(10_000) { c.sessionManager.authStateFlow.value == SessionState.READY }
        openCategories()
    }

    private fun openCategories() {
        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithTag("manage-categories").performScrollTo().performClick()
    }

    @After fun tearDown() = server.shutdown()

    /**
     * With shown set to false, this waits for the text to disappear instead.
     */
    private fun waitFor(text: String, shown: Boolean = true) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() == shown }

    private fun custom(): List<SpendCategory> = runBlocking { c.api.listCategories() }.filter { !it.builtin }

    /** Fills the dialog's name (and picks [emoji]) and saves. */
    private fun save(name: String, emoji: String? = null) {
        rule.onNodeWithTag("category-name-field").performTextReplacement(name)
        if (emoji != null) rule.onNodeWithTag("emoji-$emoji").performClick()
        rule.onNodeWithTag("category-save").performClick()
    }

    @Test
    fun aCustomCategoryIsAddedRenamedAndDeleted() {
        rule.onNodeWithTag("add-category").performClick()
        save("宠物", "🐶")
        waitFor("🐶 宠物")
        // A new category defaults to the expense kind.
        custom().single().let { assertEquals(listOf("宠物", "🐶", CategoryKind.EXPENSE), listOf(it.name, it.emoji, it.kind)) }
        rule.onNodeWithText("账本").performClick()
        rule.onNodeWithTag("add-record").performClick()
        // The new key must already be offered in the record editor, which shows that the category
        // reaches the ledger's picker.
        rule.onNodeWithTag("category-${custom().single().key}").assertExists()
        rule.onNodeWithContentDescription("取消").performClick()
        // Cancelling the editor leaves the categories screen behind, so it is reopened through
        // settings.
        openCategories()

        rule.onNodeWithText("🐶 宠物").performClick()
        // Only the name is replaced; the emoji stays as it was picked before.
        save("猫粮")
        waitFor("🐶 猫粮")
        assertEquals("猫粮", custom().single().name)

        rule.onNodeWithContentDescription("删除 猫粮").performClick()
        rule.onNodeWithText("删除「猫粮」？").assertExists()
        rule.onNodeWithText("删除").performClick()
        waitFor("🐶 猫粮", shown = false)
        assertEquals(emptyList<SpendCategory>(), custom())
        rule.onNodeWithContentDescription("返回").performClick()
        // Going back returns to the settings tab.
        rule.onNodeWithTag("manage-categories").assertExists()
    }

    @Test
    fun aNameOverTenCharactersCantBeSavedAndAServerErrorShowsInTheDialog() {
        rule.onNodeWithTag("add-category").performClick()
        rule.onNodeWithTag("category-name-field").performTextReplacement("一二三四五六七八九十一")
        // Eleven characters disable save, while the ten-character name saved below is accepted by
        // the dialog.
        rule.onNodeWithTag("category-save").assertIsNotEnabled()
        // StubServer is armed to fail the category POST, so the next save gets a server error.
        server.failOnce("POST /categories")
        save("一二三四五六七八九十")
        waitFor("服务暂时不可用，请稍后再试")
        // After the failure the dialog stays open with save enabled for another try, and nothing
        // has been created on the server.
        rule.onNodeWithTag("category-save").assertIsEnabled()
        assertEquals(emptyList<SpendCategory>(), custom())
    }
}
