/*
 * Restartable composable body for the account section. It stores the arguments of one
 * accountSection call. When invoked with a Composer, it calls accountSection again with the saved
 * state, spacing, callbacks and change flags.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountSectionContent implements Function2 {
    public final LedgerState state;
    public final float spacing;
    public final Function1 onChange;
    public final Function0 onClick;
    /**
     * These are the caller's change flags. invoke unboxes its own int argument and then ignores
     * it, so only these saved flags reach accountSection.
     */
    public final int changed;

    public AccountSectionContent(LedgerState state, float spacing, Function1 onChange, Function0 onClick, int changed) {
        this.state = state;
        this.spacing = spacing;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces the lowest bit on before updateChangedFlags. For example, 6 becomes 7.
        app.ledger.ui2.LedgerComposables.accountSection(this.state, this.spacing, this.onChange, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
