package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static preview lambdas, created once when the class loads.
 */
public abstract class PreviewComposables {
    public static final Function3 headerPreview = ComposableLambdaKt.composableLambdaInstance(-1749145123, false, LedgerTextContent.variant19);
    public static final Function2 footerPreview = ComposableLambdaKt.composableLambdaInstance(-1435289310, false, SlotContent.CONFIRM_IMPORT_LABEL);
}
