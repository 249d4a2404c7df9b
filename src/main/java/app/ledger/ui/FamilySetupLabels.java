/*
 * Keeps the family setup screen's title and its button and field labels as static composable
 * lambdas. Each wraps a SlotContent or LedgerTextContent body and is built untracked in the static
 * initializer. FamilySetupForm passes ledgerNameLabel and inviteCodeLabel straight to its text
 * fields, so every form shares one instance of each.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Holds one ComposableLambda per label. Each is built once at class initialisation with a fixed integer key,
 * and all callers share these instances.
 */
public abstract class FamilySetupLabels {

    public static final Function2 createFamilyLedgerTitle;
    /**
     * Unlike the others, logoutLabel takes one argument ahead of the composer and flags, as button
     * content does, so it is typed Function3.
     */
    public static final Function3 logoutLabel;
    public static final Function2 createLedgerLabel;
    public static final Function2 joinLedgerLabel;
    public static final Function2 ledgerNameLabel;
    public static final Function2 inviteCodeLabel;

    static {
        createFamilyLedgerTitle = ComposableLambdaKt.composableLambdaInstance(1420155004, false, SlotContent.FAMILY_LEDGER_TITLE);
        logoutLabel = ComposableLambdaKt.composableLambdaInstance(1723961162, false, LedgerTextContent.logoutLabel);
        createLedgerLabel = ComposableLambdaKt.composableLambdaInstance(-840191768, false, SlotContent.CREATE_LEDGER_LABEL);
        joinLedgerLabel = ComposableLambdaKt.composableLambdaInstance(1911509535, false, SlotContent.JOIN_LEDGER_LABEL);
        ledgerNameLabel = ComposableLambdaKt.composableLambdaInstance(2071567544, false, SlotContent.LEDGER_NAME_LABEL);
        inviteCodeLabel = ComposableLambdaKt.composableLambdaInstance(1254259457, false, SlotContent.INVITE_CODE_LABEL);
    }
}
