/*
 * Restart callback for a category progress row. When invoked with a Composer, it reruns
 * categoryProgressRow with every value captured at construction, so the row is drawn from the
 * values of the call that created it. The change flags are rebuilt from the captured changed, and
 * the changedArg it is given is not used.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.importer.SpendCategory;
import app.ledger.ui2.LedgerComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes categoryProgressRow with the captured category, colour, total in cents,
 * ratio, position and click handler.
 */
public final class CategoryProgressLambda implements Function2 {
    public final SpendCategory category;
    public final long color;
    public final long totalCents;
    public final double ratio;
    public final int index;
    public final int count;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * changed holds the flags of the original call, and invoke forwards these instead of its own
     * changedArg.
     */
    public final int changed;

    public CategoryProgressLambda(SpendCategory category, long color, long totalCents, double ratio, int index, int count, Function0 onClick, Modifier modifier, int changed) {
        this.category = category;
        this.color = color;
        this.totalCents = totalCents;
        this.ratio = ratio;
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so the restarted call does not skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // As traced for flags above: a captured changed of 0x30 goes into updateChangedFlags as
        // 0x31.
        SpendCategory category = this.category;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        // All eight captured values go through in categoryProgressRow's order, with index and
        // count giving the row's position.
        LedgerComposables.categoryProgressRow(category, this.color, this.totalCents, this.ratio, this.index, this.count, onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
