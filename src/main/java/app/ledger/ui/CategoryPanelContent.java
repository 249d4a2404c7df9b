package app.ledger.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function2;

/**
 * header goes only to SettingsBlockContent kind 5. content goes to that block and also to
 * ComposeSlotLambda case 6, whose cast requires a MonthlyFilterState.
 */
public final class CategoryPanelContent implements Function2 {
    public final BlurredShadowState theme;
    public final long color;
    public final MonthlyFilterState header;
    public final MonthlyFilterState content;

    public CategoryPanelContent(BlurredShadowState theme, long color, MonthlyFilterState header, MonthlyFilterState content) {
        this.theme = theme;
        this.color = color;
        this.header = header;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        final int n = ((Number) p2).intValue();
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier.Companion companion = Modifier.Companion;
            final float alpha = 0.55f;
            // Alpha 0.55 is combined with the surface color read from composer.consume(LocalColorScheme). The resulting
            // tint goes to glassModifier together with the color field.
            final long overlayTint = ComposeRuntime.copyAlpha(alpha, ComposeRuntime.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));

            final Modifier modifier = GlassEffects.glassModifier(companion, theme, overlayTint, color, composer, 6);

            final TopAppBarColors sheetColors = ComposeRuntime.centerAlignedTopAppBarColors(ComposeRuntime.transparent, composer, 0);
            final MonthlyFilterState content = this.content;
            widgets.ModalSheet.centerAligned(composable.ComposableLambdas.lambda(1255815817, new SettingsBlockContent(header, 5, content), composer), modifier, composable.ComposableLambdas.lambda(1923197707, new ComposeSlotLambda(6, content), composer), null, 0.0f, null, sheetColors, composer, 390, 184);
        }
        return kotlin.Unit.INSTANCE;
    }
}
