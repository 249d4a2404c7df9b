/*
 * Restart body for the record amount composable. Each re-run calls recordAmount again with the
 * captured ledger state and amount and the composer it is handed. changedArg is not read, so the
 * flags passed on come only from the captured changed value.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both mode branches make the same recordAmount call, so mode does not change what is drawn.
 */
public final class RecordAmountRestartLambda implements Function2 {
    public final int mode;
    public final LedgerState state;
    /**
     * amount is fixed when the object is built, so a different amount needs a new instance.
     */
    public final long amount;
    public final int changed;

    public RecordAmountRestartLambda(LedgerState state, long amount, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.amount = amount;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0: {
                // Forces bit 1 on in changed before updateChangedFlags. For example, 0 becomes 1.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.ledger.ui2.LedgerComposables.recordAmount(this.state, this.amount, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every mode other than 0, negatives included. updateChangedFlags
                // receives the same input here as in case 0, so a captured changed of 4 becomes 5
                // in either branch.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.ledger.ui2.LedgerComposables.recordAmount(this.state, this.amount, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
