/*
 * Holds two static button-label contents, save and cancel, each made by composableLambdaInstance
 * from a ButtonLabelContent constant with its own fixed key. They are typed Function3, so a slot
 * can pass one more leading argument before the composer and flags.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class SaveCancelLabels {

    public static final Function3 saveLabel;
    public static final Function3 cancelLabel;

    static {
        // Built once when the class loads and shared, so these lambdas keep one identity across
        // recompositions.
        saveLabel = ComposableLambdaKt.composableLambdaInstance(-1102417304, false, ButtonLabelContent.SAVE_LABEL);
        cancelLabel = ComposableLambdaKt.composableLambdaInstance(1070991306, false, ButtonLabelContent.CANCEL_LABEL);
    }
}
