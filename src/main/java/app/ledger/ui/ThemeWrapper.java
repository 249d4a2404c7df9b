package app.ledger.ui;

import app.core.AppContent;

/**
 * Restart lambda stored by appTheme. It calls appTheme again with the original flags and the dark
 * flag as resolved on the previous pass.
 */
public final class ThemeWrapper implements S1.e_2 {
    public final boolean darkTheme;
    public final int changed;

    public ThemeWrapper(int i, boolean z) {
        T.a_2 content = AppContent.content;
        this.darkTheme = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = L.d_2.W(this.changed | 1);
        T.a_2 content = AppContent.content;
        AppColors.appTheme(updatedFlags, composer, this.darkTheme);
        return F1.A_2.a;
    }
}
