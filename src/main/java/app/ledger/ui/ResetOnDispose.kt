/*
 * Compose calls dispose when the effect leaves composition or restarts with new keys. Any kind
 * other than 0 treats target as a SpeechSession, and a mismatched target throws
 * ClassCastException.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.speech.SpeechSession

/** What a DisposableEffect leaves behind: kind 0 clears a state, kind 1 ends a voice session. */
internal class ResetOnDispose(private val kind: Int, private val target: Any) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        @Suppress("UNCHECKED_CAST")
        if (kind == 0) (target as MutableState<Any?>).value = null else (target as SpeechSession).reset()
    }
}
