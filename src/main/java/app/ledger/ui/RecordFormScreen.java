package app.ledger.ui;

import app.category.RecordEntity;
import app.sync2.RecordSyncRepository;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import composable.ComposableLambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.ScaffoldLayout;

import java.util.List;

/**
 * Record form screen: a top bar plus a scrolling form body. Both receive the same MutableState
 * instances, so an edit in the body is visible to the top bar's actions.
 */
public final class RecordFormScreen implements Function2 {
    public final RecordEntity record;
    public final Function0 onSave;
    public final Long recordId;
    public final RecordSyncRepository categoryPicker;
    public final State userState;
    public final boolean isNew;
    public final MutableState noteState;
    public final MutableState typeState;
    public final MutableState categoryState;
    public final MutableState dateState;
    public final boolean showAmountHint;
    public final List categories;
    public final boolean showNoteClear;
    public final MutableState amountState;
    public final MutableState showDatePicker;
    public final MutableState showDeleteDialog;

    public RecordFormScreen(RecordEntity record, Function0 onSave, Long recordId, RecordSyncRepository categoryPicker,
            State userState, boolean isNew, MutableState noteState, MutableState typeState,
            MutableState categoryState, MutableState dateState, boolean showAmountHint, List categories,
            boolean showNoteClear, MutableState amountState, MutableState showDatePicker,
            MutableState showDeleteDialog) {
        this.record = record;
        this.onSave = onSave;
        this.recordId = recordId;
        this.categoryPicker = categoryPicker;
        this.userState = userState;
        this.isNew = isNew;
        this.noteState = noteState;
        this.typeState = typeState;
        this.categoryState = categoryState;
        this.dateState = dateState;
        this.showAmountHint = showAmountHint;
        this.categories = categories;
        this.showNoteClear = showNoteClear;
        this.amountState = amountState;
        this.showDatePicker = showDatePicker;
        this.showDeleteDialog = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Emits nothing new only when the flags say unchanged and the composer is skipping. In
        // every other case the scaffold is built again.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The top bar gets record, recordId, isNew, onSave and the form states. The body below
            // gets its own subset of those states.
            Function2 topBar = ComposableLambdas.lambda(-2140147968, new RecordFormLambda(record,
                    categoryPicker, userState, noteState, typeState, categoryState, dateState, onSave, recordId,
                    isNew), composer);
            // The body lambda receives the scaffold padding and applies it before scrolling.
            ScaffoldLayout.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.lambda(801610709, new RecordFormContent(showAmountHint, categories,
                            showNoteClear, record, typeState, amountState, categoryState, showDatePicker, dateState,
                            noteState, userState, showDeleteDialog), composer), composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
