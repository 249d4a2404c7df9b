/*
 * Restart-scope lambda registered by appTheme that re-runs it on recomposition. It passes the
 * original changed flags plus bit 1 and the darkTheme value last chosen, and ignores the
 * composer's own changed argument.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.core.AppContent;

public final class ThemeWrapper implements Function2 {
    public final boolean darkTheme;
    public final int changed;

    public ThemeWrapper(int changed, boolean darkTheme) {
        Function2 content = AppContent.content;
        this.darkTheme = darkTheme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 makes appTheme keep the stored darkTheme instead of rereading the configuration,
        // unless its defaults are invalid.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 content = AppContent.content;
        AppColors.appTheme(updatedFlags, composer, this.darkTheme);
        return kotlin.Unit.INSTANCE;
    }
}
