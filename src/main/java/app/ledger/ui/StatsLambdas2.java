package app.ledger.ui;

/**
 * Each entry is built once when the class loads and is shared by every reader. The leading numbers
 * stay fixed per entry.
 */
public abstract class StatsLambdas2 {
    public static final T.a_2 lambdaA = new T.a_2(-1308631986, SlotContent.emailLabel, false);
    public static final T.a_2 lambdaB = new T.a_2(-1592315913, SlotContent.passwordHint, false);
    public static final T.a_2 lambdaC = new T.a_2(-387097517, SlotContent.nicknameHint, false);
    public static final T.a_2 lambdaD = new T.a_2(-336264711, LedgerTextContent.variant6, false);
    public static final T.a_2 lambdaE = new T.a_2(-177197063, LedgerTextContent.variant7, false);
    public static final T.a_2 lambdaF = new T.a_2(2083663682, LedgerTextContent.variant8, false);
    public static final T.a_2 lambdaG = new T.a_2(-1215781637, LedgerTextContent.variant9, false);
    public static final T.a_2 lambdaH = new T.a_2(-1391409318, SlotContent.emailHint, false);
}
