package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Shared content wrappers built once at class load, so every caller gets the same instance. Each
 * wrapper carries a fixed int key, and no two keys here repeat. Keep existing keys unchanged and
 * give any new one a distinct value.
 */
public abstract class ComposeLambdaCache {
    public static final Function2 firstLambda;
    public static final Function3 fourthLambda;
    public static final Function3 fifthLambda;
    public static final Function3 sixthLambda;
    public static final Function3 seventhLambda;
    public static final Function2 secondLambda;
    public static final Function3 thirdLambda;
    public static final Function3 itemLambda;
    public static final Function3 retryLambda;
    /** The hint under the expense ranking: tap a category to see its records. */
    public static final Function3 footerLambda;

    static {
        StatusLabelLambda statusLabelLambda = StatusLabelLambda.instance4;
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1919101428, false, statusLabelLambda);
        StatusLabelLambda statusLabelLambda2 = StatusLabelLambda.instance5;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-254429373, false, statusLabelLambda2);
        LedgerTextContent ledgerTextContent = LedgerTextContent.variant24;
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(117623077, false, ledgerTextContent);
        LedgerTextContent ledgerTextContent2 = LedgerTextContent.variant25;
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(-406612658, false, ledgerTextContent2);
        LedgerTextContent ledgerTextContent3 = LedgerTextContent.variant26;
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(-1229722534, false, ledgerTextContent3);
        LedgerTextContent ledgerTextContent4 = LedgerTextContent.variant27;
        sixthLambda = ComposableLambdaKt.composableLambdaInstance(-1423579795, false, ledgerTextContent4);
        LedgerTextContent ledgerTextContent5 = LedgerTextContent.variant28;
        seventhLambda = ComposableLambdaKt.composableLambdaInstance(-129160948, false, ledgerTextContent5);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.SPACER_ITEM;
        // itemLambda wraps the spacer item and retryLambda wraps the retry label.
        itemLambda = ComposableLambdaKt.composableLambdaInstance(-392977705, false, buttonLabelContent);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.RETRY_LABEL;
        retryLambda = ComposableLambdaKt.composableLambdaInstance(2000903470, false, buttonLabelContent2);
        footerLambda = ComposableLambdaKt.composableLambdaInstance(-1071634906, false, LedgerTextContent.variant29);
    }
}
