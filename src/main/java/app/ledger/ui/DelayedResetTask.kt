/*
 * Waits four seconds and then clears both the screen's parse error and the speech session's error
 * flow, but only if an error message was given at construction; with null, run returns at once.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import app.speech.SpeechSession
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

internal class DelayedResetTask(
    private val errorMessage: String?,
    private val speechSession: SpeechSession,
    private val parseError: MutableState<Any?>
) {
    suspend fun run() {
        if (errorMessage != null) {
            delay(4000L)
            parseError.value = null
            speechSession.errorState.update(null)
        }
    }
}

/** Sets the flow's value. */
private fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
