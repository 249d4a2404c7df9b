package app.ledger.ui;

import app.category.RecordEntity;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.time.LocalDate;
import java.util.Comparator;

/**
 * Sort kind 0 orders pairs by String key ascending. Kind 1 orders by date descending, because its
 * arguments are swapped: the 5th sorts before the 1st. Any other kind orders records by spentAt
 * ascending.
 */
public final class SortComparator implements Comparator {
    public final int $sortKind;

    public SortComparator(int i) {
        this.$sortKind = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.$sortKind) {
            case 0:
                return ComparisonsKt.compareValues((String) ((Pair) t).getFirst(), (String) ((Pair) t2).getFirst());
            case 1:
                return ComparisonsKt.compareValues((LocalDate) ((Pair) t2).getFirst(), (LocalDate) ((Pair) t).getFirst());
            default:
                return ComparisonsKt.compareValues(((RecordEntity) t).spentAt, ((RecordEntity) t2).spentAt);
        }
    }
}
