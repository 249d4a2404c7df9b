package app.ledger.ui;

import app.account.SessionManager;
import app.category.CategoryRepository;
import app.category.RecordEntity;
import app.importer.SpendCategory;
import app.sync2.LoadCoroutine;
import app.sync2.RecordSyncRepository;
import java.math.BigDecimal;

// Dialog confirm actions; `kind` selects which action runs.
public final class SaveActionHandler implements S1.a_2 {
    /**
     * Any kind other than 0 or 1 runs the default branch. The four-argument constructor always
     * sets 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final L.d0_2 state;

    /**
     * Sets kind 2. first holds the repository, second the scope and third the session manager,
     * which matches the casts in the default branch.
     */
    public SaveActionHandler(j2.e_2 scope, L.d0_2 state, RecordSyncRepository viewModel, SessionManager sessionManager) {
        this.kind = 2;
        this.second = scope;
        this.state = state;
        this.first = viewModel;
        this.third = sessionManager;
    }

    /**
     * The objects must fit the casts for kind. Kind 0 takes a RecordSyncRepository, a RecordEntity
     * and a callback. Kind 1 takes a SpendCategory, a j2.e_2 and a CategoryRepository. A mismatch
     * fails only when d() runs.
     */
    public SaveActionHandler(Object first, Object second, Object third, L.d0_2 state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    @Override
    public final Object d() {
        F1.A_2 unit = F1.A_2.a;
        Object obj = this.third;
        Object obj2 = this.second;
        L.d0_2 mutableState = this.state;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0: {
                RecordSyncRepository recordSyncRepository = (RecordSyncRepository) obj3;
                RecordEntity record = (RecordEntity) obj2;
                LoadCoroutine coroutineInner = new LoadCoroutine(record, recordSyncRepository, null);
                // The load is handed recordSyncRepository.scope, not a dialog scope.
                e2.x_2.q(recordSyncRepository.scope, null, 0, coroutineInner, 3);
                BigDecimal amount = BudgetConstants.BASE_AMOUNT;
                // State is set to false before the callback held in third runs.
                mutableState.setValue(Boolean.FALSE);
                ((S1.a_2) obj).d();
                return unit;
            }
            case 1: {
                SpendCategory category = (SpendCategory) obj3;
                Number number = category.id2;
                // With no id2 nothing is loaded, but the state below is still cleared.
                if (number != null) {
                    int categoryId = number.intValue();
                    PagedItemLoader pagedItemLoader = new PagedItemLoader((CategoryRepository) obj, categoryId, null);
                    e2.x_2.q((j2.e_2) obj2, null, 0, pagedItemLoader, 3);
                }
                mutableState.setValue(null);
                return unit;
            }
            default: {
                // State is set to false before the reset is handed to the scope.
                mutableState.setValue(Boolean.FALSE);
                ResetImportStateContinuation resetImportStateContinuation = new ResetImportStateContinuation((RecordSyncRepository) obj3, null, (SessionManager) obj);
                e2.x_2.q((j2.e_2) obj2, null, 0, resetImportStateContinuation, 3);
                return unit;
            }
        }
    }
}
