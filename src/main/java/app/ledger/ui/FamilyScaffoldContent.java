package app.ledger.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.category.CategoryRepository;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyScaffoldContent implements Function3 {
    public final MonthlyFilterState textStyle;
    public final BlurredShadowState border;
    public final long width;
    public final MonthlyFilterState bodyStyle;
    public final MonthlyFilterState labelStyle;
    public final boolean enabled;
    public final MonthlyFilterState contentColor;
    public final MonthlyFilterState iconColor;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final CategoryRepository detailsState;
    public final MutableState clickAction;
    public final Function3 content;
    public final MutableState actionLabel;
    public final MutableState trailingState;

    public FamilyScaffoldContent(MonthlyFilterState textStyle, BlurredShadowState border, long width, MonthlyFilterState bodyStyle, MonthlyFilterState labelStyle, boolean enabled, MonthlyFilterState contentColor, MonthlyFilterState iconColor, MutableState titleState, MutableState subtitleState, CategoryRepository detailsState, MutableState clickAction, Function3 content, MutableState actionLabel, MutableState trailingState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Only when bit 6 is clear is the padding's bit filled in here: 4 if composer.f(padding)
        // is true, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // Worked example: incoming flags 16 with f false become 18, and 18 & 19 == 18, so when getSkipping()
        // is true nothing is drawn. Incoming 16 with f true becomes 20, 20 & 19 == 16, and the
        // list is emitted.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list scroll state is taken from textStyle, so it is held by that
            // MonthlyFilterState rather than by this lambda.
            LazyListState listState = this.textStyle.listState;
            Modifier glassEffect = GlassEffects.glassEffect(ComposeRuntime.fillMaxSize, this.border, this.width);
            // Extra space above and below the scaffold's own padding
            PaddingValues contentPadding = ComposeRuntime.paddingValues(0.0f, ComposeRuntime.top(padding) + 12, 0.0f, ComposeRuntime.bottom(padding) + 32, 5);
            MutableState clickAction = this.clickAction;
            Function3 content = this.content;
            MonthlyFilterState bodyStyle = this.bodyStyle;
            MonthlyFilterState labelStyle = this.labelStyle;
            boolean enabled = this.enabled;
            MonthlyFilterState contentColor = this.contentColor;
            MonthlyFilterState iconColor = this.iconColor;
            MutableState titleState = this.titleState;
            MutableState subtitleState = this.subtitleState;
            CategoryRepository detailsState = this.detailsState;
            MutableState actionLabel = this.actionLabel;
            MutableState trailingState = this.trailingState;
            // A new StatsContent is built from the current field values on every pass that is not
            // skipped.
            LazyDslKt.LazyColumn(glassEffect, listState, contentPadding, false, null, null, null, false, new StatsContent(bodyStyle, labelStyle, enabled, contentColor, iconColor, titleState, subtitleState, detailsState, clickAction, content, actionLabel, trailingState), composer, 0, 248);
        }
        return kotlin.Unit.INSTANCE;
    }
}
