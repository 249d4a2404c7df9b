/*
 * Composes one of three composables again from arguments captured when the lambda was made, chosen
 * by the action number: 0 draws a category option, 1 draws the import actions, and any other value
 * draws the screen content. Each branch sets the lowest bit of the captured changed flags and runs
 * them through updateChangedFlags before the call. Each branch also casts the three captured
 * objects to the types it needs, so an object of the wrong type makes the cast throw.
 */
package app.ledger.ui;

import app.importer.CategoryKind;
import app.importer.ImportPlan;
import app.importer.SpendCategory;
import helpers.LedgerDialogs;
import helpers.LedgerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import widgets.GeometryUtils;

public final class ContentLambda implements Function2 {
    public final int $action;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final int $$changed;

    public ContentLambda(Object first, Object second, Object third, int changed, int action) {
        $action = action;
        $first = first;
        $second = second;
        $third = third;
        $$changed = changed;
    }

    /**
     * Fixes the action at 1 and stores firstAction in the third slot and secondAction in the
     * second. Case 1 reads them back in that order, so importActions receives firstAction first
     * and secondAction second.
     */
    public ContentLambda(ImportPlan plan, Function0 firstAction, Function0 secondAction, int changed) {
        $action = 1;
        this.$first = plan;
        this.$third = firstAction;
        this.$second = secondAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int action = this.$action;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        switch (action) {
            case 0:
                {
                    // Only unboxes the changed argument, which throws if it is null; the value
                    // itself is not used.
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    GeometryUtils.categoryOption((CategoryKind) $first, (SpendCategory) this.$second, (Function0) this.$third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    LedgerHelpers.importActions((ImportPlan) $first, (Function0) this.$third, (Function0) this.$second, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    Function1 second = (Function1) this.$second;
                    Modifier third = (Modifier) this.$third;
                    LedgerDialogs.screenContent((ScreenState) $first, second, third, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
