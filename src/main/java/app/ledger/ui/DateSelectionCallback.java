package app.ledger.ui;

import core.Unit;

import functions.Action0;

import material.MillisHolder;

import runtime.MutableState;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * Confirm action for the date picker. It stores the selected day, if there is one, and always
 * closes the picker.
 */
public final class DateSelectionCallback implements Action0 {
    public final MillisHolder millisState;
    public final MutableState dateState;
    public final MutableState showDatePicker;

    public DateSelectionCallback(MillisHolder millisState, MutableState dateState, MutableState showDatePicker) {
        this.millisState = millisState;
        this.dateState = dateState;
        this.showDatePicker = showDatePicker;
    }

    @Override
    public final Object invoke() {
        Number selectedMillis = this.millisState.getSelectedMillis();
        // With no selection the date state keeps its old value.
        if (selectedMillis != null) {
            // Picker millis are read as a UTC calendar date.
            LocalDate selectedDate = Instant.ofEpochMilli(selectedMillis.longValue())
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate();
            BigDecimal amountLimit = RecordFormDefaults.amountLimit;
            dateState.setValue(selectedDate);
        }
        MutableState showDatePicker = this.showDatePicker;
        BigDecimal limit = RecordFormDefaults.amountLimit;
        showDatePicker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
