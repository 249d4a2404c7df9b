/*
 * Runs one of three dialog confirmations, chosen by kind. These are deleting a record in the sync
 * repository's own scope, deleting a category in the given scope, or starting a sync-and-refresh
 * with the session manager. Each branch casts the untyped first, second and third to its own
 * types, then launches its work and resets state to false or null.
 */
package app.ledger.ui;

import app.account.SessionManager;
import app.category.CategoryRepository;
import app.category.RecordEntity;
import app.importer.SpendCategory;
import app.sync2.DeleteRecordJob;
import app.sync2.RecordSyncRepository;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Dialog confirm actions; `kind` selects which action runs.
public final class ConfirmDialogAction implements Function0 {
    /**
     * Any kind other than 0 or 1 runs the default branch. The four-argument constructor always
     * sets 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState state;

    /**
     * Sets kind 2. first holds the repository, second the scope and third the session manager,
     * which matches the casts in the default branch.
     */
    public ConfirmDialogAction(CoroutineScope scope, MutableState state, RecordSyncRepository syncRepository, SessionManager sessionManager) {
        this.kind = 2;
        this.second = scope;
        this.state = state;
        this.first = syncRepository;
        this.third = sessionManager;
    }

    /**
     * The objects must fit the casts for kind. Kind 0 takes a RecordSyncRepository, a RecordEntity
     * and a callback. Kind 1 takes a SpendCategory, a CoroutineScope and a CategoryRepository. A mismatch
     * fails only when invoke() runs.
     */
    public ConfirmDialogAction(Object first, Object second, Object third, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The fields are copied into locals once, and each branch gives them its own meaning.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        MutableState mutableState = this.state;
        Object obj3 = this.first;
        // A kind other than 0 or 1 built with the five-argument constructor also lands in the
        // default branch, and must hold the same types as the four-argument form.
        switch (this.kind) {
            case 0: {
                RecordSyncRepository recordSyncRepository = (RecordSyncRepository) obj3;
                RecordEntity record = (RecordEntity) obj2;
                // In this branch third must be a Function0; it is invoked below, after state is
                // false.
                DeleteRecordJob deleteJob = new DeleteRecordJob(record, recordSyncRepository, null);
                // The delete job is handed recordSyncRepository.scope, not a dialog scope.
                coroutines.CoroutineBuilders.launch(recordSyncRepository.getScope(), null, 0, deleteJob, 3);
                // State is set to false before the callback held in third runs.
                mutableState.setValue(Boolean.FALSE);
                ((Function0) obj).invoke();
                return unit;
            }
            case 1: {
                SpendCategory category = (SpendCategory) obj3;
                // Example: a category with id 7 launches DeleteCategoryTask for 7, while a null id
                // only clears state.
                Number number = category.id;
                // With no id nothing is deleted, but the state below is still cleared.
                if (number != null) {
                    int categoryId = number.intValue();
                    // In this branch third is the repository and second is the scope.
                    DeleteCategoryTask deleteTask = new DeleteCategoryTask((CategoryRepository) obj, categoryId, null);
                    coroutines.CoroutineBuilders.launch((CoroutineScope) obj2, null, 0, deleteTask, 3);
                }
                // Unlike the other branches, state is reset to null here.
                mutableState.setValue(null);
                return unit;
            }
            default: {
                // State is set to false before the sync is handed to the scope.
                mutableState.setValue(Boolean.FALSE);
                // With the four-argument constructor, first, second and third hold exactly these
                // types, so this branch's casts succeed.
                SyncAndRefreshTask syncTask = new SyncAndRefreshTask((RecordSyncRepository) obj3, null, (SessionManager) obj);
                coroutines.CoroutineBuilders.launch((CoroutineScope) obj2, null, 0, syncTask, 3);
                return unit;
            }
        }
    }
}
