package app.ledger.ui

import app.category.CategoryRepository

// Asks the repository to clear its save error.
private suspend fun clearCategorySaveError(repository: CategoryRepository) {
    // Any exception from clearSaveError propagates to the caller unhandled.
    repository.clearSaveError()
}
