/*
 * A recompose-restart body for the password settings row. When Compose re-runs the scope, the row
 * is redrawn from the hasPassword flag and click handler captured at the last composition. The
 * composer comes from the caller. changedArg is not read, and the captured changed value supplies
 * the flags instead.
 */
package app.ledger.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import settings.SettingsItems;

/**
 * Restart block that calls passwordRow again with the same captured arguments.
 */
public final class PasswordRowContent implements Function2 {
    public final boolean hasPassword;
    public final Function0 onClick;
    public final int changed;

    public PasswordRowContent(boolean hasPassword, Function0 onClick, int changed) {
        this.hasPassword = hasPassword;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is forced on before the captured flags are updated, and the result is passed
        // on.
        int mergedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // hasPassword is the value captured when this object was made, so a newer value reaches
        // the row only through a new instance.
        SettingsItems.passwordRow(hasPassword, onClick, composer, mergedFlags);
        return Unit.INSTANCE;
    }
}
