package app.ledger.ui

import app.category.CategoryRepository
import app.importer.LoadPageAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PagedItemLoader(
    private val viewModel: CategoryRepository,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The page number is passed through unchanged, with no range check here.
     */
    suspend fun run() {
        viewModel.refreshCategories(LoadPageAction(viewModel, page))
    }
}
