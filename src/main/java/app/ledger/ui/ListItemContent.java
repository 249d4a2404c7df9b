/*
 * Restartable body for one record row. It keeps the arguments of a recordListItem call and, when
 * invoked with a Composer, passes them to recordListItem again.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.category.RecordEntity;
import kotlin.jvm.functions.Function0;

public final class ListItemContent implements Function2 {
    public final RecordEntity record;
    public final int index;
    public final int count;
    public final Function0 onClick;
    /**
     * These are the saved change flags. invoke ignores its own int argument and sends changed | 1
     * through updateChangedFlags, so a saved 0 becomes 1 before the update.
     */
    public final int changed;

    public ListItemContent(RecordEntity record, int index, int count, Function0 onClick, int changed) {
        this.record = record;
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        app.ledger.ui2.LedgerComposables.recordListItem(this.record, this.index, this.count, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
