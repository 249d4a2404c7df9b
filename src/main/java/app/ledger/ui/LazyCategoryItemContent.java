package app.ledger.ui;

import app.category.RecordEntity;
import app.common.CallbackLambda;
import app.importer.SpendCategory;
import app.ledger.ui2.LedgerComposables;
import geometry.GeometryUtils;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Row content for a lazy list. Kind 0 expects an ArrayList of SpendCategory plus two MutableState
 * states. Any other kind expects RecordEntity rows, a List in monthState and a Function1 callback in
 * selectedState.
 */
public final class LazyCategoryItemContent extends Lambda implements Function4 {
    public final int kind;
    public final List categories;
    public final Object monthState;
    public final Object selectedState;

    public LazyCategoryItemContent(List categories, Object monthState, Object selectedState, int kind) {
        super(4);
        this.kind = kind;
        this.categories = categories;
        this.monthState = monthState;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                final LazyItemScope lazyItemScope = (LazyItemScope) p1;
                final int n = ((Number) p2).intValue();
                final Composer r9 = (Composer) p3;
                final int n2 = ((Number) p4).intValue();
                int n3;
                // Bits 0x6 belong to the scope and bits 0x30 to the index. Each group is filled
                // only if the caller left it empty: 4 or 32 when the check returns true, 2 or 16
                // otherwise.
                if ((n2 & 0x6) == 0x0) {
                    n3 = (n2 | (r9.changed(lazyItemScope) ? 4 : 2));
                } else {
                    n3 = n2;
                }
                int n4 = n3;
                if ((n3 & 0x30) == 0x0) {
                    n4 = (n3 | (r9.changed(n) ? 32 : 16));
                }
                // Skip when neither the scope nor the index changed
                if ((n4 & 0x93) == 0x92 && r9.getSkipping()) {
                    r9.skipToGroupEnd();
                } else {
                    // An index outside categories throws IndexOutOfBoundsException. The cast also
                    // requires an ArrayList.
                    final SpendCategory value = (SpendCategory) ((ArrayList) categories).get(n);
                    // Each startReplaceGroup call in this branch is closed by one endReplaceGroup: three are opened and
                    // three closed, the last after categoryRow.
                    r9.startReplaceGroup(-125152648);
                    final long color = ColorLocals.themedColor(value.key, r9);
                    r9.startReplaceGroup(1381440374);
                    final boolean f = r9.changed(value);
                    final Object g = r9.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    Object monthAction;
                    // Both actions are keyed only on value, so a change to monthState or
                    // selectedState alone keeps the stored actions.
                    if (f || g == empty) {
                        monthAction = new StateSetter(value, (MutableState) monthState, 0);
                        r9.updateRememberedValue(monthAction);
                    } else {
                        monthAction = g;
                    }
                    r9.endReplaceGroup();
                    r9.startReplaceGroup(1381441979);
                    final boolean f2 = r9.changed(value);
                    final Object g2 = r9.rememberedValue();
                    Object selectAction;
                    if (f2 || g2 == empty) {
                        selectAction = new StateSetter(value, (MutableState) selectedState, 1);
                        r9.updateRememberedValue(selectAction);
                    } else {
                        selectAction = g2;
                    }
                    r9.endReplaceGroup();
                    GeometryUtils.categoryRow(value, color, (Function0) monthAction, (Function0) selectAction, r9, 0, 0);
                    r9.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                final LazyItemScope lazyItemScope2 = (LazyItemScope) p1;
                final int n5 = ((Number) p2).intValue();
                final Composer r10 = (Composer) p3;
                final int n6 = ((Number) p4).intValue();
                int n7;
                if ((n6 & 0x6) == 0x0) {
                    n7 = (n6 | (r10.changed(lazyItemScope2) ? 4 : 2));
                } else {
                    n7 = n6;
                }
                int n8 = n7;
                if ((n7 & 0x30) == 0x0) {
                    n8 = (n7 | (r10.changed(n5) ? 32 : 16));
                }
                if ((n8 & 0x93) == 0x92 && r10.getSkipping()) {
                    r10.skipToGroupEnd();
                } else {
                    final RecordEntity value2 = (RecordEntity) categories.get(n5);
                    r10.startReplaceGroup(544089434);
                    // size is the full length of monthState and is passed to recordListItem alongside
                    // the row index n5.
                    final int size = ((List) monthState).size();
                    r10.startReplaceGroup(1125934653);
                    final Function1 action1 = (Function1) selectedState;
                    // The non-short-circuit | always calls both changed(action1) and changedInstance(value2); changing
                    // it to || would skip changedInstance whenever changed returns true.
                    final boolean f3 = r10.changed(action1) | r10.changedInstance(value2);
                    final Object g3 = r10.rememberedValue();
                    Object recordAction;
                    if (f3 || g3 == Composer.Companion.getEmpty()) {
                        recordAction = new CallbackLambda(action1, 1, value2);
                        r10.updateRememberedValue(recordAction);
                    } else {
                        recordAction = g3;
                    }
                    r10.endReplaceGroup();
                    // 0x70 keeps the three-bit group at shift 4, which matches n5 being
                    // recordListItem's second argument. 0x8 is ORed into the lowest group.
                    LedgerComposables.recordListItem(value2, n5, size, (Function0) recordAction, r10, (n8 & 0x70) | 0x8);
                    r10.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
