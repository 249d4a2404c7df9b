package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Each entry is built once when the class loads, so every reader shares the same instance. The
 * leading number of each entry stays fixed.
 */
public abstract class StatsLambdas1 {
    public static final Function2 lambdaA = ComposableLambdaKt.composableLambdaInstance(1466944035, false, SlotContent.CANCEL_ICON);
    public static final Function3 lambdaB = ComposableLambdaKt.composableLambdaInstance(475736850, false, LedgerTextContent.variant0);
    public static final Function2 lambdaC = ComposableLambdaKt.composableLambdaInstance(1086439784, false, SlotContent.AMOUNT_PLACEHOLDER);
    public static final Function2 lambdaD = ComposableLambdaKt.composableLambdaInstance(1801869925, false, SlotContent.NOTE_LABEL);
    public static final Function3 lambdaE = ComposableLambdaKt.composableLambdaInstance(246001178, false, LedgerTextContent.variant1);
    public static final Function3 lambdaF = ComposableLambdaKt.composableLambdaInstance(-1527742767, false, LedgerTextContent.variant2);
    public static final Function3 lambdaG = ComposableLambdaKt.composableLambdaInstance(1444045583, false, LedgerTextContent.variant3);
    public static final Function3 lambdaH = ComposableLambdaKt.composableLambdaInstance(-1928291282, false, LedgerTextContent.variant4);
    public static final Function3 lambdaI = ComposableLambdaKt.composableLambdaInstance(-1501736784, false, LedgerTextContent.variant5);
    public static final Function2 lambdaJ = ComposableLambdaKt.composableLambdaInstance(1214554229, false, SlotContent.DELETE_WARNING);
}
