package app.ledger.ui;

import app.ledger.ui2.LedgerComposables;

/**
 * Six shared instances pick fixed content by index. Cases 0 and 1 draw value rows, 2 and 3 draw
 * plain text, and 4 and 5 draw chevron icons with a text description.
 */
final public class StatusLabelLambda implements S1.e_2 {
    public static final StatusLabelLambda instance0 = new StatusLabelLambda(0);
    public static final StatusLabelLambda instance1 = new StatusLabelLambda(1);
    public static final StatusLabelLambda instance2 = new StatusLabelLambda(2);
    public static final StatusLabelLambda instance3 = new StatusLabelLambda(3);
    public static final StatusLabelLambda instance4 = new StatusLabelLambda(4);
    public static final StatusLabelLambda instance5 = new StatusLabelLambda(5);
    public final int index;

    public StatusLabelLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any index outside 0 to 4, negatives included, draws the default right-chevron icon.
        switch (index) {
        case 0:
            L.p_2 statusComposer = (L.p_2)composer;
            // Shared skip test: low two bits equal to 2 plus x() returning true means nothing is
            // drawn.
            if (((((Number)changed).intValue() & 3) == 2) && statusComposer.x()) {
                statusComposer.L();
            } else {
                settings.SettingsItems.valueRow("\u540d\u79f0", "\u788e\u94f6", null, null, statusComposer, 54, 12);
            }
            return F1.A_2.a;
        case 1:
            L.p_2 versionComposer = (L.p_2)composer;
            if (((((Number)changed).intValue() & 3) == 2) && versionComposer.x()) {
                versionComposer.L();
            } else {
                settings.SettingsItems.valueRow("\u7248\u672c", "1.0 (14)", null, null, versionComposer, 6, 12);
            }
            return F1.A_2.a;
        case 2:
            L.p_2 successComposer = (L.p_2)composer;
            if (((((Number)changed).intValue() & 3) == 2) && successComposer.x()) {
                successComposer.L();
            } else {
                I.H2_2.b("\u5bfc\u5165\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, successComposer, 6, 0, 131070);
            }
            return F1.A_2.a;
        case 3:
            L.p_2 errorComposer = (L.p_2)composer;
            if (((((Number)changed).intValue() & 3) == 2) && errorComposer.x()) {
                errorComposer.L();
            } else {
                I.H2_2.b("\u6ca1\u80fd\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, errorComposer, 6, 0, 131070);
            }
            return F1.A_2.a;
        case 4:
            L.p_2 previousComposer = (L.p_2)composer;
            if (((((Number)changed).intValue() & 3) == 2) && previousComposer.x()) {
                previousComposer.L();
            } else {
                I.p1_2.a(LedgerComposables.chevronLeftIcon(), "\u4e0a\u4e2a\u6708", null, 0L, previousComposer, 48, 12);
            }
            return F1.A_2.a;
        default:
            L.p_2 nextComposer = (L.p_2)composer;
            if (((((Number)changed).intValue() & 3) == 2) && nextComposer.x()) {
                nextComposer.L();
            } else {
                I.p1_2.a(components.FamilyCards.chevronRightIcon(), "\u4e0b\u4e2a\u6708", null, 0L, nextComposer, 48, 12);
            }
            return F1.A_2.a;
        }
    }
}
