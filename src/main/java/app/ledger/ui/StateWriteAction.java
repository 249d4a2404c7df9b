/*
 * Turns an int code into a no-argument action whose invoke always returns Unit. The constructor
 * used decides the form: with a MutableIntState, invoke steps that counter; with a MutableState,
 * invoke hands off to writeState, which writes one fixed value or a month shifted from the current
 * one. Both constructors copy their int into mode and variant, so the two fields always hold the
 * same number. Each constructor leaves the other form's reference null.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.time.YearMonth;

/**
 * Built on a counter, mode 1 subtracts one; mode 0 and every other value add one. Nothing here
 * bounds the result, so it can drop below zero.
 * Built on a state, each variant performs one write to state. The value type must match what that
 * state holds: Boolean, null, YearMonth, or a selection object.
 */
public final class StateWriteAction implements Function0 {
    public final int mode;
    /**
     * invoke picks the counter form only when this is non-null; the state constructor always sets
     * it to null.
     */
    public final MutableIntState counter;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Null in the counter form; writeState reads it only when counter is null.
     */
    public final MutableState state;

    public StateWriteAction(MutableIntState counter, int mode) {
        this.mode = mode;
        this.counter = counter;
        // variant mirrors mode here, though invoke never consults variant while counter is set.
        this.variant = mode;
        this.state = null;
    }

    public StateWriteAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
        this.mode = variant;
        this.counter = null;
    }

    @Override // Function0
    public final Object invoke() {
        if (this.counter == null) {
            return writeState();
        }
        // Trace: mode 1 on a counter at 0 leaves -1, while mode 0 or, say, mode 7 on a counter at
        // 3 leaves 4.
        switch (this.mode) {
            case 0: {
                MutableIntState state = this.counter;
                state.setIntValue(state.getIntValue() + 1);
                break;
            }
            case 1: {
                MutableIntState state = this.counter;
                state.setIntValue(state.getIntValue() - 1);
                break;
            }
            default: {
                MutableIntState state = this.counter;
                state.setIntValue(state.getIntValue() + 1);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The state writers: each variant performs one write to state. */
    private Object writeState() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Grouped by what is written: false for 0, 1, 4, 5, 7, 8, 14, 15, 27, 28 and every
        // unlisted variant; true for 2, 3, 6, 11, 13 and 18; null for 9, 10, 12 and 21 to 26; a
        // shifted YearMonth for 16 and 17; a NavTab for 19 and 20.
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                {
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                {
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 5:
                {
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Null clears the value, so readers of this state must accept null.
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                // Variants 16 and 17 require state to hold a non-null YearMonth, or the cast or
                // call fails. The year rolls over, so 2024-01 minus one month is 2023-12.
                mutableState.setValue(((YearMonth) mutableState.getValue()).minusMonths(1L));
                return unit;
            case 17:
                // Same precondition as 16; 2024-12 plus one month gives 2025-01, so months past
                // the year end roll into the next year.
                mutableState.setValue(((YearMonth) mutableState.getValue()).plusMonths(1L));
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                // Variants 19 and 20 switch state between the first two tabs.
                mutableState.setValue(NavTab.LEDGER);
                return unit;
            case 20:
                mutableState.setValue(NavTab.STATS);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(null);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any variant outside 0 to 28, negative ones included, writes false instead of
            // throwing.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
