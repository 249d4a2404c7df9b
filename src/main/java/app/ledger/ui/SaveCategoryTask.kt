/*
 * Saves a spending category from a dialog as a coroutine body. SaveCategoryTask captures the
 * repository, the typed name, the kind and the emoji and saving states, then hands them to
 * saveCategory when launched. That function picks add or update from the category's id and reports
 * back through the saving flag and the onDone callback.
 */
package app.ledger.ui

import app.category.CategoryRepository
import app.importer.CategoryKind
import app.importer.SpendCategory
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of [saveCategory] (LaunchOnceAction's): [name] is the category's name and
 * [emojiState] holds its emoji. The continuation is unused and always null.
 */
class SaveCategoryTask(
    private val category: SpendCategory?,
    private val repository: CategoryRepository,
    private val name: String,
    private val kind: CategoryKind,
    private val onDone: () -> Unit,
    private val emojiState: MutableState<String>,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored. The emoji is read from its state only now, so the value saved is
     * whatever the state holds when the block runs, not when the task was built.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        saveCategory(category, repository, kind, name, emojiState, savingState, onDone)
}

// Adds the category when it has no id yet, else updates it; clears the saving
// flag and calls onDone on success.
private suspend fun saveCategory(
    category: SpendCategory?,
    repository: CategoryRepository,
    kind: CategoryKind,
    categoryName: String,
    emojiState: MutableState<String>,
    savingState: MutableState<Boolean>,
    onDone: () -> Unit
 ) {
    // A null category, or one without id, takes the add path.
    val id = category?.id
    val ok = if (id == null) {
        // Only the add path passes the kind. The update call takes no kind, so saving an existing
        // category never changes its kind here.
        repository.addCategory(kind, categoryName, emojiState.value)
    } else {
        // If either repository call throws, the exception leaves before the saving flag is cleared
        // and before onDone.
        repository.updateCategory(id, categoryName, emojiState.value)
    }
    // The saving flag clears whether or not the save succeeded. onDone runs only on success.
    savingState.value = false
    if (ok) { onDone() }
 }
