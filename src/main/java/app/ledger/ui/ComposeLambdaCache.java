package app.ledger.ui;

/**
 * Shared content wrappers built once at class load, so every caller gets the same instance. Each
 * wrapper carries a fixed int key, and no two keys here repeat. Keep existing keys unchanged and
 * give any new one a distinct value.
 */
public abstract class ComposeLambdaCache {
    public static final T.a_2 firstLambda;
    public static final T.a_2 fourthLambda;
    public static final T.a_2 fifthLambda;
    public static final T.a_2 sixthLambda;
    public static final T.a_2 seventhLambda;
    public static final T.a_2 secondLambda;
    public static final T.a_2 thirdLambda;
    public static final T.a_2 itemLambda;
    public static final T.a_2 retryLambda;

    static {
        StatusLabelLambda statusLabelLambda = StatusLabelLambda.variant8;
        firstLambda = new T.a_2(-1919101428, statusLabelLambda, false);
        StatusLabelLambda statusLabelLambda2 = StatusLabelLambda.variant9;
        secondLambda = new T.a_2(-254429373, statusLabelLambda2, false);
        LedgerTextContent ledgerTextContent = LedgerTextContent.variant24;
        thirdLambda = new T.a_2(117623077, ledgerTextContent, false);
        LedgerTextContent ledgerTextContent2 = LedgerTextContent.variant25;
        fourthLambda = new T.a_2(-406612658, ledgerTextContent2, false);
        LedgerTextContent ledgerTextContent3 = LedgerTextContent.variant26;
        fifthLambda = new T.a_2(-1229722534, ledgerTextContent3, false);
        LedgerTextContent ledgerTextContent4 = LedgerTextContent.variant27;
        sixthLambda = new T.a_2(-1423579795, ledgerTextContent4, false);
        LedgerTextContent ledgerTextContent5 = LedgerTextContent.variant28;
        seventhLambda = new T.a_2(-129160948, ledgerTextContent5, false);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.SPACER_ITEM;
        // itemLambda wraps the spacer item and retryLambda wraps the retry label.
        itemLambda = new T.a_2(-392977705, buttonLabelContent, false);
        ButtonLabelContent buttonLabelContent2 = ButtonLabelContent.RETRY_LABEL;
        retryLambda = new T.a_2(2000903470, buttonLabelContent2, false);
    }
}
