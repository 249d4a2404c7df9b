/*
 * Serves as a callback of two kinds that share one set of fields. Kind 0 takes a Uri and launches
 * an import task in the given scope with the context, the container and the error and plan states.
 * Kind 1 takes a settings group scope and registers entries in this order: one built from the
 * syncing and pending states, one from the last-synced instant (only when it is set), and one from
 * the scope and sync repository.
 */
package app.ledger.ui;

import android.content.Context;
import android.net.Uri;

import app.data.AppContainer;
import app.sync2.RecordSyncRepository;

import java.time.Instant;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// kind 0 imports the picked file, kind 1 fills the settings group.
public final class UriSettingsAction implements Function1 {

    /**
     * Chooses the branch in invoke and is fixed by the constructor. The casts there depend on it: kind 0
     * expects a Context and a AppContainer, kind 1 an instant state and a RecordSyncRepository.
     */
    public final int kind;
    /**
     * Holds the error state for kind 0 and the syncing state for kind 1; planOrPending likewise
     * holds the plan or the pending state.
     */
    public final MutableState errorOrSyncing;
    public final MutableState planOrPending;
    /**
     * Holds a Context for kind 0 but, for kind 1, the MutableState of the last-synced Instant,
     * which invoke reads at call time.
     */
    public final Object contextOrLastSynced;
    public final CoroutineScope scope;
    public final Object containerOrSync;

    public UriSettingsAction(MutableState syncingState, MutableState pendingState, MutableState lastSyncedState, CoroutineScope coroutineScope, RecordSyncRepository recordSyncRepository) {
        this.kind = 1;
        this.errorOrSyncing = syncingState;
        this.planOrPending = pendingState;
        this.contextOrLastSynced = lastSyncedState;
        this.scope = coroutineScope;
        this.containerOrSync = recordSyncRepository;
    }

    public UriSettingsAction(CoroutineScope coroutineScope, Context context, AppContainer container, MutableState errorState, MutableState planState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.contextOrLastSynced = context;
        this.containerOrSync = container;
        this.errorOrSyncing = errorState;
        this.planOrPending = planState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) arg;
                // A null Uri launches nothing and still returns Unit.
                if (uri != null) {
                    coroutines.CoroutineBuilders.launch(this.scope, null, 0, new ImportFileTask((Context) this.contextOrLastSynced, uri, (AppContainer) this.containerOrSync, this.errorOrSyncing, this.planOrPending, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                SettingsGroupScope settingsGroupScope = (SettingsGroupScope) arg;
                Intrinsics.checkNotNullParameter(settingsGroupScope, "$this$SettingsGroup");
                settingsGroupScope.register(new ComposableLambdaImpl(-1811829749, true, new AccountSettingsContent(this.errorOrSyncing, this.planOrPending, 2)));
                // The instant is read when invoke runs, not when the action was built, so each
                // filling of the group uses the state's current value.
                Instant instant = (Instant) ((MutableState) this.contextOrLastSynced).getValue();
                if (instant != null) {
                    settingsGroupScope.register(new ComposableLambdaImpl(-1294617457, true, new ComposeSlotLambda(5, instant)));
                }
                settingsGroupScope.register(new ComposableLambdaImpl(-657409228, true, new DialogAndRowContent(this.scope, (RecordSyncRepository) this.containerOrSync, this.errorOrSyncing, 3)));
                return kotlin.Unit.INSTANCE;
        }
    }
}
