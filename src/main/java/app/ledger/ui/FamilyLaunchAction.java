package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import app.account.SessionManager;
import app.sync2.RecordSyncRepository;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action with two modes, fixed by which constructor is used: 0 launches
 * CheckSpeechStateAction and 1 launches SyncRecordsAction.
 */
public final class FamilyLaunchAction implements Function0 {
    public final int $r8$classId;
    public final CoroutineScope scope;
    public final MutableState loading;
    /**
     * Holds an MutableState in mode 0 and a RecordSyncRepository in mode 1. d() casts it according to
     * the mode, so the two must not be swapped.
     */
    public final Object target;
    public final SessionManager repository;
    public final MutableState inviteState;

    public FamilyLaunchAction(CoroutineScope scope, MutableState loading, RecordSyncRepository target, SessionManager repository, MutableState inviteState) {
        this.$r8$classId = 1;
        this.scope = scope;
        this.loading = loading;
        this.target = target;
        this.repository = repository;
        this.inviteState = inviteState;
    }

    /**
     * Here target is the last parameter, while in the other constructor it is the third.
     */
    public FamilyLaunchAction(CoroutineScope scope, MutableState loading, SessionManager repository, MutableState inviteState, MutableState target) {
        this.$r8$classId = 0;
        this.scope = scope;
        this.loading = loading;
        this.repository = repository;
        this.inviteState = inviteState;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // loading is set false before the action is handed to CoroutineViewModel.launch, whatever that
                // action later does.
                this.loading.setValue(Boolean.FALSE);
                CheckSpeechStateAction checkSpeechStateAction = new CheckSpeechStateAction(this.repository, this.inviteState, (MutableState) this.target, null);
                coroutines.CoroutineViewModel.launch(this.scope, null, 0, checkSpeechStateAction, 3);
                break;
            default:
                this.loading.setValue(Boolean.FALSE);
                SyncRecordsAction syncRecordsAction = new SyncRecordsAction((RecordSyncRepository) this.target, this.repository, this.inviteState, null);
                coroutines.CoroutineViewModel.launch(this.scope, null, 0, syncRecordsAction, 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
