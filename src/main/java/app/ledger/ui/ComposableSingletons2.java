package app.ledger.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposableSingletons2 {

    public static final Function3 saveContent;
    public static final Function3 extraContent;

    static {
        ButtonLabelContent saveLabel = ButtonLabelContent.SAVE_LABEL;
        // Built once when the class loads and shared, so these lambdas keep one identity across
        // recompositions.
        saveContent = ComposableLambdaKt.composableLambdaInstance(-1102417304, false, saveLabel);
        ButtonLabelContent altLabel = ButtonLabelContent.CANCEL_LABEL;
        extraContent = ComposableLambdaKt.composableLambdaInstance(1070991306, false, altLabel);
    }
}
