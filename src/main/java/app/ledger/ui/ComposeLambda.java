package app.ledger.ui;

import app.importer.SpendCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import geometry.GeometryUtils;

/**
 * Restart lambda that re-invokes categoryRow with the captured values.
 */
public final class ComposeLambda implements Function2 {
    public final SpendCategory $category;
    public final long $amountCents;
    public final Function0 $onEdit;
    public final Function0 $onDelete;
    public final int $$changed;
    public final int $$dirty;

    public ComposeLambda(SpendCategory category, long amountCents, Function0 onEdit, Function0 onDelete, int changed, int dirty) {
        this.$category = category;
        this.$amountCents = amountCents;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set so the restarted call does not skip. The dirty flags are forwarded
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SpendCategory category = this.$category;
        Function0 onDelete = this.$onDelete;
        int dirty = this.$$dirty;
        GeometryUtils.categoryRow(category, this.$amountCents, this.$onEdit, onDelete, composer, flags, dirty);
        return Unit.INSTANCE;
    }
}
