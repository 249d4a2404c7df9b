/*
 * Wraps SessionGate in a single ComposableLambda, created once with this object and kept in a
 * static field, so every composition of the themed content reuses the same instance.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.belvovex.suiyin.SessionGate

/** The app's content inside its theme (AppColors.appTheme): the session gate. */
object AppContent {
    private val gate: @Composable () -> Unit = { SessionGate() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1047611023, false, gate)
}
