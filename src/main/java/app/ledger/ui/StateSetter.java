package app.ledger.ui;

import app.importer.SpendCategory;

/**
 * Writes the captured category into state when invoked. Both variants perform the same write.
 */
public final class StateSetter implements S1.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final SpendCategory category;
    public final L.d0_2 state;

    public StateSetter(SpendCategory spendCategory, L.d0_2 mutableState, int variant) {
        this.variant = variant;
        this.category = spendCategory;
        this.state = mutableState;
    }

    @Override
    public final Object d() {
        F1.A_2 unit = F1.A_2.a;
        SpendCategory spendCategory = this.category;
        L.d0_2 mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue(spendCategory);
                return unit;
            default:
                mutableState.setValue(spendCategory);
                return unit;
        }
    }
}
