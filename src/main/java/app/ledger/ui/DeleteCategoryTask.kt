/*
 * Suspending task that asks the category repository to refresh its categories, passing a
 * DeleteCategoryAction built for one id. The CoroutineScope given to invoke is not used; invoke
 * just runs run().
 */
package app.ledger.ui

import app.category.CategoryRepository
import app.importer.DeleteCategoryAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteCategoryTask(
    private val repository: CategoryRepository,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The category id is passed through unchanged, with no range check here.
     */
    suspend fun run() {
        repository.refreshCategories(DeleteCategoryAction(repository, categoryId))
    }
}
