package app.ledger.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValidateAndSetTask(
    private val gameId: suspend (String) -> Boolean,
    private val gameViewModel: String,
    private val viewModel: Function0<Unit>,
    private val title: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val valid = gameId.invoke(gameViewModel)
        // The flag resets whenever validation returns; the callback runs only for a true result.
        title.value = false
        if (valid) {
            viewModel.invoke()
        }
    }
}
