package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public abstract class StatsLambdas3 {
    public static final Function2 lambdaA = ComposableLambdaKt.composableLambdaInstance(-659570827, false, SlotContent.BACK_ICON);
    public static final Function3 lambdaB = ComposableLambdaKt.composableLambdaInstance(-742288216, false, LedgerTextContent.variant10);
}
