/*
 * Allows the month picker to be composed again without its caller, using the values captured when
 * the lambda was built.
 */
package app.ledger.ui;

import helpers.LedgerDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.time.YearMonth;
import java.util.Set;

/**
 * Restart lambda that re-invokes monthPicker with the captured month, marked months and callbacks.
 */
public final class MonthPickerLambda implements Function2 {
    public final YearMonth $month;
    public final Set $markedMonths;
    public final Function1 $onPick;
    public final Function0 $onClose;
    public final int $$changed;

    public MonthPickerLambda(YearMonth month, Set markedMonths, Function1 onPick, Function0 onClose, int changed) {
        this.$month = month;
        this.$markedMonths = markedMonths;
        this.$onPick = onPick;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is not read, so its value does not matter here. The
        // captured flags get their lowest bit set, are run through updateChangedFlags, and are
        // passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LedgerDialogs.monthPicker(this.$month, this.$markedMonths, this.$onPick, this.$onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
