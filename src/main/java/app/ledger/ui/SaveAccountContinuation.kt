package app.ledger.ui

import app.category.CategoryRepository
import app.importer.CategoryKind
import app.importer.SpendCategory
import androidx.compose.runtime.MutableState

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
