/*
 * Draws the stats list inside a scaffold body: invoke receives the scaffold's padding, the
 * Composer and change flags, and either skips the group or emits one LazyColumn. The constructor
 * only stores its fifteen arguments. Most of them pass unchanged to a new StatsContent that
 * supplies the list items, while filter, glass and background shape the list itself. Scroll
 * position lives in filter.listState, so it outlasts this object as long as the same filter is
 * passed in.
 */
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

public final class StatsScaffoldContent implements Function3 {
    public final MonthlyFilterState filter;
    public final BackdropState glass;
    public final long background;
    public final MonthlyFilterState granularityFilter;
    public final MonthlyFilterState statsFilter;
    public final boolean dark;
    public final MonthlyFilterState memberFilter;
    public final MonthlyFilterState monthFilter;
    public final MutableState selectedBucket;
    public final MutableState showAverage;
    public final CategoryRepository categoryRepository;
    public final MutableState selectedSlice;
    public final Function3 onCategoryClick;
    public final MutableState loading;
    public final MutableState error;

    public StatsScaffoldContent(MonthlyFilterState filter, BackdropState glass, long background, MonthlyFilterState granularityFilter, MonthlyFilterState statsFilter, boolean dark, MonthlyFilterState memberFilter, MonthlyFilterState monthFilter, MutableState selectedBucket, MutableState showAverage, CategoryRepository categoryRepository, MutableState selectedSlice, Function3 onCategoryClick, MutableState loading, MutableState error) {
        this.filter = filter;
        this.glass = glass;
        this.background = background;
        this.granularityFilter = granularityFilter;
        this.statsFilter = statsFilter;
        this.dark = dark;
        this.memberFilter = memberFilter;
        this.monthFilter = monthFilter;
        this.selectedBucket = selectedBucket;
        this.showAverage = showAverage;
        this.categoryRepository = categoryRepository;
        this.selectedSlice = selectedSlice;
        this.onCategoryClick = onCategoryClick;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Only when bit 6 is clear is the padding's bit filled in here: 4 if composer.changed(padding)
        // is true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Worked example: incoming flags 16 with changed() false become 18, and 18 & 19 == 18, so when getSkipping()
        // is true nothing is drawn. Incoming 16 with changed() true becomes 20, 20 & 19 == 16, and the
        // list is emitted.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list scroll state is taken from filter, so it is held by that
            // MonthlyFilterState rather than by this lambda.
            LazyListState listState = this.filter.listState;
            // The modifier starts from fillMaxSize and adds GlassEffects.glassEffect with glass
            // and background, so the list fills the scaffold body.
            Modifier glassEffect = GlassEffects.glassEffect(ComposeRuntime.fillMaxSize, this.glass, this.background);
            // Extra space above and below the scaffold's own padding
            PaddingValues contentPadding = ComposeRuntime.paddingValues(0.0f, ComposeRuntime.calculateTopPadding(padding) + 12, 0.0f, ComposeRuntime.calculateBottomPadding(padding) + 32, 5);
            // A new StatsContent is built from the current field values on every pass that is not
            // skipped.
            LazyDslKt.LazyColumn(glassEffect, listState, contentPadding, false, null, null, null, false, new StatsContent(this.granularityFilter, this.statsFilter, this.dark, this.memberFilter, this.monthFilter, this.selectedBucket, this.showAverage, this.categoryRepository, this.selectedSlice, this.onCategoryClick, this.loading, this.error), composer, 0, 248);
        }
        return kotlin.Unit.INSTANCE;
    }
}
