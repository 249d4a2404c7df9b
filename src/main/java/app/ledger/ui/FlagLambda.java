/*
 * Composes selectableRow again with the captured label, subtitle, selection flag and both flag
 * words, so the row can be redrawn without its caller.
 */
package app.ledger.ui;

import helpers.LedgerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagLambda implements Function2 {
    public final String $label;
    public final String $subtitle;
    public final boolean $selected;
    public final int $$changed;
    public final int $$dirty;

    public FlagLambda(String label, String subtitle, boolean selected, int changed, int dirty) {
        this.$label = label;
        this.$subtitle = subtitle;
        this.$selected = selected;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming changed argument is only checked for null. The captured flags get their
        // lowest bit set and go through updateChangedFlags, while the dirty word is passed on as
        // captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String label = this.$label;
        boolean selected = this.$selected;
        int dirty = this.$$dirty;
        LedgerHelpers.selectableRow(label, this.$subtitle, selected, composer, flags, dirty);
        return Unit.INSTANCE;
    }
}
