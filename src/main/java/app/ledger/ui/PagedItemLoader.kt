package app.ledger.ui

import app.category.CategoryRepository
import app.importer.LoadPageAction

class PagedItemLoader(
    private val viewModel: CategoryRepository,
    private val page: Int
) {
    /**
     * The page number is passed through unchanged, with no range check here.
     */
    suspend fun run() {
        viewModel.refreshCategories(LoadPageAction(viewModel, page))
    }
}
