package app.ledger.ui;

import app.account.SessionManager;
import app.sync2.RecordSyncRepository;

/**
 * Click action with two modes, fixed by which constructor is used: 0 launches
 * CheckSpeechStateAction and 1 launches SyncRecordsAction.
 */
public final class FamilyLaunchAction implements S1.a_2 {
    public final int $r8$classId;
    public final j2.e_2 scope;
    public final L.d0_2 loading;
    /**
     * Holds an L.d0_2 in mode 0 and a RecordSyncRepository in mode 1. d() casts it according to
     * the mode, so the two must not be swapped.
     */
    public final Object target;
    public final SessionManager repository;
    public final L.d0_2 inviteState;

    public FamilyLaunchAction(j2.e_2 scope, L.d0_2 loading, RecordSyncRepository target, SessionManager repository, L.d0_2 inviteState) {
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
    public FamilyLaunchAction(j2.e_2 scope, L.d0_2 loading, SessionManager repository, L.d0_2 inviteState, L.d0_2 target) {
        this.$r8$classId = 0;
        this.scope = scope;
        this.loading = loading;
        this.repository = repository;
        this.inviteState = inviteState;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (this.$r8$classId) {
            case 0:
                // loading is set false before the action is handed to e2.x_2.q, whatever that
                // action later does.
                this.loading.setValue(Boolean.FALSE);
                CheckSpeechStateAction checkSpeechStateAction = new CheckSpeechStateAction(this.repository, this.inviteState, (L.d0_2) this.target, null);
                e2.x_2.q(this.scope, null, 0, checkSpeechStateAction, 3);
                break;
            default:
                this.loading.setValue(Boolean.FALSE);
                SyncRecordsAction syncRecordsAction = new SyncRecordsAction((RecordSyncRepository) this.target, this.repository, this.inviteState, null);
                e2.x_2.q(this.scope, null, 0, syncRecordsAction, 3);
                break;
        }
        return F1.A_2.a;
    }
}
