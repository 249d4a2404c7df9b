/*
 * Holds two shared ComposableLambda slots, built once when the class loads: a back icon from
 * SlotContent and a retry label from LedgerTextContent.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
public abstract class BackAndRetryLabels {
    public static final Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(-659570827, false, SlotContent.BACK_ICON);
    public static final Function3 retryLabel = ComposableLambdaKt.composableLambdaInstance(-742288216, false, LedgerTextContent.retryLabel);
}
