package app.ledger.ui;

public abstract class StatsLambdas3 {
    public static final T.a_2 lambdaA = new T.a_2(-659570827, SlotContent.backButton, false);
    public static final T.a_2 lambdaB = new T.a_2(-742288216, LedgerTextContent.variant10, false);
}
