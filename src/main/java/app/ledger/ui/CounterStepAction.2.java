package app.ledger.ui;

import java.math.BigDecimal;
import java.time.YearMonth;

/**
 * Each variant performs one write to state. The value type must match what that state holds:
 * Boolean, null, YearMonth, or a selection object.
 */
public final class CounterStepAction implements S1.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public final L.d0_2 state;

    public CounterStepAction(L.d0_2 mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object d() {
        F1.A_2 unit = F1.A_2.a;
        L.d0_2 mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                {
                    BigDecimal amount = AmountConstants.amount;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    BigDecimal amount = AmountConstants.amount;
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                {
                    BigDecimal amount = AmountConstants.amount;
                    mutableState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 5:
                {
                    BigDecimal amount = AmountConstants.amount;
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
                mutableState.setValue(((YearMonth) mutableState.getValue()).plusMonths(1L));
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                // Variants 19 and 20 switch state between the two selection singletons.
                mutableState.setValue(DefaultSelection.INSTANCE);
                return unit;
            case 20:
                mutableState.setValue(AlternateSelection.INSTANCE);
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
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
