/*
 * Five shared composable lambdas for the record list: the month back, forward and pick icons, the
 * add button's icon, and an empty-month hint. Four wrap SlotContent constants as two-argument
 * bodies, and the hint wraps a LedgerTextContent constant with the three-argument shape. All are
 * built when the class loads.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static lambdas, created once when the class loads and shared by every caller.
 */
public abstract class RecordListLabels {
    public static final Function2 previousMonthIcon = ComposableLambdaKt.composableLambdaInstance(1999941989, false, SlotContent.PREVIOUS_MONTH_ICON);
    public static final Function2 nextMonthIcon = ComposableLambdaKt.composableLambdaInstance(-774492402, false, SlotContent.NEXT_MONTH_ICON);
    public static final Function2 pickMonthIcon = ComposableLambdaKt.composableLambdaInstance(-1724446137, false, SlotContent.PICK_MONTH_ICON);
    public static final Function2 addRecordIcon = ComposableLambdaKt.composableLambdaInstance(-1818197928, false, SlotContent.ADD_ENTRY_ICON);
    public static final Function3 emptyMonthHint = ComposableLambdaKt.composableLambdaInstance(1117938616, false, LedgerTextContent.emptyMonthHint);
}
