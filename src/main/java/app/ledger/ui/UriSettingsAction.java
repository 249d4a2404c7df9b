package app.ledger.ui;

import android.content.Context;
import android.net.Uri;

import app.data.DataSource;
import app.sync2.RecordSyncRepository;

import java.time.Instant;

// kind 0 imports the picked file, kind 1 fills the settings group.
public final class UriSettingsAction implements S1.c_2 {

    /**
     * Chooses the branch in h and is fixed by the constructor. The casts in h depend on it: kind 0
     * expects a Context and a DataSource, kind 1 an instant state and a RecordSyncRepository.
     */
    public final int kind;
    public final L.d0_2 editingState$delegate;
    public final L.d0_2 nameState$delegate;
    public final Object source;
    public final j2.e_2 scope;
    public final Object myFamilyState$delegate;

    public UriSettingsAction(L.d0_2 editingState, L.d0_2 nameState, L.d0_2 instantState, j2.e_2 coroutineScope, RecordSyncRepository recordSyncRepository) {
        this.kind = 1;
        this.editingState$delegate = editingState;
        this.nameState$delegate = nameState;
        this.source = instantState;
        this.scope = coroutineScope;
        this.myFamilyState$delegate = recordSyncRepository;
    }

    public UriSettingsAction(j2.e_2 coroutineScope, Context context, DataSource dataSource, L.d0_2 editingState, L.d0_2 nameState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.source = context;
        this.myFamilyState$delegate = dataSource;
        this.editingState$delegate = editingState;
        this.nameState$delegate = nameState;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri starts no work, but the unit value is still returned.
                if (uri != null) {
                    e2.x_2.q(this.scope, null, 0, new ImportFileContinuation((Context) this.source, uri, (DataSource) this.myFamilyState$delegate, this.editingState$delegate, this.nameState$delegate, null), 3);
                }
                return F1.A_2.a;
            default:
                SettingsGroupScope settingsGroupScope = (SettingsGroupScope) obj;
                T1.j_2.e(settingsGroupScope, "$this$SettingsGroup");
                settingsGroupScope.item(new T.a_2(-1811829749, new AccountSettingsContent(this.editingState$delegate, this.nameState$delegate, 2), true));
                Instant instant = (Instant) ((L.d0_2) this.source).getValue();
                // The date item is added only while the state holds an instant, so the group has
                // two or three items.
                if (instant != null) {
                    settingsGroupScope.item(new T.a_2(-1294617457, new ComposeSlotLambda(5, instant), true));
                }
                settingsGroupScope.item(new T.a_2(-657409228, new FamilyScreenLambda(this.scope, (RecordSyncRepository) this.myFamilyState$delegate, this.editingState$delegate, 3), true));
                return F1.A_2.a;
        }
    }
}
