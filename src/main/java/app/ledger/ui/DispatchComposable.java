/*
 * Re-invokes one of several screen composables when Compose restarts a scope. The composable is
 * chosen by kind and given the stored changed flags with bit 1 added. The second invoke argument
 * is read and discarded.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.account.ui.AccountAddScreen;
import app.ledger.ui2.LedgerComposables;
import app.settings.SettingsScreenComposables;
import app.tools.ClipboardHelper;

public final class DispatchComposable implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The first argument becomes changed and the second becomes kind, the reverse of the field
     * order.
     */
    public DispatchComposable(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 3 and 4 both call ViewerScreenAtLeaf, and any kind below 0 or above 4 renders
        // spacerRow.
        switch (i) {
            case 0:
                AccountAddScreen.RulesView(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 1:
                SettingsScreenComposables.SettingsScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 2:
                ClipboardHelper.SplitBillScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 3:
                ClipboardHelper.ViewerScreenAtLeaf(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 4:
                ClipboardHelper.ViewerScreenAtLeaf(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                LedgerComposables.spacerRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
