/*
 * Builds the record editor's top bar as a Function2 by delegating to one composable lambda, so the
 * bar can be passed wherever a plain composable function object is expected. The lambda captures
 * every constructor argument. Each TopAppBar slot creates its content object afresh on every
 * composition and invokes it with the current composer and 0 as the changed flags.
 */
package app.ledger.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.category.RecordEntity
import app.sync2.RecordSyncRepository

/**
 * The record editor's top bar: "记一笔" or "改一笔", the close button, and "保存" (AddRecordTopBar),
 * enabled when the form can be saved.
 */
class RecordFormTopBar(
    record: RecordEntity?, syncRepository: RecordSyncRepository, userState: State<*>, noteState: MutableState<*>,
    kindState: MutableState<*>, categoryState: MutableState<*>, dateState: MutableState<*>, onDismiss: () -> Unit,
    amountCents: Long?, canSave: Boolean,
) : Function2<Composer, Int, Unit> by composable({
    /**
     * The opt-in is needed because TopAppBar is marked as experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    TopAppBar(
        title = { ComposeSlotLambda(0, record).invoke(currentComposer, 0) },
        navigationIcon = { ActionButtonContent(onDismiss, 0).invoke(currentComposer, 0) },
        actions = {
            AddRecordTopBar(record, syncRepository, userState, noteState, kindState, categoryState, dateState, onDismiss, amountCents, canSave)
                .invoke(this, currentComposer, 0)
        },
    )
})

/** A composable lambda as the plain function the Compose compiler makes of it. */
@Suppress("UNCHECKED_CAST")
private fun composable(content: @Composable () -> Unit): Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>
