package app.ledger.ui;

import app.account.ui.AccountAddScreen;
import app.ledger.ui2.LedgerComposables;
import app.settings.SettingsScreenComposables;
import app.tools.ClipboardHelper;

public final class DispatchComposable implements S1.e_2 {
    public final int kind;
    public final int changed;

    /**
     * The first argument is the flags and the second is the kind, the reverse of the field order.
     */
    public DispatchComposable(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        L.p_2 composer = (L.p_2) obj;
        ((Number) obj2).intValue();
        // Kinds 3 and 4 render the same screen, and every kind from 5 up goes to spacerRow. Each
        // case calls its screen again with the stored flags after setting their low bit.
        switch (i) {
            case 0:
                AccountAddScreen.RulesView(L.d_2.W(this.changed | 1), composer);
                return F1.A_2.a;
            case 1:
                SettingsScreenComposables.SettingsScreen(L.d_2.W(this.changed | 1), composer);
                return F1.A_2.a;
            case 2:
                ClipboardHelper.SplitBillScreen(L.d_2.W(this.changed | 1), composer);
                return F1.A_2.a;
            case 3:
                ClipboardHelper.ViewerScreenAtLeaf(L.d_2.W(this.changed | 1), composer);
                return F1.A_2.a;
            case 4:
                ClipboardHelper.ViewerScreenAtLeaf(L.d_2.W(this.changed | 1), composer);
                return F1.A_2.a;
            default:
                LedgerComposables.spacerRow(L.d_2.W(this.changed | 1), composer);
                return F1.A_2.a;
        }
    }
}
