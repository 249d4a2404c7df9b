package app.ledger.ui;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.AppContent;

public abstract class AppColors {
    public static final I.F lightScheme;
    public static final I.F darkScheme;

    static {
        long lightPrimary = e0.M_2.d(4291404327L);
        long lightOnPrimary = e0.w_2.c;
        lightScheme = I.H_2.e(lightPrimary, lightOnPrimary, e0.M_2.d(4285231196L), e0.M_2.d(4294174398L), e0.M_2.d(4283054592L), e0.M_2.d(4293914086L), e0.M_2.d(4294967295L), e0.M_2.d(4293255897L), e0.M_2.d(4285228376L), e0.M_2.d(4289930782L), e0.M_2.d(4294440430L), -1078370724);
        long darkPrimary = e0.M_2.d(4292918858L);
        long darkOnPrimary = e0.M_2.d(4282002944L);
        long darkSecondary = e0.M_2.d(4291152056L);
        long darkBackground = e0.M_2.d(4279505679L);
        long darkSurface = e0.M_2.d(4280097558L);
        long darkSurfaceVariant = e0.M_2.d(4280952866L);
        long darkOnSurfaceVariant = e0.M_2.d(4291347124L);
        long darkError = e0.M_2.d(4294097077L);
        darkScheme = new I.F(darkPrimary, darkOnPrimary, K.a_2.o, K.a_2.h, K.a_2.c, darkSecondary, K.a_2.i, e0.M_2.d(4283054848L), e0.M_2.d(4293975976L), K.a_2.w, K.a_2.k, K.a_2.x, K.a_2.l, darkBackground, K.a_2.e, darkSurface, K.a_2.j, darkSurfaceVariant, darkOnSurfaceVariant, darkPrimary, K.a_2.d, K.a_2.b, darkError, K.a_2.f, K.a_2.a, K.a_2.g, K.a_2.m, K.a_2.n, K.a_2.p, K.a_2.q, K.a_2.v, e0.M_2.d(4280492315L), K.a_2.r, K.a_2.s, K.a_2.t, K.a_2.u);
    }

    public static final void appTheme(int i, L.p_2 composer, boolean z) {
        T.a_2 content = AppContent.content;
        composer.S(-265763830);
        int i2;
        // Bit 2 is forced when neither bit of 6 is set. When neither bit of 48 is set, 32 or 16 is
        // added depending on composer.h(content).
        if ((i & 6) == 0) {
            i2 = i | 2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(content) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            if ((i & 1) != 0 && !composer.w()) {
                composer.L();
            } else if ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
                z = true;
            } else {
                z = false;
            }
            // -15 clears bits 2, 4 and 8. The later shift moves bits 16, 32 and 64 into the range
            // of 7168, for example 32 << 6 = 2048.
            int i3 = i2 & (-15);
            composer.q();
            I.F colorScheme = z ? darkScheme : lightScheme;
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.Q(1753241702);
            // The status bar styler is skipped in edit mode. Otherwise it is rebuilt only when the
            // view or the resolved dark flag changes.
            if (!view.isInEditMode()) {
                composer.Q(1753243091);
                boolean zH = composer.h(view) | composer.g(z);
                Object objG = composer.G();
                if (zH || objG == L.l_2.a) {
                    objG = new StatusBarStyler(view, z);
                    composer.a0(objG);
                }
                S1.a_2 action0 = (S1.a_2) objG;
                composer.p(false);
                L.d_2.g(action0, composer);
            }
            composer.p(false);
            I.r1_2.a(colorScheme, null, null, composer, (i3 << 6) & 7168);
        }
        L.t0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The restart lambda keeps the original flags but uses the resolved dark flag.
            recomposeScope.d = new ThemeWrapper(i, z);
        }
    }
}
