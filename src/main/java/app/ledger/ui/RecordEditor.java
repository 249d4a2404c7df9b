/*
 * Shows the dialog for entering or editing a money record, plus a date picker and a confirmation
 * alert. show seeds remembered snapshot states from the record being edited, else from a parsed
 * record, else from defaults. It then derives a category list filtered by kind, a resolved
 * category key, a parsed amount with its cents, and whether the form may be saved. These states
 * and derived values are handed to the form content inside a Dialog. The picker appears while
 * datePickerVisible is true, and the alert only while confirmVisible is true and an existing
 * record is being edited.
 */
package app.ledger.ui;

import app.category.RecordEntity;
import app.data.AppContainer;
import app.importer.CategoryKind;
import app.importer.SpendCategory;
import app.money.CurrencyFormatter;
import app.sync2.RecordSyncRepository;
import com.belvovex.suiyin.net.ParsedRecordDto;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import app.compose.ComposeRuntimeKt;

import composable.ComposableLambdas;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves only as a holder for the static show composable and the maxAmount limit.
 */
public abstract class RecordEditor {

    // Largest amount the editor accepts.
    public static final BigDecimal maxAmount = new BigDecimal("99999999");

    /**
     * editing and dto are optional: bit 1 of $default marks editing as omitted, bit 2 marks dto,
     * and an omitted argument is treated as null. onDismiss is required and is rejected when null.
     */
    public static final void show(RecordEntity editing, ParsedRecordDto dto, Function0 onDismiss, Composer composer, int $changed, int $default) {
        RecordEntity recordEntity = editing;
        ParsedRecordDto parsedRecordDto = dto;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(362733627);
        // dirty packs the flags of each parameter into its own three-bit field, where 4 means
        // changed, 2 means unchanged and 6 marks an omitted argument. Bits 8 and 64 of $changed
        // switch the check for editing and dto to an instance comparison.
        int editingDefault = $default & 1;
        int dirty;
        if (editingDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(editing) : composer.changedInstance(editing)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int dtoDefault = $default & 2;
        if (dtoDefault != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= (($changed & 64) == 0 ? composer.changed(dto) : composer.changedInstance(dto)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // The body is skipped only when every parameter is marked unchanged and bit 0 is clear.
        // Example: editing and dto both omitted and onDismiss unchanged give 6 | 48 | 128 = 182,
        // and 182 & 147 = 146, so a skipping composer keeps the previous dialog.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (editingDefault != 0) {
                recordEntity = null;
            }
            if (dtoDefault != 0) {
                parsedRecordDto = null;
            }
            // The container is read from the localContainer composition local. Its category and
            // user flows are collected as state, so every update from them recomposes show.
            AppContainer container = (AppContainer) composer.consume(AppLocals.localContainer);
            State categoriesState = SnapshotStateKt.collectAsState(container.categoryRepository.getCategories(), null, composer, 0, 1);
            State userState = SnapshotStateKt.collectAsState(container.sessionManager.getUserFlow(), null, composer, 0, 1);
            // The seven states below are created only when their slots are empty. Later changes to
            // editing or dto do not reset them while this call site stays composed.
            composer.startReplaceGroup(-1994593466);
            Object kindSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy statePolicy = SnapshotStateKt.structuralEqualityPolicy();
            if (kindSlot == empty) {
                // The kind prefers the edited record, then the parsed record, and falls back to
                // expense for a blank form.
                kindSlot = SnapshotStateKt.mutableStateOf(recordEntity != null ? recordEntity.getKind() : parsedRecordDto != null ? parsedRecordDto.getRecordKind() : CategoryKind.EXPENSE, statePolicy);
                composer.updateRememberedValue(kindSlot);
            }
            MutableState kindState = (MutableState) kindSlot;
            Object amountSlot = util.ComposeRuntime.nextGroup(-1994589467, composer, false);
            if (amountSlot == empty) {
                Number amountCents;
                if (recordEntity != null) {
                    amountCents = recordEntity.amountCents;
                } else if (parsedRecordDto != null) {
                    amountCents = parsedRecordDto.getAmountCents();
                } else {
                    amountCents = null;
                }
                String plainString;
                // A missing amount, or a null formatter result, leaves the amount text empty.
                // Otherwise the cents are shown as plain decimal text without an exponent.
                if (amountCents == null || (plainString = CurrencyFormatter.fromCents(amountCents.longValue()).toPlainString()) == null) {
                    plainString = "";
                }
                amountSlot = SnapshotStateKt.mutableStateOf(plainString, statePolicy);
                composer.updateRememberedValue(amountSlot);
            }
            MutableState amountState = (MutableState) amountSlot;
            Object categorySlot = util.ComposeRuntime.nextGroup(-1994581634, composer, false);
            if (categorySlot == empty) {
                String categoryKey;
                // A record without a category key falls through to the parsed record's key, and to
                // an empty key when there is neither.
                if (recordEntity == null || (categoryKey = recordEntity.categoryKey) == null) {
                    categoryKey = parsedRecordDto != null ? parsedRecordDto.getCategoryKey() : "";
                }
                categorySlot = SnapshotStateKt.mutableStateOf(categoryKey, statePolicy);
                composer.updateRememberedValue(categorySlot);
            }
            MutableState categoryKeyState = (MutableState) categorySlot;
            Object spentAtSlot = util.ComposeRuntime.nextGroup(-1994578205, composer, false);
            if (spentAtSlot == empty) {
                LocalDate spentAt;
                // A missing date falls back to the parsed record's date, then to today in the
                // system default time zone.
                if (recordEntity == null || (spentAt = recordEntity.spentAt) == null) {
                    spentAt = parsedRecordDto != null ? parsedRecordDto.getSpentAt() : LocalDate.now();
                }
                spentAtSlot = SnapshotStateKt.mutableStateOf(spentAt, statePolicy);
                composer.updateRememberedValue(spentAtSlot);
            }
            MutableState spentAtState = (MutableState) spentAtSlot;
            Object noteSlot = util.ComposeRuntime.nextGroup(-1994574652, composer, false);
            if (noteSlot == empty) {
                String note = "";
                String entityNote;
                // A null note on the edited record also falls through to the parsed note.
                if (recordEntity != null && (entityNote = recordEntity.note) != null) {
                    note = entityNote;
                } else if (parsedRecordDto != null) {
                    note = parsedRecordDto.getNote();
                }
                noteSlot = SnapshotStateKt.mutableStateOf(note, statePolicy);
                composer.updateRememberedValue(noteSlot);
            }
            MutableState noteState = (MutableState) noteSlot;
            Object confirmSlot = util.ComposeRuntime.nextGroup(-1994571578, composer, false);
            // The confirm and date-picker flags start hidden and are later handed to the form
            // content and to the dialogs' handlers.
            if (confirmSlot == empty) {
                confirmSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState confirmVisible = (MutableState) confirmSlot;
            Object datePickerSlot = util.ComposeRuntime.nextGroup(-1994569530, composer, false);
            if (datePickerSlot == empty) {
                datePickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(datePickerSlot);
            }
            MutableState datePickerVisible = (MutableState) datePickerSlot;
            composer.endReplaceGroup();
            List categoryList = (List) categoriesState.getValue();
            CategoryKind categoryKind = (CategoryKind) kindState.getValue();
            composer.startReplaceGroup(-1994567526);
            // The filtered list is rebuilt when the category list or the kind changes, and kept
            // otherwise. Joining with | rather than || runs both changed calls on every pass,
            // which keeps their slot reads in the same order.
            boolean listChanged = composer.changed(categoryList);
            boolean kindChanged = composer.changed(categoryKind) | listChanged;
            Object filtered = composer.rememberedValue();
            if (kindChanged || filtered == empty) {
                Iterable allCategories = (List) categoriesState.getValue();
                ArrayList matching = new ArrayList<>();
                filtered = matching;
                for (Object category : allCategories) {
                    // Only categories whose kind equals the current kind are kept, in their
                    // original order.
                    if (((SpendCategory) category).kind == (CategoryKind) kindState.getValue()) {
                        matching.add(category);
                    }
                }
                composer.updateRememberedValue(filtered);
            }
            List kindCategories = (List) filtered;
            composer.endReplaceGroup();
            String selectedKey = (String) categoryKeyState.getValue();
            composer.startReplaceGroup(-1994561792);
            boolean kindListChanged = composer.changed(kindCategories);
            boolean keyChanged = composer.changed(selectedKey) | kindListChanged;
            Object resolvedKey = composer.rememberedValue();
            // The key is left alone if it is already among the kind's categories or the list is
            // empty. Example: if the kind switches from expense to income and the key belongs only
            // to an expense category, the key state is set to the first income category's key.
            if (keyChanged || resolvedKey == empty) {
                // Fall back to the first category of the kind when the chosen key is not among them.
                if (!kindCategories.isEmpty()) {
                    boolean noneMatches = true;
                    Iterator iterator = kindCategories.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((SpendCategory) iterator.next()).key, categoryKeyState.getValue())) {
                            noneMatches = false;
                            break;
                        }
                    }
                    if (noneMatches) {
                        categoryKeyState.setValue(((SpendCategory) CollectionsKt.first(kindCategories)).key);
                    }
                }
                // The remembered value is the key after any fallback, so later passes with the
                // same key and list skip the search.
                resolvedKey = categoryKeyState.getValue();
                composer.updateRememberedValue(resolvedKey);
            }
            composer.endReplaceGroup();
            String amountText = (String) amountState.getValue();
            composer.startReplaceGroup(-1994554110);
            boolean amountChanged = composer.changed(amountText);
            Object parsed = composer.rememberedValue();
            // Parsing reruns only when the amount text changes. Example: " 12.50 " trims to 12.50,
            // while "12,5" or an empty field throws and leaves the amount null.
            if (amountChanged || parsed == empty) {
                // A malformed number yields null.
                Object result;
                try {
                    result = new BigDecimal(StringsKt.trim((String) amountState.getValue()).toString());
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A result of type Result.Failure marks the caught failure and becomes null, so a bad
                // amount never throws out of composition.
                parsed = result instanceof Result.Failure ? null : result;
                composer.updateRememberedValue(parsed);
            }
            BigDecimal amount = (BigDecimal) parsed;
            composer.endReplaceGroup();
            BigDecimal limit = maxAmount;
            // tooLarge flags only a parsed amount above maxAmount, so an unparsable amount is
            // never too large.
            boolean tooLarge = amount != null && amount.compareTo(limit) > 0;
            Long cents;
            if (amount != null) {
                // Cents exist only for an amount above zero and at most maxAmount, and only when
                // parseCents gives a positive count. Example: 0 and -3 give null cents, and
                // 99999999 stays in range. 100000000 is too large and also gives null.
                BigDecimal inRange = amount.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(limit) <= 0 ? amount : null;
                if (inRange != null) {
                    String plain = inRange.toPlainString();
                    Intrinsics.checkNotNullExpressionValue(plain, "toPlainString(...)");
                    cents = CurrencyFormatter.parseCents(plain);
                    if (cents == null || cents.longValue() <= 0L) {
                        cents = null;
                    }
                } else {
                    cents = null;
                }
            } else {
                cents = null;
            }
            // The note limit is 100 UTF-16 units, as counted by String.length.
            boolean noteTooLong = ((String) noteState.getValue()).length() > 100;
            // Saving needs a valid amount and a note that is short enough; the kind, key and date
            // are not checked here.
            boolean canSave = cents != null && !noteTooLong;
            RecordSyncRepository syncRepository = container.recordSync;
            // The form content gets the states, which lets it edit them, along with the derived
            // values above. dirty >> 6 & 14 moves the onDismiss flags into the first parameter
            // field of Dialog: 256 >> 6 & 14 gives 4, meaning changed.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false),
                    ComposableLambdas.rememberComposableLambda(2059886660,
                    new RecordFormScreen(recordEntity, onDismiss, cents, syncRepository, userState, canSave, noteState, kindState,
                    categoryKeyState, spentAtState, tooLarge, kindCategories, noteTooLong, amountState, datePickerVisible,
                    confirmVisible), composer), composer, dirty >> 6 & 14 | 432, 0);
            composer.startReplaceGroup(-1994290802);
            // The picker state is remembered inside this conditional group, so it is dropped when
            // the picker closes and starts from the current date each time the picker opens.
            if ((Boolean) datePickerVisible.getValue()) {
                // The date becomes the epoch milliseconds of its midnight in UTC, the form the
                // picker state takes.
                Long epochMilli = ((LocalDate) spentAtState.getValue()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                DatePickerState pickerState = ComposeRuntimeKt.rememberDatePickerState(epochMilli, composer, 0);
                composer.startReplaceGroup(-1994284031);
                Object dismissPicker = composer.rememberedValue();
                if (dismissPicker == empty) {
                    dismissPicker = new StateWriteAction(datePickerVisible, 0);
                    composer.updateRememberedValue(dismissPicker);
                }
                Function0 onPickerDismiss = (Function0) dismissPicker;
                composer.endReplaceGroup();
                ComposeRuntimeKt.datePickerDialog(onPickerDismiss, ComposableLambdas.rememberComposableLambda(-657819474, new DialogAndRowContent(pickerState, spentAtState, datePickerVisible), composer), null,
                        ComposableLambdas.rememberComposableLambda(-1980998420, new StateBoundContent(datePickerVisible, 1), composer), null, 0.0F, null, null,
                        ComposableLambdas.rememberComposableLambda(163498487, new DialogContentLambda(0, pickerState), composer), composer, 100666422);
            }
            composer.endReplaceGroup();
            // The alert needs an existing record. With only a parsed record or a blank form it is
            // never shown, even when confirmVisible is true.
            if ((Boolean) confirmVisible.getValue() && recordEntity != null) {
                composer.startReplaceGroup(-1994259324);
                Object dismissConfirm = composer.rememberedValue();
                if (dismissConfirm == empty) {
                    dismissConfirm = new StateWriteAction(confirmVisible, 1);
                    composer.updateRememberedValue(dismissConfirm);
                }
                Function0 onConfirmDismiss = (Function0) dismissConfirm;
                composer.endReplaceGroup();
                ComposeRuntimeKt.alertDialog(onConfirmDismiss, ComposableLambdas.rememberComposableLambda(361445233, new DialogAndDonutContent(syncRepository, recordEntity, onDismiss, confirmVisible, 0), composer), null,
                        ComposableLambdas.rememberComposableLambda(787999731, new StateBoundContent(confirmVisible, 2), composer), null, RecordEditorLabels.deleteWarning, null, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 199734, 0, 16340);
            }
        }
        // A non-null scope gets a lambda that reruns show with the original $changed and $default,
        // so omitted arguments are defaulted again on restart.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RowRestartLambda(recordEntity, parsedRecordDto, onDismiss, $changed, $default, 2));
        }
    }
}
