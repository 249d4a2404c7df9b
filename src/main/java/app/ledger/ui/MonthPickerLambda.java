package app.ledger.ui;

import helpers.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.time.YearMonth;
import java.util.Set;

/**
 * Restart lambda that re-invokes monthPicker with the captured month, date set and callbacks.
 */
public final class MonthPickerLambda implements Function2 {
    public final YearMonth $month;
    public final Set $dates;
    public final Function1 $onPick;
    public final Function0 $onClose;
    public final int $$changed;

    public MonthPickerLambda(YearMonth month, Set dates, Function1 onPick, Function0 onClose, int changed) {
        this.$month = month;
        this.$dates = dates;
        this.$onPick = onPick;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set so the restarted call does not skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DimensionUtils.monthPicker(this.$month, this.$dates, this.$onPick, this.$onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
