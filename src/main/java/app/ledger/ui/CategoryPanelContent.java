package app.ledger.ui;

import I.I2_2;
import I.J2_2;

/**
 * header goes only to SettingsBlockContent kind 5. content goes to that block and also to
 * ComposeSlotLambda case 6, whose cast requires a MonthlyFilterState.
 */
public final class CategoryPanelContent implements S1.e_2 {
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
        final L.p_2 composer = (L.p_2) p1;
        final int n = ((Number) p2).intValue();
        if ((n & 0x3) == 0x2 && composer.x()) {
            composer.L();
        } else {
            final X.l_2 companion = X.l_2.a;
            final float alpha = 0.55f;
            // Alpha 0.55 is combined with color p read from composer.k(I.H_2.a). The resulting
            // tint goes to glassModifier together with the color field.
            final long overlayTint = e0.w_2.b(alpha, ((I.F) composer.k(I.H_2.a)).p);

            final X.o_2 modifier = GlassEffects.glassModifier(companion, theme, overlayTint, color, composer, 6);

            final float sheetDefault = J2_2.a;

            final I2_2 sheetColors = J2_2.a(e0.w_2.f, composer);
            final MonthlyFilterState content = this.content;
            I.v_2.a(T.f_2.b(1255815817, new SettingsBlockContent(header, 5, content), composer), modifier, T.f_2.b(1923197707, new ComposeSlotLambda(6, content), composer), null, 0.0f, null, sheetColors, composer, 390, 184);
        }
        return F1.A_2.a;
    }
}
