package app.ledger.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValidateAndSetTask(
    private val validate: suspend (String) -> Boolean,
    private val input: String,
    private val onValid: Function0<Unit>,
    private val submitting: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val valid = validate.invoke(input)
        // The flag resets whenever validation returns; the callback runs only for a true result.
        submitting.value = false
        if (valid) {
            onValid.invoke()
        }
    }
}
