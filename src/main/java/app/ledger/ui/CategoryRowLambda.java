/*
 * Restart callback for a category row. Invoking it with a Composer reruns categoryRow with the
 * category, colour, edit action and delete action captured at construction. The change flags are
 * rebuilt from the captured changed and the default flags pass through as they were, so the rerun
 * ignores the changedArg it receives.
 */
package app.ledger.ui;

import app.importer.SpendCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import geometry.CategoryRows;

/**
 * Restart lambda that re-invokes categoryRow with the captured values.
 */
public final class CategoryRowLambda implements Function2 {
    public final SpendCategory category;
    public final long color;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final int changed;
    /**
     * defaults are the default-argument flags of the original categoryRow call.
     */
    public final int defaults;

    public CategoryRowLambda(SpendCategory category, long color, Function0 onEdit, Function0 onDelete, int changed, int defaults) {
        this.category = category;
        this.color = color;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so the restarted call does not skip. The default flags are forwarded
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // As traced for flags above: a captured changed of 0 reaches updateChangedFlags as 1.
        SpendCategory category = this.category;
        Function0 onDelete = this.onDelete;
        int defaults = this.defaults;
        CategoryRows.categoryRow(category, this.color, this.onEdit, onDelete, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
