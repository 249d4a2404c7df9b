/*
 * Turns a tap on a ranked category into one onSelected call carrying the month, the category and
 * the member filter. The three values are read from the states and the repository at tap time, not
 * when the click object is built.
 */
package app.ledger.ui

import app.category.CategoryRepository
import app.importer.DateFormats
import app.importer.SpendCategory
import app.ledger.ui2.LedgerComposables
import com.belvovex.suiyin.net.CategoryStatDto

/**
 * A tap on a ranked category (an expense row is kind 1, an income row kind 0): hands the month, the
 * category and the member filter to [onSelected], which opens that category's records.
 */
class CategoryRankClick(
    private val onSelected: (String, SpendCategory, Int?) -> Unit,
    private val repository: CategoryRepository,
    private val stat: CategoryStatDto,
    private val monthState: MonthlyFilterState,
    private val memberState: MonthlyFilterState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The arguments are evaluated in order: the formatted month, the category lookup by stat's
        // key, then the possibly-null member id.
        onSelected(
            DateFormats.formatIsoMonth(LedgerComposables.monthOf(monthState)),
            repository.findCategory(stat.categoryKey),
            LedgerComposables.selectedUserId(memberState),
        )
    }
}
