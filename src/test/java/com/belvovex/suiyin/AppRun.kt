/*
 * Walks through the app's first run under Robolectric's native graphics mode, which draws real
 * pixels. The run waits for the session to leave LOADING, switches the auth form to registration,
 * fills it in and submits. It waits for NEEDS_FAMILY, names and creates a family, then waits for
 * READY. A PNG of the window is written after each step, so the run leaves pictures of the
 * onboarding screens rather than assertions.
 */
package com.belvovex.suiyin

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.account.SessionState
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the stand-ins (server and device key store), then the app as its users start it
 * (MainActivity in its host), and saves a screenshot of each step under target/screenshots.
 * Run with `mvn test -Dtest=AppRun`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun screenshot(name: String) {
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out still
        // yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // mkdirs creates the folder on first use, and a later run overwrites files of the same
        // name.
        val file = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    @Test
    fun run() {
        val server = startStandIns()
        val container = (rule.activity.application as SuiyinApp).container
        val session = container.sessionManager
        // The first screenshot waits until the session has left LOADING, so it shows the screen
        // that follows.
        rule.waitUntil(5_000) { session.authStateFlow.value != SessionState.LOADING }
        screenshot("01-start")
        rule.onNodeWithTag("auth-toggle").performClick()
        rule.onNodeWithTag("auth-email").performTextInput("mum@example.com")
        rule.onNodeWithTag("auth-password").performTextInput("secret123")
        rule.onNodeWithTag("auth-nickname").performTextInput("妈妈")
        screenshot("02-register")
        rule.onNodeWithTag("auth-submit").performClick()
        rule.waitUntil(10_000) { session.authStateFlow.value == SessionState.NEEDS_FAMILY }
        screenshot("03-family-setup")
        // The family name field is found as an editable node showing 账本名称.
        rule.onNode(hasSetTextAction() and hasText("账本名称")).performTextInput("我们家")
        rule.onNodeWithTag("family-submit").performClick()
        rule.waitUntil(10_000) { session.authStateFlow.value == SessionState.READY }
        screenshot("04-ready")
        server.shutdown()
    }
}
