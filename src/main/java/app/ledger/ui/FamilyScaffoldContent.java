package app.ledger.ui;

import app.category.CategoryRepository;

public final class FamilyScaffoldContent implements S1.f_2 {
    public final MonthlyFilterState textStyle;
    public final BlurredShadowState border;
    public final long width;
    public final MonthlyFilterState bodyStyle;
    public final MonthlyFilterState labelStyle;
    public final boolean enabled;
    public final MonthlyFilterState contentColor;
    public final MonthlyFilterState iconColor;
    public final L.d0_2 titleState;
    public final L.d0_2 subtitleState;
    public final CategoryRepository detailsState;
    public final L.d0_2 clickAction;
    public final S1.f_2 content;
    public final L.d0_2 actionLabel;
    public final L.d0_2 trailingState;

    public FamilyScaffoldContent(MonthlyFilterState textStyle, BlurredShadowState border, long width, MonthlyFilterState bodyStyle, MonthlyFilterState labelStyle, boolean enabled, MonthlyFilterState contentColor, MonthlyFilterState iconColor, L.d0_2 titleState, L.d0_2 subtitleState, CategoryRepository detailsState, L.d0_2 clickAction, S1.f_2 content, L.d0_2 actionLabel, L.d0_2 trailingState) {
        this.textStyle = textStyle;
        this.border = border;
        this.width = width;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.iconColor = iconColor;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.detailsState = detailsState;
        this.clickAction = clickAction;
        this.content = content;
        this.actionLabel = actionLabel;
        this.trailingState = trailingState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        s.J_2 padding = (s.J_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        T1.j_2.e(padding, "padding");
        // Only when bit 6 is clear is the padding's bit filled in here: 4 if composer.f(padding)
        // is true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(padding) ? 4 : 2;
        }
        // Worked example: incoming flags 16 with f false become 18, and 18 & 19 == 18, so when x()
        // is true nothing is drawn. Incoming 16 with f true becomes 20, 20 & 19 == 16, and the
        // list is emitted.
        if ((intValue & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // The list scroll state is taken from textStyle, so it is held by that
            // MonthlyFilterState rather than by this lambda.
            t.x_2 listState = this.textStyle.listState;
            X.o_2 glassEffect = GlassEffects.glassEffect(androidx.compose.foundation.layout.c_2.b, this.border, this.width);
            // Extra space above and below the scaffold's own padding
            s.K_2 contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, padding.d() + 12, 0.0f, padding.c() + 32, 5);
            L.d0_2 clickAction = this.clickAction;
            S1.f_2 content = this.content;
            MonthlyFilterState bodyStyle = this.bodyStyle;
            MonthlyFilterState labelStyle = this.labelStyle;
            boolean enabled = this.enabled;
            MonthlyFilterState contentColor = this.contentColor;
            MonthlyFilterState iconColor = this.iconColor;
            L.d0_2 titleState = this.titleState;
            L.d0_2 subtitleState = this.subtitleState;
            CategoryRepository detailsState = this.detailsState;
            L.d0_2 actionLabel = this.actionLabel;
            L.d0_2 trailingState = this.trailingState;
            // A new StatsContent is built from the current field values on every pass that is not
            // skipped.
            d1.S_2.c(glassEffect, listState, contentPadding, false, null, null, null, false, new StatsContent(bodyStyle, labelStyle, enabled, contentColor, iconColor, titleState, subtitleState, detailsState, clickAction, content, actionLabel, trailingState), composer, 0, 248);
        }
        return F1.A_2.a;
    }
}
