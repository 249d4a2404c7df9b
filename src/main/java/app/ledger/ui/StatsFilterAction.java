/*
 * Gives the stats filter its no-argument actions on one MonthlyFilterState, with the int variant
 * picking which runs and invoke always returning Unit. Month actions read the current month with
 * LedgerComposables.monthOf, shift it and write it back with setMonth, while the member action
 * writes memberId directly.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function0;
import app.ledger.ui2.LedgerComposables;

/**
 * Actions on filterState. Variant 0 moves back one month, variant 1 moves forward one month,
 * variant 2 writes back the current month, and any other variant resets memberId.
 */
public final class StatsFilterAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MonthlyFilterState filterState;

    public StatsFilterAction(MonthlyFilterState filterState, int variant) {
        this.variant = variant;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // YearMonth arithmetic carries across years: 2024-01 minus one is 2023-12, and
                // 2024-12 plus one, in variant 1, is 2025-01.
                LedgerComposables.setMonth(filterState, LedgerComposables.monthOf(filterState).minusMonths(1L));
                return unit;
            case 1:
                LedgerComposables.setMonth(filterState, LedgerComposables.monthOf(filterState).plusMonths(1L));
                return unit;
            case 2:
                // plusMonths(0) yields the same month, so this only pushes the current month
                // through setMonth again.
                LedgerComposables.setMonth(filterState, LedgerComposables.monthOf(filterState).plusMonths(0L));
                return unit;
            default:
                // Writes -1 to memberId and leaves the month unchanged.
                filterState.memberId.setValue(-1);
                return unit;
        }
    }
}
