/*
 * Keeps the import dialog's cancel label and confirm-import title as static composable lambdas
 * with fixed keys. They are built untracked when the class loads and shared by every caller.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The import dialog's labels, created once when the class loads.
 */
public abstract class ImportDialogLabels {
    public static final Function3 cancelLabel = ComposableLambdaKt.composableLambdaInstance(-1749145123, false, LedgerTextContent.cancelImportLabel);
    public static final Function2 confirmImportTitle = ComposableLambdaKt.composableLambdaInstance(-1435289310, false, SlotContent.CONFIRM_IMPORT_LABEL);
}
