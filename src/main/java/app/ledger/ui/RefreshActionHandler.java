package app.ledger.ui;

import app.importer.ImportPlan;
import app.sync2.RecordSyncRepository;
import androidx.compose.runtime.MutableState;
import coroutines.CoroutineViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Confirm action. It clears state, then hands an UploadNoteAction carrying viewModel, repository,
 * inputState and searchState to scope.
 */
public final class RefreshActionHandler implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState inputState;
    public final MutableState searchState;
    public final RecordSyncRepository viewModel;
    public final ImportPlan repository;

    public RefreshActionHandler(CoroutineScope scope, MutableState state, RecordSyncRepository viewModel, ImportPlan repository, MutableState inputState, MutableState searchState) {
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.repository = repository;
        this.inputState = inputState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke() {
        // State is cleared before the upload is handed off, so clearing never waits on the upload.
        this.state.setValue(null);
        ImportPlan repository = this.repository;
        MutableState inputState = this.inputState;
        MutableState searchState = this.searchState;
        RecordSyncRepository viewModel = this.viewModel;
        UploadNoteAction uploadNoteAction = new UploadNoteAction(viewModel, repository, inputState, searchState, null);
        CoroutineViewModel.launch(scope, null, 0, uploadNoteAction, 3);
        return Unit.INSTANCE;
    }
}
