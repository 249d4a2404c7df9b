/*
 * Static composable lambdas for the record editor: the cancel icon, the save and delete labels,
 * the amount placeholder, the note label, the date picker's buttons, and the delete dialog's
 * warning and buttons. Each wraps a SlotContent or LedgerTextContent constant. Two-argument
 * entries are plain slot bodies, while three-argument ones take an extra receiver before the
 * composer and flags.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Each entry is built once when the class loads, so every reader shares the same instance. The
 * leading number of each entry stays fixed.
 */
public abstract class RecordEditorLabels {
    /**
     * Each entry's integer key is distinct within this class. A new entry needs a key not already
     * used here.
     */
    public static final Function2 cancelIcon = ComposableLambdaKt.composableLambdaInstance(1466944035, false, SlotContent.CANCEL_ICON);
    public static final Function3 saveLabel = ComposableLambdaKt.composableLambdaInstance(475736850, false, LedgerTextContent.saveRecordLabel);
    public static final Function2 amountPlaceholder = ComposableLambdaKt.composableLambdaInstance(1086439784, false, SlotContent.AMOUNT_PLACEHOLDER);
    public static final Function2 noteLabel = ComposableLambdaKt.composableLambdaInstance(1801869925, false, SlotContent.NOTE_LABEL);
    public static final Function3 deleteRecordLabel = ComposableLambdaKt.composableLambdaInstance(246001178, false, LedgerTextContent.deleteRecordLabel);
    public static final Function3 datePickerOkLabel = ComposableLambdaKt.composableLambdaInstance(-1527742767, false, LedgerTextContent.confirmDateLabel);
    public static final Function3 datePickerCancelLabel = ComposableLambdaKt.composableLambdaInstance(1444045583, false, LedgerTextContent.cancelDateLabel);
    public static final Function3 deleteConfirmLabel = ComposableLambdaKt.composableLambdaInstance(-1928291282, false, LedgerTextContent.confirmDeleteRecordLabel);
    public static final Function3 deleteCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1501736784, false, LedgerTextContent.cancelDeleteRecordLabel);
    /**
     * Field initializers run top to bottom when the class loads, so this entry is built last, and
     * reading any field first builds all of them.
     */
    public static final Function2 deleteWarning = ComposableLambdaKt.composableLambdaInstance(1214554229, false, SlotContent.DELETE_WARNING);
}
