package app.ledger.ui;

/**
 * Holds nine shared content wrappers. They are built once when the class is first initialized, so
 * every reader gets the same instance. Each pairs a distinct int key with one entry: lambdaOne,
 * lambdaTwo and lambdaNine take theirs from PrimaryContentLambdas, and the rest from
 * SecondaryContentLambdas.
 */
public abstract class ContentSingletons {
    public static final T.a_2 lambdaOne;
    public static final T.a_2 lambdaTwo;
    public static final T.a_2 lambdaThree;
    public static final T.a_2 lambdaFour;
    public static final T.a_2 lambdaFive;
    public static final T.a_2 lambdaSix;
    public static final T.a_2 lambdaSeven;
    public static final T.a_2 lambdaEight;
    public static final T.a_2 lambdaNine;

    static {
        PrimaryContentLambdas lambdaOneContent = PrimaryContentLambdas.lambdaOneContent;
        lambdaOne = new T.a_2(1729143019, lambdaOneContent, false);
        PrimaryContentLambdas lambdaTwoContent = PrimaryContentLambdas.lambdaTwoContent;
        lambdaTwo = new T.a_2(1112775562, lambdaTwoContent, false);
        SecondaryContentLambdas lambdaThreeContent = SecondaryContentLambdas.lambdaThreeContent;
        lambdaThree = new T.a_2(809641801, lambdaThreeContent, false);
        SecondaryContentLambdas lambdaFourContent = SecondaryContentLambdas.lambdaFourContent;
        lambdaFour = new T.a_2(1505438123, lambdaFourContent, false);
        SecondaryContentLambdas lambdaFiveContent = SecondaryContentLambdas.lambdaFiveContent;
        lambdaFive = new T.a_2(674784489, lambdaFiveContent, false);
        SecondaryContentLambdas lambdaSixContent = SecondaryContentLambdas.lambdaSixContent;
        lambdaSix = new T.a_2(807856449, lambdaSixContent, false);
        SecondaryContentLambdas lambdaSevenContent = SecondaryContentLambdas.lambdaSevenContent;
        lambdaSeven = new T.a_2(-1081905719, lambdaSevenContent, false);
        SecondaryContentLambdas lambdaEightContent = SecondaryContentLambdas.lambdaEightContent;
        lambdaEight = new T.a_2(317047883, lambdaEightContent, false);
        PrimaryContentLambdas lambdaNineContent = PrimaryContentLambdas.lambdaNineContent;
        lambdaNine = new T.a_2(1335332577, lambdaNineContent, false);
    }
}
