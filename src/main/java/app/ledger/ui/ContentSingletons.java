/*
 * Holds nine composable lambdas that are built once when the class is initialized and then shared
 * by every caller. Each one wraps a content object taken from PrimaryContentLambdas or
 * SecondaryContentLambdas in a ComposableLambdaImpl under its own fixed integer key. The boolean
 * argument is false for all nine.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract with only static members, so it is used through its fields alone.
 */
public abstract class ContentSingletons {
    /**
     * Each field is final and assigned once in the static block below, so all readers see the same
     * instance.
     */
    public static final ComposableLambdaImpl lambdaOne;
    public static final ComposableLambdaImpl lambdaTwo;
    public static final ComposableLambdaImpl lambdaThree;
    public static final ComposableLambdaImpl lambdaFour;
    public static final ComposableLambdaImpl lambdaFive;
    public static final ComposableLambdaImpl lambdaSix;
    public static final ComposableLambdaImpl lambdaSeven;
    public static final ComposableLambdaImpl lambdaEight;
    public static final ComposableLambdaImpl lambdaNine;

    static {
        // The content objects are read from their holders' static fields, so those classes are
        // initialized first; three of the nine come from PrimaryContentLambdas and six from
        // SecondaryContentLambdas.
        PrimaryContentLambdas lambdaOneContent = PrimaryContentLambdas.lambdaOneContent;
        lambdaOne = new ComposableLambdaImpl(1729143019, false, lambdaOneContent);
        PrimaryContentLambdas lambdaTwoContent = PrimaryContentLambdas.lambdaTwoContent;
        lambdaTwo = new ComposableLambdaImpl(1112775562, false, lambdaTwoContent);
        SecondaryContentLambdas lambdaThreeContent = SecondaryContentLambdas.lambdaThreeContent;
        lambdaThree = new ComposableLambdaImpl(809641801, false, lambdaThreeContent);
        SecondaryContentLambdas lambdaFourContent = SecondaryContentLambdas.lambdaFourContent;
        lambdaFour = new ComposableLambdaImpl(1505438123, false, lambdaFourContent);
        SecondaryContentLambdas lambdaFiveContent = SecondaryContentLambdas.lambdaFiveContent;
        lambdaFive = new ComposableLambdaImpl(674784489, false, lambdaFiveContent);
        SecondaryContentLambdas lambdaSixContent = SecondaryContentLambdas.lambdaSixContent;
        lambdaSix = new ComposableLambdaImpl(807856449, false, lambdaSixContent);
        SecondaryContentLambdas lambdaSevenContent = SecondaryContentLambdas.lambdaSevenContent;
        lambdaSeven = new ComposableLambdaImpl(-1081905719, false, lambdaSevenContent);
        SecondaryContentLambdas lambdaEightContent = SecondaryContentLambdas.lambdaEightContent;
        lambdaEight = new ComposableLambdaImpl(317047883, false, lambdaEightContent);
        PrimaryContentLambdas lambdaNineContent = PrimaryContentLambdas.lambdaNineContent;
        lambdaNine = new ComposableLambdaImpl(1335332577, false, lambdaNineContent);
    }
}
