package app.ledger.ui

import app.category.CategoryRepository
import kotlinx.coroutines.CoroutineScope

/** Loads the categories when the category screen opens (its LaunchedEffect block). */
class DataRefreshTask(
    private val repository: CategoryRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Fetches categories; any exception propagates to the calling coroutine.
     */
    suspend fun run() {
        repository.fetchCategories()
    }
}
