package app.ledger.ui;

import app.importer.ImportPlan;
import app.sync2.RecordSyncRepository;

/**
 * Confirm action. It clears state, then hands an UploadNoteAction carrying viewModel, repository,
 * inputState and searchState to scope.
 */
public final class RefreshActionHandler implements S1.a_2 {
    public final j2.e_2 scope;
    public final L.d0_2 state;
    public final L.d0_2 inputState;
    public final L.d0_2 searchState;
    public final RecordSyncRepository viewModel;
    public final ImportPlan repository;

    public RefreshActionHandler(j2.e_2 scope, L.d0_2 state, RecordSyncRepository viewModel, ImportPlan repository, L.d0_2 inputState, L.d0_2 searchState) {
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
        this.repository = repository;
        this.inputState = inputState;
        this.searchState = searchState;
    }

    @Override
    public final Object d() {
        // State is cleared before the upload is handed off, so clearing never waits on the upload.
        this.state.setValue(null);
        ImportPlan repository = this.repository;
        L.d0_2 inputState = this.inputState;
        L.d0_2 searchState = this.searchState;
        RecordSyncRepository viewModel = this.viewModel;
        UploadNoteAction uploadNoteAction = new UploadNoteAction(viewModel, repository, inputState, searchState, null);
        e2.x_2.q(scope, null, 0, uploadNoteAction, 3);
        return F1.A_2.a;
    }
}
