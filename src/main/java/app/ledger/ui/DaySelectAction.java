package app.ledger.ui;

import app.importer.CategoryKind;

import java.math.BigDecimal;

public final class DaySelectAction implements S1.a_2 {
    public final int kind;
    public final CategoryKind value;
    public final L.d0_2 state;

    public DaySelectAction(CategoryKind value, L.d0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    /**
     * Both kinds write value into state and return unit.
     */
    @Override
    public final Object d() {
        F1.A_2 unit = F1.A_2.a;
        CategoryKind value = this.value;
        L.d0_2 state = this.state;
        switch (this.kind) {
            case 0:
                // Reading this static field triggers class initialization of BudgetConstants
                // before the write. The value read is not used.
                BigDecimal bigDecimal = BudgetConstants.baseAmount;
                state.setValue(value);
                break;
            default:
                state.setValue(value);
                break;
        }
        return unit;
    }
}
