package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import app.account.SessionManager;
import app.sync2.RecordSyncRepository;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action with two modes, fixed by which constructor is used: 0 launches
 * ResetInviteCodeTask and 1 launches LeaveFamilyTask.
 */
public final class FamilyLaunchAction implements Function0 {
    public final int $r8$classId;
    public final CoroutineScope scope;
    public final MutableState confirmState;
    /**
     * Holds an MutableState in mode 0 and a RecordSyncRepository in mode 1. invoke() casts it according to
     * the mode, so the two must not be swapped.
     */
    public final Object revealedOrSync;
    public final SessionManager session;
    public final MutableState errorState;

    public FamilyLaunchAction(CoroutineScope scope, MutableState confirmState, RecordSyncRepository sync, SessionManager session, MutableState errorState) {
        this.$r8$classId = 1;
        this.scope = scope;
        this.confirmState = confirmState;
        this.revealedOrSync = sync;
        this.session = session;
        this.errorState = errorState;
    }

    /**
     * Here the revealed state is the last parameter, while in the other constructor the sync repository is the third.
     */
    public FamilyLaunchAction(CoroutineScope scope, MutableState confirmState, SessionManager session, MutableState errorState, MutableState revealed) {
        this.$r8$classId = 0;
        this.scope = scope;
        this.confirmState = confirmState;
        this.session = session;
        this.errorState = errorState;
        this.revealedOrSync = revealed;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // confirmState is set false before the action is handed to CoroutineBuilders.launch, whatever that
                // action later does.
                this.confirmState.setValue(Boolean.FALSE);
                ResetInviteCodeTask resetInviteCodeTask = new ResetInviteCodeTask(this.session, this.errorState, (MutableState) this.revealedOrSync, null);
                coroutines.CoroutineBuilders.launch(this.scope, null, 0, resetInviteCodeTask, 3);
                break;
            default:
                this.confirmState.setValue(Boolean.FALSE);
                LeaveFamilyTask leaveFamilyTask = new LeaveFamilyTask((RecordSyncRepository) this.revealedOrSync, this.session, this.errorState, null);
                coroutines.CoroutineBuilders.launch(this.scope, null, 0, leaveFamilyTask, 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
