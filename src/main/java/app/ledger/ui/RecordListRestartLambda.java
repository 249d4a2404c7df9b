/*
 * Restart body for the record list. Each re-run calls recordList again with the captured arguments
 * and the composer it is handed. items is held by reference, so changes made to that same list are
 * seen on the next restart, while spacing is a float copied at construction.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Re-runs recordList with the captured list, handler, padding, spacing and modifier.
 */
public final class RecordListRestartLambda implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final PaddingValues padding;
    /**
     * The raw float goes to recordList unchanged; no unit conversion happens here.
     */
    public final float spacing;
    public final Modifier modifier;
    public final int changed;

    public RecordListRestartLambda(List items, Function1 onItemClick, PaddingValues padding, float spacing, Modifier modifier, int changed) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.padding = padding;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is not read. Only the captured changed value feeds the flags, as in the other
        // restart bodies.
        Composer composer = (Composer) composerArg;
        // Forces bit 1 on in changed before updateChangedFlags, as the other wrappers do. For example, 16
        // becomes 17.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float spacing = this.spacing;
        Modifier modifier = this.modifier;
        app.ledger.ui2.LedgerComposables.recordList(this.items, this.onItemClick, this.padding, spacing, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
