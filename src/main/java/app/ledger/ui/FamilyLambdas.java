package app.ledger.ui;

/**
 * Holds one T.a_2 per lambda. Each is built once at class initialisation with a fixed integer key,
 * and all callers share these instances.
 */
public abstract class FamilyLambdas {

    public static final T.a_2 createFamilyLedgerTitle;
    public static final T.a_2 familyLedgerBody;
    public static final T.a_2 createLedgerTitle;
    public static final T.a_2 joinLedgerTitle;
    public static final T.a_2 ledgerNameLabel;
    public static final T.a_2 inviteCodeLabel;

    static {
        createFamilyLedgerTitle = new T.a_2(1420155004, InviteeFound.createFamilyLedgerTitle, false);
        familyLedgerBody = new T.a_2(1723961162, FamilyBodyLambdas.familyLedgerBody, false);
        createLedgerTitle = new T.a_2(-840191768, InviteeFound.createLedgerTitle, false);
        joinLedgerTitle = new T.a_2(1911509535, InviteeFound.joinLedgerTitle, false);
        ledgerNameLabel = new T.a_2(2071567544, InviteeFound.ledgerNameLabel, false);
        inviteCodeLabel = new T.a_2(1254259457, InviteeFound.inviteCodeLabel, false);
    }
}
