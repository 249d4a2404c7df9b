package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Holds one T.a_2 per lambda. Each is built once at class initialisation with a fixed integer key,
 * and all callers share these instances.
 */
public abstract class FamilyLambdas {

    public static final Function2 createFamilyLedgerTitle;
    public static final Function3 familyLedgerBody;
    public static final Function2 createLedgerTitle;
    public static final Function2 joinLedgerTitle;
    public static final Function2 ledgerNameLabel;
    public static final Function2 inviteCodeLabel;

    static {
        createFamilyLedgerTitle = ComposableLambdaKt.composableLambdaInstance(1420155004, false, SlotContent.FAMILY_LEDGER_TITLE);
        familyLedgerBody = ComposableLambdaKt.composableLambdaInstance(1723961162, false, LedgerTextContent.variant17);
        createLedgerTitle = ComposableLambdaKt.composableLambdaInstance(-840191768, false, SlotContent.CREATE_LEDGER_LABEL);
        joinLedgerTitle = ComposableLambdaKt.composableLambdaInstance(1911509535, false, SlotContent.JOIN_LEDGER_LABEL);
        ledgerNameLabel = ComposableLambdaKt.composableLambdaInstance(2071567544, false, SlotContent.LEDGER_NAME_LABEL);
        inviteCodeLabel = ComposableLambdaKt.composableLambdaInstance(1254259457, false, SlotContent.INVITE_CODE_LABEL);
    }
}
