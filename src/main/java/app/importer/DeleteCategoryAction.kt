/*
 * Wraps a repository and one category id as a suspending action that calls deleteCategory with
 * that id when invoked.
 */
package app.importer

import app.category.CategoryRepository

/** The delete of a custom category, as [CategoryRepository.refreshCategories] runs it. */
class DeleteCategoryAction(private val repository: CategoryRepository, private val id: Int) : suspend () -> Unit {
    override suspend fun invoke() = repository.deleteCategory(id)
}
