/*
 * When invoked, stores the captured category into the captured MutableState and returns Unit. Both
 * variants perform the same write.
 */
package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.importer.SpendCategory;

public final class StateSetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final SpendCategory category;
    public final MutableState state;

    public StateSetter(SpendCategory spendCategory, MutableState mutableState, int variant) {
        this.variant = variant;
        this.category = spendCategory;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SpendCategory spendCategory = this.category;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                // Each call overwrites the state with the same category, so repeated invocations
                // leave its value unchanged.
                mutableState.setValue(spendCategory);
                return unit;
            default:
                mutableState.setValue(spendCategory);
                return unit;
        }
    }
}
