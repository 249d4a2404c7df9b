package app.ledger.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function2;

/**
 * titleFilter goes only to SettingsBlockContent kind 5. monthFilter goes to that block and also to
 * ComposeSlotLambda case 6, whose cast requires a MonthlyFilterState.
 */
public final class StatsTopBar implements Function2 {
    public final BackdropState glass;
    public final long background;
    public final MonthlyFilterState titleFilter;
    public final MonthlyFilterState monthFilter;

    public StatsTopBar(BackdropState glass, long background, MonthlyFilterState titleFilter, MonthlyFilterState monthFilter) {
        this.glass = glass;
        this.background = background;
        this.titleFilter = titleFilter;
        this.monthFilter = monthFilter;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier.Companion companion = Modifier.Companion;
            final float alpha = 0.55f;
            // Alpha 0.55 is combined with the surface color read from composer.consume(LocalColorScheme). The resulting
            // tint goes to glassModifier together with the background field.
            final long overlayTint = ComposeRuntime.copyAlpha(alpha, ComposeRuntime.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));

            final Modifier modifier = GlassEffects.glassModifier(companion, glass, overlayTint, background, composer, 6);

            final TopAppBarColors topBarColors = ComposeRuntime.centerAlignedTopAppBarColors(ComposeRuntime.transparent, composer, 0);
            final MonthlyFilterState monthFilter = this.monthFilter;
            widgets.TopAppBars.centerAlignedTopAppBar(composable.ComposableLambdas.rememberComposableLambda(1255815817, new SettingsBlockContent(titleFilter, 5, monthFilter), composer), modifier, composable.ComposableLambdas.rememberComposableLambda(1923197707, new ComposeSlotLambda(6, monthFilter), composer), null, 0.0f, null, topBarColors, composer, 390, 184);
        }
        return kotlin.Unit.INSTANCE;
    }
}
