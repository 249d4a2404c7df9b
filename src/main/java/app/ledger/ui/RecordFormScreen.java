/*
 * Top-level content of the record form. On each composition it wraps a RecordFormTopBar and a
 * RecordFormContent in remembered composable lambdas and passes both to ScaffoldLayout.scaffold.
 * Both children get the same MutableState objects for note, kind, category and date, so an edit
 * made in the body is what the top bar reads on its next composition. The content lambda receives
 * PaddingValues as its first argument and applies it to its column.
 */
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
 * A Function2 taking (Composer, change flags). It only forwards its captured values to the two
 * child lambdas.
 */
public final class RecordFormScreen implements Function2 {
    public final RecordEntity record;
    public final Function0 onDismiss;
    /**
     * Passed only to the top bar, as are canSave, onDismiss and syncRepository.
     */
    public final Long amountCents;
    public final RecordSyncRepository syncRepository;
    public final State userState;
    public final boolean canSave;
    public final MutableState noteState;
    public final MutableState kindState;
    public final MutableState categoryState;
    public final MutableState dateState;
    /**
     * Passed only to the body, as are noteTooLong, categories, amountState, showDatePicker and
     * showDeleteDialog.
     */
    public final boolean amountTooLarge;
    public final List categories;
    public final boolean noteTooLong;
    public final MutableState amountState;
    public final MutableState showDatePicker;
    public final MutableState showDeleteDialog;

    public RecordFormScreen(RecordEntity record, Function0 onDismiss, Long amountCents, RecordSyncRepository syncRepository,
            State userState, boolean canSave, MutableState noteState, MutableState kindState,
            MutableState categoryState, MutableState dateState, boolean amountTooLarge, List categories,
            boolean noteTooLong, MutableState amountState, MutableState showDatePicker,
            MutableState showDeleteDialog) {
        this.record = record;
        this.onDismiss = onDismiss;
        this.amountCents = amountCents;
        this.syncRepository = syncRepository;
        this.userState = userState;
        this.canSave = canSave;
        this.noteState = noteState;
        this.kindState = kindState;
        this.categoryState = categoryState;
        this.dateState = dateState;
        this.amountTooLarge = amountTooLarge;
        this.categories = categories;
        this.noteTooLong = noteTooLong;
        this.amountState = amountState;
        this.showDatePicker = showDatePicker;
        this.showDeleteDialog = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the low two bits of changed equal 2 and the composer allows skipping. In that
        // case the scaffold and both children keep their previous output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The top bar gets record, amountCents, canSave, onDismiss and the form states. The body below
            // gets its own subset of those states.
            Function2 topBar = ComposableLambdas.rememberComposableLambda(-2140147968, new RecordFormTopBar(record,
                    syncRepository, userState, noteState, kindState, categoryState, dateState, onDismiss, amountCents,
                    canSave), composer);
            // The second lambda is the scaffold's body. It wraps a RecordFormContent built from
            // the body's subset of the captured values.
            ScaffoldLayout.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(801610709, new RecordFormContent(amountTooLarge, categories,
                            noteTooLong, record, kindState, amountState, categoryState, showDatePicker, dateState,
                            noteState, userState, showDeleteDialog), composer), composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
