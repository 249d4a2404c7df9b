/*
 * Renders the category donut section of a lazy list. Each per-category total in the monthly stats
 * becomes a colored DonutSlice, and when there are too many slices the tail is folded into one
 * extra slice before the list goes to DonutChart.donutChart. The selected key lives in a shared
 * MutableState. The chart gets its current value and a remembered callback built from that same
 * state, and the slice matching the key is passed to the center content. A spacer row comes before
 * the card and a fixed hint line after it.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.category.CategoryRepository;
import app.chart.DonutSlice;
import app.geometry.DonutChart;
import app.compose.ComposeRuntime;
import app.importer.CategoryPalette;
import com.belvovex.suiyin.net.CategoryStatDto;
import com.belvovex.suiyin.net.MonthlyStatsDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPieItem implements Function3 {
    public final MonthlyStatsDto stats;
    public final CategoryRepository repository;
    public final boolean dark;
    /**
     * Holds the key of the selected slice; its value is read on each composition and the state
     * itself is wrapped in the selection callback.
     */
    public final MutableState selectedKey;
    public final MonthlyFilterState granularityState;

    public CategoryPieItem(MonthlyStatsDto stats, CategoryRepository repository, boolean dark, MutableState selectedKey, MonthlyFilterState granularityState) {
        this.stats = stats;
        this.repository = repository;
        this.dark = dark;
        this.selectedKey = selectedKey;
        this.granularityState = granularityState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        List shownSlices;
        CategoryRepository categoryRepository;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // The body is emitted unless the changed flags match the no-change pattern and the
        // composer allows skipping; in that case skipToGroupEnd keeps the earlier output.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            app.ledger.ui2.LedgerComposables.spacerRow(0, composer);
            MonthlyStatsDto monthlyStatsDto = this.stats;
            Iterable byCategory = monthlyStatsDto.getByCategory();
            // Pre-sized from the category count, or 10 when the size is unknown; an empty
            // getByCategory() yields no slices, and the selection search below then finds nothing.
            ArrayList slices = new ArrayList(CollectionsKt.collectionSizeOrDefault(byCategory, 10));
            Iterator it = byCategory.iterator();
            while (true) {
                boolean hasNextCategory = it.hasNext();
                // Assigned before the exit check, so after the loop it still holds repository,
                // which is passed to the center content even when there are no categories.
                categoryRepository = this.repository;
                if (!hasNextCategory) {
                    break;
                }
                CategoryStatDto categoryStatDto = (CategoryStatDto) it.next();
                // Slice color comes from the category key, its index in repository, and the dark
                // flag.
                slices.add(new DonutSlice(categoryStatDto.getCategoryKey(), CategoryPalette.categoryColor(categoryStatDto.getCategoryKey(), categoryRepository.indexOf(categoryStatDto.getCategoryKey()), this.dark), categoryStatDto.getTotalCents()));
            }
            // Anything past the first four slices is folded into a single grey slice.
            if (slices.size() > 5) {
                Iterable foldedSlices = CollectionsKt.drop(slices, 4);
                List keptSlices = CollectionsKt.take(slices, 4);
                List palette = CategoryPalette.palette;
                // The folded slice takes one of two fixed colors picked by the dark flag, not a
                // palette entry.
                long foldedColor = ColorKt.Color(this.dark ? -10856366 : -3816774);
                Iterator it2 = foldedSlices.iterator();
                long foldedTotal = 0;
                while (it2.hasNext()) {
                    foldedTotal += ((DonutSlice) it2.next()).totalCents;
                }
                // The folded slice has the key "__folded__", so selecting it sets that key and the
                // search below then matches the folded slice.
                shownSlices = CollectionsKt.plus(keptSlices, new DonutSlice("__folded__", foldedColor, foldedTotal));
            } else {
                shownSlices = slices;
            }
            Iterator it3 = shownSlices.iterator();
            Object match;
            // Linear search for the first shown slice whose key equals the selected key; if the
            // selected category was folded away or no key matches, selectedSlice ends up null.
            while (true) {
                if (!it3.hasNext()) {
                    match = null;
                    break;
                }
                match = it3.next();
                if (Intrinsics.areEqual(((DonutSlice) match).key, (String) this.selectedKey.getValue())) {
                    break;
                }
            }
            DonutSlice selectedSlice = (DonutSlice) match;
            String selected = (String) this.selectedKey.getValue();
            // The callback is remembered inside this replace group. It is created once, when the
            // slot still holds the empty sentinel, and the same instance is reused on later
            // compositions.
            composer.startReplaceGroup(-741638553);
            Object cachedSelect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState selectedKey = this.selectedKey;
            if (cachedSelect == empty) {
                cachedSelect = new ValueSetterLambda(selectedKey, 16);
                composer.updateRememberedValue(cachedSelect);
            }
            Function1 onSliceSelected = (Function1) cachedSelect;
            composer.endReplaceGroup();
            // The center content receives selectedSlice, which may be null.
            DonutChart.donutChart(shownSlices, selected, onSliceSelected, 0.0f, ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0, 1, 0.0f, composer, 4), 0.0f, 16, 1), composable.ComposableLambdas.rememberComposableLambda(-306223456, new DialogAndDonutContent(selectedSlice, categoryRepository, monthlyStatsDto, this.granularityState, 3), composer), composer, 196992);
            app.ledger.ui2.LedgerComposables.sectionHint("点圆环任意一块，中心看这一类花了多少、占多少。", composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
