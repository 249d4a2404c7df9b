package app.ledger.ui;

import app.category.RecordEntity;
import app.data.DataSource;
import app.importer.CategoryKind;
import app.importer.SpendCategory;
import app.money.CurrencyFormatter;
import app.sync2.RecordSyncRepository;
import com.belvovex.suiyin.net.ParsedRecordDto;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Record editor dialog. Each field is seeded from the entity if there is one, then from the parsed
 * dto, then from defaults.
 */
public abstract class RecordEditor {

    // Largest amount the editor accepts.
    public static final BigDecimal maxAmount = new BigDecimal("99999999");

    public static final void show(RecordEntity editing, ParsedRecordDto dto, S1.a_2 onDismiss, L.p_2 composer, int $changed, int $default) {
        RecordEntity recordEntity = editing;
        ParsedRecordDto parsedRecordDto = dto;
        T1.j_2.e(onDismiss, "onDismiss");
        composer.S(362733627);
        // Two change bits per parameter: mask 6 for editing, 48 for dto, 384 for onDismiss. A
        // defaulted parameter is marked as unchanged.
        int editingDefault = $default & 1;
        int dirty;
        if (editingDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.f(editing) : composer.h(editing)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int dtoDefault = $default & 2;
        if (dtoDefault != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= (($changed & 64) == 0 ? composer.f(dto) : composer.h(dto)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // Result 146 means none of the three parameters changed, so composition can be skipped.
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            if (editingDefault != 0) {
                recordEntity = null;
            }
            if (dtoDefault != 0) {
                parsedRecordDto = null;
            }
            DataSource dataSource = (DataSource) composer.k(DataSourceProvider.localDataSource);
            L.W0 categories = L.d_2.v((h2.u_2) dataSource.categoryStore.flow, composer);
            L.d0_2 settingsState = L.d_2.v(dataSource.settingsStore.flow, composer);
            composer.Q(-1994593466);
            // Each editor state is created only on first composition. A later change to editing or
            // dto does not reseed the fields.
            Object kindSlot = composer.G();
            L.X_2 composerSentinel = L.l_2.a;
            L.X_2 statePolicy = L.X_2.i;
            if (kindSlot == composerSentinel) {
                // Kind comes from the entity, then the dto, and falls back to EXPENSE.
                kindSlot = L.d_2.L(recordEntity != null ? recordEntity.kind() : parsedRecordDto != null ? parsedRecordDto.getRecordKind() : CategoryKind.EXPENSE, statePolicy);
                composer.a0(kindSlot);
            }
            L.d0_2 kindState = (L.d0_2) kindSlot;
            Object amountSlot = C.j_2.e(-1994589467, composer, false);
            if (amountSlot == composerSentinel) {
                Number amountCents;
                if (recordEntity != null) {
                    amountCents = recordEntity.amountCents;
                } else if (parsedRecordDto != null) {
                    amountCents = parsedRecordDto.getAmountCents();
                } else {
                    amountCents = null;
                }
                String plainString;
                // Stored cents become the plain decimal text shown in the field. With no cents the
                // field starts empty.
                if (amountCents == null || (plainString = CurrencyFormatter.fromCents(amountCents.longValue()).toPlainString()) == null) {
                    plainString = "";
                }
                amountSlot = L.d_2.L(plainString, statePolicy);
                composer.a0(amountSlot);
            }
            L.d0_2 amountState = (L.d0_2) amountSlot;
            Object categorySlot = C.j_2.e(-1994581634, composer, false);
            if (categorySlot == composerSentinel) {
                String categoryKey;
                // An entity with a null key falls through to the dto's key, and then to the empty
                // string.
                if (recordEntity == null || (categoryKey = recordEntity.categoryKey) == null) {
                    categoryKey = parsedRecordDto != null ? parsedRecordDto.getCategoryKey() : "";
                }
                categorySlot = L.d_2.L(categoryKey, statePolicy);
                composer.a0(categorySlot);
            }
            L.d0_2 categoryKeyState = (L.d0_2) categorySlot;
            Object spentAtSlot = C.j_2.e(-1994578205, composer, false);
            if (spentAtSlot == composerSentinel) {
                LocalDate spentAt;
                if (recordEntity == null || (spentAt = recordEntity.spentAt) == null) {
                    // With no entity date and no dto, the date defaults to today in the device's
                    // default time zone.
                    spentAt = parsedRecordDto != null ? parsedRecordDto.getSpentAt() : LocalDate.now();
                }
                spentAtSlot = L.d_2.L(spentAt, statePolicy);
                composer.a0(spentAtSlot);
            }
            L.d0_2 spentAtState = (L.d0_2) spentAtSlot;
            Object noteSlot = C.j_2.e(-1994574652, composer, false);
            if (noteSlot == composerSentinel) {
                String note = "";
                String entityNote;
                // A null entity note falls through to the dto's note. The empty string is used
                // only when there is no dto.
                if (recordEntity != null && (entityNote = recordEntity.note) != null) {
                    note = entityNote;
                } else if (parsedRecordDto != null) {
                    note = parsedRecordDto.getNote();
                }
                noteSlot = L.d_2.L(note, statePolicy);
                composer.a0(noteSlot);
            }
            L.d0_2 noteState = (L.d0_2) noteSlot;
            Object confirmSlot = C.j_2.e(-1994571578, composer, false);
            if (confirmSlot == composerSentinel) {
                confirmSlot = L.d_2.L(Boolean.FALSE, statePolicy);
                composer.a0(confirmSlot);
            }
            L.d0_2 confirmVisible = (L.d0_2) confirmSlot;
            Object datePickerSlot = C.j_2.e(-1994569530, composer, false);
            if (datePickerSlot == composerSentinel) {
                datePickerSlot = L.d_2.L(Boolean.FALSE, statePolicy);
                composer.a0(datePickerSlot);
            }
            L.d0_2 datePickerVisible = (L.d0_2) datePickerSlot;
            composer.p(false);
            List categoryList = (List) categories.getValue();
            CategoryKind categoryKind = (CategoryKind) kindState.getValue();
            composer.Q(-1994567526);
            boolean listChanged = composer.f(categoryList);
            boolean kindChanged = composer.f(categoryKind) | listChanged;
            Object filtered = composer.G();
            // Rebuilt only when the category list or the selected kind changes.
            if (kindChanged || filtered == composerSentinel) {
                Iterable allCategories = (List) categories.getValue();
                ArrayList arrayList = new ArrayList<>();
                filtered = arrayList;
                for (Object category : allCategories) {
                    if (((SpendCategory) category).kind == (CategoryKind) kindState.getValue()) {
                        arrayList.add(category);
                    }
                }
                composer.a0(filtered);
            }
            List kindCategories = (List) filtered;
            composer.p(false);
            String selectedKey = (String) categoryKeyState.getValue();
            composer.Q(-1994561792);
            boolean kindListChanged = composer.f(kindCategories);
            boolean keyChanged = composer.f(selectedKey) | kindListChanged;
            Object resolvedKey = composer.G();
            if (keyChanged || resolvedKey == composerSentinel) {
                // Fall back to the first category of the kind when the chosen key is not among them.
                if (!kindCategories.isEmpty()) {
                    boolean noneMatches = true;
                    Iterator iterator = kindCategories.iterator();
                    while (iterator.hasNext()) {
                        if (T1.j_2.a(((SpendCategory) iterator.next()).key, (String) categoryKeyState.getValue())) {
                            noneMatches = false;
                            break;
                        }
                    }
                    if (noneMatches) {
                        // This writes state during composition. An empty list for the kind leaves
                        // the key as it is.
                        categoryKeyState.setValue(((SpendCategory) G1.l_2.p0(kindCategories)).key);
                    }
                }
                resolvedKey = (String) categoryKeyState.getValue();
                composer.a0(resolvedKey);
            }
            String currentKey = (String) resolvedKey;
            composer.p(false);
            String amountText = (String) amountState.getValue();
            composer.Q(-1994554110);
            boolean amountChanged = composer.f(amountText);
            Object parsed = composer.G();
            if (amountChanged || parsed == composerSentinel) {
                // A malformed number yields null.
                Object result;
                try {
                    result = new BigDecimal(b2.k_2.V0((String) amountState.getValue()).toString());
                } catch (Throwable th) {
                    result = F1.a_2.b(th);
                }
                // A result of type F1.l_2 marks the caught failure and becomes null, so a bad
                // amount never throws out of composition.
                parsed = (BigDecimal) (result instanceof F1.l_2 ? null : result);
                composer.a0(parsed);
            }
            BigDecimal amount = (BigDecimal) parsed;
            composer.p(false);
            BigDecimal limit = maxAmount;
            // Only amounts above the limit raise this flag. Zero and negative amounts are not
            // flagged, but they still block saving.
            boolean tooLarge = amount != null && amount.compareTo(limit) > 0;
            Long cents;
            if (amount != null) {
                // Accepted range is 0 < amount <= 99999999. "0" and "-5" give no cents;
                // "100000000" is too large.
                BigDecimal inRange = amount.compareTo(BigDecimal.ZERO) > 0 && amount.compareTo(limit) <= 0 ? amount : null;
                if (inRange != null) {
                    String plain = inRange.toPlainString();
                    T1.j_2.d(plain, "toPlainString(...)");
                    cents = CurrencyFormatter.parseCents(plain);
                    // Any amount whose cent value comes out null or not positive is also rejected.
                    if (cents == null || cents.longValue() <= 0L) {
                        cents = null;
                    }
                } else {
                    cents = null;
                }
            } else {
                cents = null;
            }
            // The limit is 100 chars as counted by String.length, which counts UTF-16 units.
            boolean noteTooLong = ((String) noteState.getValue()).length() > 100;
            // Saving needs valid positive cents and a note of at most 100 chars.
            boolean canSave = cents != null && !noteTooLong;
            RecordSyncRepository syncRepository = dataSource.syncRepository;
            // dirty >> 6 & 14 moves onDismiss's change bits into the first parameter slot; 432
            // adds flags for the other arguments.
            n0.c_2.d(onDismiss, new T0.r_2(3),
                    T.f_2.b(2059886660,
                    new RecordEditorBody(recordEntity, onDismiss, cents, syncRepository, settingsState, canSave, noteState, kindState,
                    categoryKeyState, spentAtState, tooLarge, kindCategories, noteTooLong, amountState, datePickerVisible,
                    confirmVisible), composer), composer, dirty >> 6 & 14 | 432, 0);
            composer.Q(-1994290802);
            if ((Boolean) datePickerVisible.getValue()) {
                // The date is converted at UTC midnight, so the picker value lands on the same day
                // in any device zone.
                Long epochMilli = ((LocalDate) spentAtState.getValue()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                float defaultDimension = I.a1_2.a;
                Y1.d_2 yearRange = I.e0_2.b;
                I.b0_2 selectableDates = I.e0_2.d;
                Locale locale = I.Z1_2.f(composer);
                Object[] inputs = new Object[0];
                B.z_2 saver = D2.d_2.Z(I.J_2.r, new D.w_2(selectableDates, 9, locale));
                // epochMilli is checked twice because it fills two arguments of the state factory.
                boolean pickerChanged = composer.f(epochMilli) | composer.f(epochMilli) | composer.h(yearRange) | composer.d(0) | composer.f(selectableDates) | composer.h(locale);
                Object pickerFactory = composer.G();
                if (pickerChanged || pickerFactory == composerSentinel) {
                    I.Y0_2 stateFactory = new I.Y0_2(epochMilli, epochMilli, yearRange, 0, selectableDates, locale);
                    composer.a0(stateFactory);
                    pickerFactory = stateFactory;
                }
                I.b1_2 pickerState = (I.b1_2) D2.l_2.G(inputs, saver, null, (S1.a_2) pickerFactory, composer, 0, 4);
                // The selectable dates are applied again on every composition, including to a
                // restored picker state.
                pickerState.c.setValue(selectableDates);
                composer.Q(-1994284031);
                Object dismissPicker = composer.G();
                if (dismissPicker == composerSentinel) {
                    dismissPicker = new StateUpdater(datePickerVisible, 0);
                    composer.a0(dismissPicker);
                }
                S1.a_2 onPickerDismiss = (S1.a_2) dismissPicker;
                composer.p(false);
                I.i0_2.a(onPickerDismiss, T.f_2.b(-657819474, new FamilyScreenLambda(pickerState, spentAtState, datePickerVisible), composer), null,
                        T.f_2.b(-1980998420, new FamilyScreenContent(datePickerVisible, 1), composer), null, 0.0F, null, null,
                        T.f_2.b(163498487, new DialogContentLambda(0, pickerState), composer), composer, 100666422);
            }
            composer.p(false);
            // The confirm dialog is shown only for an existing entity. For a new record the flag
            // has no visible effect.
            if ((Boolean) confirmVisible.getValue() && recordEntity != null) {
                composer.Q(-1994259324);
                Object dismissConfirm = composer.G();
                if (dismissConfirm == composerSentinel) {
                    dismissConfirm = new StateUpdater(confirmVisible, 1);
                    composer.a0(dismissConfirm);
                }
                S1.a_2 onConfirmDismiss = (S1.a_2) dismissConfirm;
                composer.p(false);
                I.Z1_2.a(onConfirmDismiss, T.f_2.b(361445233, new ConfirmButtonContent(syncRepository, recordEntity, onDismiss, confirmVisible, 0), composer), null,
                        T.f_2.b(787999731, new FamilyScreenContent(confirmVisible, 2), composer), null, RecordEditorSingletons.confirmTitle, null, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 199734, 0, 16340);
            }
        }
        L.t0_2 scopeR = composer.r();
        if (scopeR != null) {
            // The restart lambda calls again with the defaulted values and the original $changed
            // and $default.
            scopeR.d = new RecordImportLambda(recordEntity, parsedRecordDto, onDismiss, $changed, $default, 2);
        }
    }
}
