/*
 * Draws one ranking row in a lazy list. For the given index it takes the CategoryStatDto from
 * categories and looks up its SpendCategory and palette color through repository. It then passes
 * the total in cents, the ratio, the index and a row count to
 * LedgerComposables.categoryProgressRow. kind decides whether the row count comes from the expense
 * or the income list in stats, and which test-tag prefix is used. Each row also gets a new
 * CategoryRankClick built from onCategorySelected, repository, the row's stat and both filter
 * states.
 */
package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.category.CategoryRepository;
import app.importer.CategoryPalette;
import app.importer.SpendCategory;
import app.ledger.ui2.LedgerComposables;
import com.belvovex.suiyin.net.CategoryStatDto;
import com.belvovex.suiyin.net.MonthlyStatsDto;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class CategoryRankItems extends Lambda implements Function4 {

    public final int kind;

    /**
     * Read by row index, so each element must be a CategoryStatDto and each index given to invoke
     * must be below this list's size, or the get or the cast throws.
     */
    public final List categories;
    public final CategoryRepository repository;
    public final boolean dark;
    /**
     * Only the size of its expense or income list is read, as the row count passed to
     * categoryProgressRow.
     */
    public final MonthlyStatsDto stats;
    /**
     * Never called here; each row wraps it in a CategoryRankClick.
     */
    public final Function3 onCategorySelected;
    public final MonthlyFilterState monthState;
    public final MonthlyFilterState memberState;


    public CategoryRankItems(final List categories, final CategoryRepository repository, final boolean dark, final MonthlyStatsDto stats, final Function3 onCategorySelected, final MonthlyFilterState monthState, final MonthlyFilterState memberState, final int kind) {
        // Arity 4 matches invoke's four arguments: item scope, row index, Composer and changed
        // flags.
        super(4);
        this.kind = kind;

        this.categories = categories;
        this.repository = repository;
        this.dark = dark;
        this.stats = stats;
        this.onCategorySelected = onCategorySelected;
        this.monthState = monthState;
        this.memberState = memberState;
    }

    @Override
    public final Object invoke(final Object itemScope, final Object index, final Object composerObject, final Object changedObject) {

        // kind 0 ranks expense categories, any other kind ranks income categories
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) itemScope;
                int position = ((Number) index).intValue();
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                int dirty;
                // 6 is 4|2. When the caller set neither bit, composer.changed(item) adds 4 for a
                // changed scope or 2 for an unchanged one; otherwise the caller's bits stand.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(item) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // 48 is 32|16, the same scheme for position: 32 if it changed, 16 if not.
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(position) ? 32 : 16;
                }
                // 147 is 128|16|2|1 and 146 is 128|16|2. composer.skipToGroupEnd() is taken only when bits 128,
                // 16 and 2 are set, bit 1 is clear and composer.getSkipping() returns true.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object element = categories.get(position);
                    // 126 keeps bits 2 to 64, the item and position flags, and drops bit 1 before
                    // the shift below.
                    int dirtyBits = dirty & 126;
                    final CategoryStatDto stat = (CategoryStatDto) element;
                    // This group is closed by endReplaceGroup before the branch returns; the
                    // income branch opens its group under a different key.
                    composer.startReplaceGroup(-1512664848);
                    String categoryKey = stat.getCategoryKey();
                    CategoryRepository repository = this.repository;
                    SpendCategory category = repository.findCategory(categoryKey);
                    // The color depends on the key's position in repository as well as on the key
                    // itself.
                    long color = CategoryPalette.categoryColor(stat.getCategoryKey(), repository.indexOf(stat.getCategoryKey()), dark);
                    long totalCents = stat.getTotalCents();
                    double ratio = stat.getRatio();
                    // The count passed alongside position is the size of stats.getByCategory(),
                    // taken independently of categories.size().
                    final int size = stats.getByCategory().size();
                    // Shifting left by 9 and masking with 57344 (8192|16384|32768) keeps only the
                    // position flags and bit 64. An unchanged position's 16 becomes 8192 and a
                    // changed one's 32 becomes 16384, while the item's 2 or 4 become 1024 or 2048
                    // and are masked off. The tag is the prefix plus the key, so key food yields
                    // category-rank-food.
                    LedgerComposables.categoryProgressRow(category, color, totalCents, ratio, position, size,
                            new CategoryRankClick(onCategorySelected, this.repository, stat, monthState, memberState, 1),
                            TestTagKt.testTag(Modifier.Companion, "category-rank-" + stat.getCategoryKey()),
                            composer, dirtyBits << 9 & 57344);
                    composer.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LazyItemScope item = (LazyItemScope) itemScope;
                int position = ((Number) index).intValue();
                Composer composer = (Composer) composerObject;
                int changedFlags = ((Number) changedObject).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(item) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= composer.changed(position) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same steps as the expense branch; only the replace-group key, the income
                    // list used for the row count, the 0 handed to CategoryRankClick and the
                    // income-rank- tag prefix differ.
                    Object element = categories.get(position);
                    int dirtyBits = dirty & 126;
                    final CategoryStatDto stat = (CategoryStatDto) element;
                    composer.startReplaceGroup(-1510057624);
                    String categoryKey = stat.getCategoryKey();
                    CategoryRepository repository = this.repository;
                    SpendCategory category = repository.findCategory(categoryKey);
                    long color = CategoryPalette.categoryColor(stat.getCategoryKey(), repository.indexOf(stat.getCategoryKey()), dark);
                    long totalCents = stat.getTotalCents();
                    double ratio = stat.getRatio();
                    final int size = stats.getIncomeByCategory().size();
                    LedgerComposables.categoryProgressRow(category, color, totalCents, ratio, position, size,
                            new CategoryRankClick(onCategorySelected, this.repository, stat, monthState, memberState, 0),
                            TestTagKt.testTag(Modifier.Companion, "income-rank-" + stat.getCategoryKey()),
                            composer, dirtyBits << 9 & 57344);
                    composer.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
