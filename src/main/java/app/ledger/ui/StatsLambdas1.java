package app.ledger.ui;

/**
 * Each entry is built once when the class loads, so every reader shares the same instance. The
 * leading number of each entry stays fixed.
 */
public abstract class StatsLambdas1 {
    public static final T.a_2 lambdaA = new T.a_2(1466944035, SlotContent.cancelButton, false);
    public static final T.a_2 lambdaB = new T.a_2(475736850, LedgerTextContent.variant0, false);
    public static final T.a_2 lambdaC = new T.a_2(1086439784, SlotContent.zeroAmountText, false);
    public static final T.a_2 lambdaD = new T.a_2(1801869925, SlotContent.noteLabel, false);
    public static final T.a_2 lambdaE = new T.a_2(246001178, LedgerTextContent.variant1, false);
    public static final T.a_2 lambdaF = new T.a_2(-1527742767, LedgerTextContent.variant2, false);
    public static final T.a_2 lambdaG = new T.a_2(1444045583, LedgerTextContent.variant3, false);
    public static final T.a_2 lambdaH = new T.a_2(-1928291282, LedgerTextContent.variant4, false);
    public static final T.a_2 lambdaI = new T.a_2(-1501736784, LedgerTextContent.variant5, false);
    public static final T.a_2 lambdaJ = new T.a_2(1214554229, SlotContent.deleteWarning, false);
}
