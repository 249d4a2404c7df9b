/*
 * Holds the app's fixed light and dark material3 colour schemes, built once in the static
 * initialiser, and the root theme composable that picks one of them. appTheme reads the night bits
 * of the current configuration to decide darkTheme. It remembers a status-bar styler keyed on the
 * view and that choice, runs it as a side effect, and wraps AppContent.content in MaterialTheme.
 * When its group ends it registers a ThemeWrapper, so recomposition calls appTheme again with the
 * same changed flags and darkTheme.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.ColorScheme;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.ComposeRuntime;
import app.core.AppContent;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.EffectsKt;

public abstract class AppColors {
    public static final ColorScheme lightScheme;
    public static final ColorScheme darkScheme;

    static {
        long lightPrimary = ColorKt.Color(4291404327L);
        long lightOnPrimary = ComposeRuntime.white;
        lightScheme = ComposeRuntime.lightColorScheme(lightPrimary, lightOnPrimary, ColorKt.Color(4285231196L), ColorKt.Color(4294174398L), ColorKt.Color(4283054592L), ColorKt.Color(4293914086L), ColorKt.Color(4294967295L), ColorKt.Color(4293255897L), ColorKt.Color(4285228376L), ColorKt.Color(4289930782L), ColorKt.Color(4294440430L), -1078370724);
        long darkPrimary = ColorKt.Color(4292918858L);
        long darkOnPrimary = ColorKt.Color(4282002944L);
        long darkSecondary = ColorKt.Color(4291152056L);
        long darkBackground = ColorKt.Color(4279505679L);
        long darkSurface = ColorKt.Color(4280097558L);
        long darkSurfaceVariant = ColorKt.Color(4280952866L);
        long darkOnSurfaceVariant = ColorKt.Color(4291347124L);
        long darkError = ColorKt.Color(4294097077L);
        // Colours the app does not set keep material3's dark defaults.
        darkScheme = ComposeRuntime.darkColorScheme(darkPrimary, darkOnPrimary, darkSecondary, ColorKt.Color(4283054848L), ColorKt.Color(4293975976L), darkBackground, darkSurface, darkSurfaceVariant, darkOnSurfaceVariant, darkError, ColorKt.Color(4280492315L));
    }

    public static final void appTheme(int changed, Composer composer, boolean darkTheme) {
        Function2 content = AppContent.content;
        composer.startRestartGroup(-265763830);
        int dirty;
        // Bit 2 is forced when neither bit of 6 is set. When neither bit of 48 is set, 32 or 16 is
        // added depending on composer.changedInstance(content).
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // For example, changed 0 with unchanged content gives dirty 2 | 16 = 18, and 18 & 19 = 18,
        // so the body may be skipped. Changed content gives 2 | 32 = 34, and 34 & 19 = 2, so the
        // body always runs.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 1 set, as ThemeWrapper passes on recomposition, and valid defaults,
            // darkTheme keeps the value passed in instead of being read again from the
            // configuration.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32) {
                darkTheme = true;
            } else {
                darkTheme = false;
            }
            // -15 clears bits 2, 4 and 8. The shift below then moves bits 16, 32 and 64 to 1024,
            // 2048 and 4096, the range the 7168 mask keeps for MaterialTheme's flags.
            int themeFlags = dirty & (-15);
            composer.endDefaults();
            ColorScheme colorScheme = darkTheme ? darkScheme : lightScheme;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(1753241702);
            // Layout previews run in edit mode, and there no status bar styling is attempted.
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(1753243091);
                boolean stylerChanged = composer.changedInstance(view) | composer.changed(darkTheme);
                Object styler = composer.rememberedValue();
                if (stylerChanged || styler == Composer.Companion.getEmpty()) {
                    styler = new StatusBarStyler(view, darkTheme);
                    composer.updateRememberedValue(styler);
                }
                Function0 styleStatusBar = (Function0) styler;
                composer.endReplaceGroup();
                EffectsKt.SideEffect(styleStatusBar, composer, 0);
            }
            composer.endReplaceGroup();
            MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, (themeFlags << 6) & 7168, 6);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ThemeWrapper(changed, darkTheme));
        }
    }
}
