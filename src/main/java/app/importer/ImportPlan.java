/*
 * Immutable value for one import analysis, with equals, hashCode and toString built from all five
 * fields, so two plans are equal only when every field matches.
 */
package app.importer;

import app.hashing.HashMix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

/**
 * The result of analysing an import file: the importable rows, the number of duplicates, the rows
 * that could not be read and the categories not known yet.
 */
public final class ImportPlan {
    public final List<ImportedRow> rows;
    /**
     * A count only; the duplicate rows themselves are not kept in the plan.
     */
    public final int duplicates;
    /**
     * Raw List: this class puts no element type on problems and only passes it through equals,
     * hashCode and toString.
     */
    public final List problems;
    public final Set<String> unknownCategories;
    public final boolean assumedExpense;

    public ImportPlan(List<ImportedRow> rows, int duplicates, List problems, Set<String> unknownCategories, boolean assumedExpense) {
        this.rows = rows;
        this.duplicates = duplicates;
        this.problems = problems;
        this.unknownCategories = unknownCategories;
        this.assumedExpense = assumedExpense;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportPlan)) {
            return false;
        }
        ImportPlan importPlan = (ImportPlan) obj;
        // rows and problems compare as lists, so their order counts, while unknownCategories
        // compares as a set, where order does not.
        return Intrinsics.areEqual(this.rows, importPlan.rows) && this.duplicates == importPlan.duplicates && Intrinsics.areEqual(this.problems, importPlan.problems) && Intrinsics.areEqual(this.unknownCategories, importPlan.unknownCategories) && this.assumedExpense == importPlan.assumedExpense;
    }

    public final int hashCode() {
        // Combines the same five fields that equals compares, so equal plans always hash alike.
        return Boolean.hashCode(this.assumedExpense) + ((this.unknownCategories.hashCode() + ((this.problems.hashCode() + HashMix.mixInt(this.duplicates, this.rows.hashCode() * 31, 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ImportPlan(rows=" + this.rows + ", duplicates=" + this.duplicates + ", problems=" + this.problems + ", unknownCategories=" + this.unknownCategories + ", assumedExpense=" + this.assumedExpense + ")";
    }
}
