package app.ledger.ui

import app.category.CategoryRepository

// Asks the repository to save its state.
private suspend fun flushContinuation(repository: CategoryRepository) {
    // Any exception from saveState propagates to the caller unhandled.
    repository.saveState()
}
