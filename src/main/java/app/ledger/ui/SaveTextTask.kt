/*
 * Runs a caller-supplied suspending save on one fixed text, then clears the saving flag and calls
 * onDone for a true result. The text is captured at construction, so edits made after the task is
 * built are not seen by it.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveTextTask(
    private val save: suspend (String) -> Boolean,
    private val text: String,
    private val onDone: Function0<Unit>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val saved = save.invoke(text)
        // The flag resets whenever save returns; the callback runs only for a true result.
        savingState.value = false
        if (saved) {
            onDone.invoke()
        }
    }
}
