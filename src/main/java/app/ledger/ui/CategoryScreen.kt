/*
 * Category management screen. It loads the categories and shows the current kind split into custom
 * and built-in lists. The add/edit dialog, the save-error alert and the delete confirmation are
 * driven by remembered states that are passed to the list, so which dialogs show follows those
 * states on each recomposition.
 */
package app.ledger.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.category.CategoryRepository
import app.data.AppContainer
import app.importer.CategoryKind
import app.importer.SpendCategory
import kotlinx.coroutines.CoroutineScope

/** The icons a custom category can take, five to a row in the dialog. */
private val categoryEmojis = listOf(
    "🐱", "🐶", "👶", "📚", "🏦", "💳", "🎁", "✈️", "🏋️", "💇",
    "🍺", "☕", "🚬", "🧴", "🧹", "🔧", "📱", "🌱", "💡", "⭐",
)

/**
 * Category management ("分类管理"): the top bar ([ActionButtonContent] 4, with back) and list
 * ([CategoryListColumn]: the expense/income picker, the custom categories with edit and delete, "新增分类" and
 * the built-in ones), the add/edit dialog and the delete confirm ([DialogAndDonutContent] 2). The categories are
 * loaded when it opens ([DataRefreshTask]); a failed delete shows the server's message with "好" ([ComposeSlotLambda] 1).
 */
@Composable
fun CategoryScreen(container: AppContainer, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val repository = container.categoryRepository
    // The effect is keyed on repository, so the load reruns only when a different repository
    // instance is passed in.
    LaunchedEffect(repository, block = DataRefreshTask(repository))
    val categories by repository.categories.collectAsState()
    val saveError by repository.saveError.collectAsState()
    val kind = remember { mutableStateOf(CategoryKind.EXPENSE) }
    val editing = remember { mutableStateOf<SpendCategory?>(null) }
    val deleting = remember { mutableStateOf<SpendCategory?>(null) }
    val adding = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The list is filtered again on each recomposition, so switching kind swaps both lists at
    // once.
    val shown = categories.filter { it.kind == kind.value }
    // Both lists are fresh ArrayList copies on every recomposition, and CategoryListColumn keys
    // its content on those instances.
    Scaffold(topBar = { ActionButtonContent(onBack, 4).invoke(currentComposer, 0) }) { padding ->
        CategoryListColumn(ArrayList(shown.filter { !it.builtin }), ArrayList(shown.filter { it.builtin }), kind, editing, deleting, adding)
            .invoke(padding, currentComposer, 0)
    }
    val edited = editing.value
    if (adding.value || edited != null) {
        // An edited category keeps its own kind, while a new one takes the kind picked in the
        // list. Closing clears both adding and editing, whichever of them opened the dialog.
        CategoryDialog(repository, scope, edited?.kind ?: kind.value, edited, saveError) {
            adding.value = false
            editing.value = null
        }
    } else if (saveError != null) {
        // This alert appears only while no dialog is open; while the dialog is open, saveError is
        // shown inside it instead.
        AlertDialog(
            onDismissRequest = { repository.clearSaveError() },
            confirmButton = { ComposeSlotLambda(1, repository).invoke(currentComposer, 0) },
            text = { Text(saveError.orEmpty()) },
        )
    }
    val deleted = deleting.value
    // The delete confirmation does not depend on the branches above and can show together with
    // them.
    if (deleted != null) {
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            confirmButton = { DialogAndDonutContent(deleted, scope, repository, deleting, 2).invoke(currentComposer, 0) },
            dismissButton = { StateBoundContent(deleting, 4).invoke(currentComposer, 0) },
            text = { ItemActionContent(deleted, 1).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Adds a category of [kind], or edits [category]: the name field (at most 10 characters) and the emoji grid
 * ([DialogAndDonutContent] 1, with the last save error in place of the hint) and "保存" ([CategorySaveLambda]).
 */
@Composable
private fun CategoryDialog(
    repository: CategoryRepository, scope: CoroutineScope, kind: CategoryKind, category: SpendCategory?, saveError: String?,
    onClose: () -> Unit,
) {
    // Initial values are read once per opening, because the dialog leaves composition when it
    // closes and its remembered states go with it.
    val name = remember { mutableStateOf(category?.name.orEmpty()) }
    // A new category starts with the first emoji.
    val emoji = remember { mutableStateOf(category?.emoji ?: categoryEmojis[0]) }
    val saving = remember { mutableStateOf(false) }
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    // This is overwritten on every recomposition, so the dialog always shows the repository's
    // latest save error.
    error.value = saveError
    // Name rule: 1 to 10 characters after trimming. Example: "  Food  " trims to "Food", which has
    // 4 characters and is valid, while "   " trims to empty and is rejected.
    val trimmed = name.value.trim()
    // Cancel and dismiss clear the save error before closing, so the error does not come back as
    // the standalone alert.
    val onCancel = {
        repository.clearSaveError()
        onClose()
    }
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            CategorySaveLambda(repository, saving, emoji, onClose, scope, trimmed, kind, category, trimmed.isNotEmpty() && trimmed.length <= 10)
                .invoke(currentComposer, 0)
        },
        dismissButton = { ActionButtonContent(onCancel, 2).invoke(currentComposer, 0) },
        text = { DialogAndDonutContent(categoryEmojis, name, error, emoji).invoke(currentComposer, 0) },
    )
}
