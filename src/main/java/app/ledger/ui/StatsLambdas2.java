package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Each entry is built once when the class loads and is shared by every reader. The leading numbers
 * stay fixed per entry.
 */
public abstract class StatsLambdas2 {
    public static final Function2 lambdaA = ComposableLambdaKt.composableLambdaInstance(-1308631986, false, SlotContent.EMAIL_LABEL);
    public static final Function2 lambdaB = ComposableLambdaKt.composableLambdaInstance(-1592315913, false, SlotContent.PASSWORD_LABEL);
    public static final Function2 lambdaC = ComposableLambdaKt.composableLambdaInstance(-387097517, false, SlotContent.NICKNAME_LABEL);
    public static final Function3 lambdaD = ComposableLambdaKt.composableLambdaInstance(-336264711, false, LedgerTextContent.variant6);
    public static final Function3 lambdaE = ComposableLambdaKt.composableLambdaInstance(-177197063, false, LedgerTextContent.variant7);
    public static final Function3 lambdaF = ComposableLambdaKt.composableLambdaInstance(2083663682, false, LedgerTextContent.variant8);
    public static final Function3 lambdaG = ComposableLambdaKt.composableLambdaInstance(-1215781637, false, LedgerTextContent.variant9);
    public static final Function2 lambdaH = ComposableLambdaKt.composableLambdaInstance(-1391409318, false, SlotContent.SECOND_EMAIL_LABEL);
}
