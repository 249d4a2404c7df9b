package app.ledger.ui;

import app.category.CategoryRepository;
import app.chart.DonutSlice;
import app.geometry.GeometryUtils;
import app.importer.CategoryPalette;
import com.belvovex.suiyin.net.CategoryStatDto;
import com.belvovex.suiyin.net.MonthlyStatsDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Donut chart of spending per category. Clicking a slice stores its key in selectedKey.
 */
public final class CategoryPieItem implements S1.f_2 {
    public final MonthlyStatsDto stats;
    public final CategoryRepository colorSource;
    public final boolean dark;
    public final L.d0_2 selectedKey;
    public final MonthlyFilterState viewModel;

    public CategoryPieItem(MonthlyStatsDto stats, CategoryRepository colorSource, boolean dark, L.d0_2 selectedKey, MonthlyFilterState viewModel) {
        this.stats = stats;
        this.colorSource = colorSource;
        this.dark = dark;
        this.selectedKey = selectedKey;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        List list;
        CategoryRepository categoryRepository;
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        T1.j_2.e(scope, "$this$item");
        if ((changed & 17) != 16 || !composer.x()) {
            app.ledger.ui2.LedgerComposables.spacerRow(0, composer);
            MonthlyStatsDto monthlyStatsDto = this.stats;
            Iterable byCategory = monthlyStatsDto.getByCategory();
            ArrayList arrayList = new ArrayList(G1.n_2.i0(byCategory, 10));
            Iterator it = byCategory.iterator();
            while (true) {
                boolean hasNextCategory = it.hasNext();
                categoryRepository = this.colorSource;
                if (!hasNextCategory) {
                    break;
                }
                CategoryStatDto categoryStatDto = (CategoryStatDto) it.next();
                // Slice color comes from the category key, its index in colorSource, and the dark
                // flag.
                arrayList.add(new DonutSlice(categoryStatDto.getCategoryKey(), CategoryPalette.categoryColor(categoryStatDto.getCategoryKey(), categoryRepository.indexOf(categoryStatDto.getCategoryKey()), this.dark), categoryStatDto.getTotalCents()));
            }
            // Anything past the first four slices is folded into a single grey slice.
            if (arrayList.size() > 5) {
                Iterable foldedSlices = G1.l_2.n0(4, arrayList);
                List keptSlices = G1.l_2.A0(arrayList, 4);
                List palette = CategoryPalette.palette;
                // The grey shade of the folded slice follows the dark flag.
                long foldedColor = e0.M_2.c(this.dark ? -10856366 : -3816774);
                Iterator it2 = foldedSlices.iterator();
                long foldedTotal = 0;
                while (it2.hasNext()) {
                    foldedTotal += ((DonutSlice) it2.next()).totalCents;
                }
                list = G1.l_2.x0(keptSlices, new DonutSlice("__folded__", foldedColor, foldedTotal));
            } else {
                list = arrayList;
            }
            // Finds the first slice whose key equals selectedKey. match stays null when nothing
            // matches, including a key that was folded away.
            Iterator it3 = list.iterator();
            Object match;
            while (true) {
                if (!it3.hasNext()) {
                    match = null;
                    break;
                }
                match = it3.next();
                if (T1.j_2.a(((DonutSlice) match).key, (String) this.selectedKey.getValue())) {
                    break;
                }
            }
            DonutSlice donutSlice = (DonutSlice) match;
            String str = (String) this.selectedKey.getValue();
            composer.Q(-741638553);
            Object cachedSelect = composer.G();
            L.X_2 composerSentinel = L.l_2.a;
            L.d0_2 mutableState = this.selectedKey;
            // The click callback is created once per composition slot and reused on later
            // recompositions.
            if (cachedSelect == composerSentinel) {
                cachedSelect = new ValueSetterLambda(mutableState, 16);
                composer.a0(cachedSelect);
            }
            S1.c_2 function1 = (S1.c_2) cachedSelect;
            composer.p(false);
            // The center content receives donutSlice, which may be null.
            GeometryUtils.donutChart(list, str, function1, 0.0f, androidx.compose.foundation.layout.b_2.i(GlassEffects.glassModifier(androidx.compose.foundation.layout.c_2.b(X.l_2.a, 1.0f), 0, 1, 0.0f, composer, 4), 0.0f, 16, 1), T.f_2.b(-306223456, new DonutCenterContent(donutSlice, categoryRepository, monthlyStatsDto, this.viewModel, 3), composer), composer, 196992);
            app.ledger.ui2.LedgerComposables.sectionHeader("点圆环任意一块，中心看这一类花了多少、占多少。", composer, 6);
        } else {
            composer.L();
        }
        return F1.A_2.a;
    }
}
