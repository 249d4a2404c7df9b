/*
 * Confirms a pending import from the preview dialog. invoke empties the plan state, which is the
 * value the preview is shown for. It then starts the import task in the given coroutine scope and
 * returns without waiting for it. The user and done states are not read here; they are only passed
 * on to the task.
 */
package app.ledger.ui;

import app.importer.ImportPlan;
import app.sync2.RecordSyncRepository;
import androidx.compose.runtime.MutableState;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Confirm action. It clears planState, then hands a QueueImportTask carrying syncRepository, plan,
 * userState and doneState to scope.
 */
public final class ConfirmImportAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState planState;
    public final MutableState userState;
    public final MutableState doneState;
    public final RecordSyncRepository syncRepository;
    /**
     * The same plan the preview shows, because DataTransfer.Dialogs passes the plan state's
     * current value here.
     */
    public final ImportPlan plan;

    public ConfirmImportAction(CoroutineScope scope, MutableState planState, RecordSyncRepository syncRepository, ImportPlan plan, MutableState userState, MutableState doneState) {
        this.scope = scope;
        this.planState = planState;
        this.syncRepository = syncRepository;
        this.plan = plan;
        this.userState = userState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        // State is cleared before the upload is handed off, so clearing never waits on the upload.
        this.planState.setValue(null);
        // The task is built from the captured fields, not from planState, which is already null at
        // this point.
        QueueImportTask queueImportTask = new QueueImportTask(syncRepository, plan, userState, doneState, null);
        CoroutineBuilders.launch(scope, null, 0, queueImportTask, 3);
        return Unit.INSTANCE;
    }
}
