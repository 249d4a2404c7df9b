package app.ledger.ui

import app.category.CategoryRepository
import app.importer.CategoryKind
import app.importer.SpendCategory
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of [saveAccountContinuation] (LaunchOnceAction's): [name] is the category's name and
 * [nameState] holds its emoji. The continuation is the compiler's leftover and always null.
 */
class SaveAccountContinuation(
    private val category: SpendCategory?,
    private val repository: CategoryRepository,
    private val name: String,
    private val kind: CategoryKind,
    private val onDone: () -> Unit,
    private val nameState: MutableState<String>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        saveAccountContinuation(category, repository, kind, name, nameState, savingState, onDone)
}

// Adds the category when it has no id yet, else updates it; clears the saving
// flag and calls onDone on success.
private suspend fun saveAccountContinuation(
    category: SpendCategory?,
    repository: CategoryRepository,
    kind: CategoryKind,
    accountName: String,
    nameState: MutableState<String>,
    savingState: MutableState<Boolean>,
    onDone: () -> Unit
 ) {
    // A null category, or one without id2, takes the add path.
    val id = category?.id2
    val ok = if (id == null) {
        repository.findCategory(kind, accountName, nameState.value)
    } else {
        repository.indexOf(id, accountName, nameState.value)
    }
    // The saving flag clears whether or not the save succeeded. onDone runs only on success.
    savingState.value = false
    if (ok) { onDone() }
 }
