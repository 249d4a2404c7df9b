package app.ledger.ui

import app.category.CategoryRepository

class DataRefreshTask(
    private val viewModel: CategoryRepository
) {
    /**
     * Fetches categories; any exception propagates to the calling coroutine.
     */
    suspend fun run() {
        viewModel.fetchCategories()
    }
}
