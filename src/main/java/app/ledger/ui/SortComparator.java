/*
 * Orders elements in one of three ways chosen by sortKind: 0 sorts by the String first of a Pair,
 * ascending; 1 sorts by the LocalDate first of a Pair, from latest to earliest; any other value
 * sorts by RecordEntity.spentAt, ascending.
 */
package app.ledger.ui;

import app.category.RecordEntity;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

import java.time.LocalDate;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.sortKind) {
            case 0:
                return ComparisonsKt.compareValues((String) ((Pair) left).getFirst(), (String) ((Pair) right).getFirst());
            case 1:
                // The arguments are swapped, so a later date sorts first; compareValues ranks null
                // lowest, which with the swap places null dates last.
                return ComparisonsKt.compareValues((LocalDate) ((Pair) right).getFirst(), (LocalDate) ((Pair) left).getFirst());
            default:
                return ComparisonsKt.compareValues(((RecordEntity) left).spentAt, ((RecordEntity) right).spentAt);
        }
    }
}
