/*
 * Confirm action for a date picker. If the picker holds a selected day, it writes that LocalDate
 * into dateState. In either case it hides the picker by setting showDatePicker to false.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.material3.DatePickerState;

import androidx.compose.runtime.MutableState;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DateSelectionCallback implements Function0 {
    public final DatePickerState pickerState;
    public final MutableState dateState;
    public final MutableState showDatePicker;

    public DateSelectionCallback(DatePickerState pickerState, MutableState dateState, MutableState showDatePicker) {
        this.pickerState = pickerState;
        this.dateState = dateState;
        this.showDatePicker = showDatePicker;
    }

    @Override
    public final Object invoke() {
        Number selectedMillis = this.pickerState.getSelectedDateMillis();
        // Null millis means no day was chosen, so dateState keeps its previous value. Example:
        // 90000000 ms is one day and one hour past the epoch, so the stored date is the epoch day
        // plus one, with the hour dropped.
        if (selectedMillis != null) {
            // Picker millis are read as a UTC calendar date.
            LocalDate selectedDate = Instant.ofEpochMilli(selectedMillis.longValue())
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate();
            dateState.setValue(selectedDate);
        }
        // This runs whether or not a date was chosen, so confirming an empty picker still closes
        // it.
        showDatePicker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
