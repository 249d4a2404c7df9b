/*
 * Immutable value for one row read from an import file, with equals, hashCode and toString
 * covering all five fields.
 */
package app.importer;

import app.compose.ComposeRuntime;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/** One importable row read from a file. */
public final class ImportedRow {
    public final CategoryKind kind;
    /**
     * Money is held as a whole count of cents.
     */
    public final long amountCents;
    public final String categoryKey;
    public final String note;
    public final LocalDate spentAt;

    /**
     * Arguments come in a different order from the fields: amount, key, note, date, then kind.
     * categoryKey and note are both Strings, so swapping them at a call site still compiles and
     * silently mixes the two.
     */
    public ImportedRow(long amountCents, String categoryKey, String note, LocalDate spentAt, CategoryKind kind) {
        this.kind = kind;
        this.amountCents = amountCents;
        this.categoryKey = categoryKey;
        this.note = note;
        this.spentAt = spentAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedRow)) {
            return false;
        }
        ImportedRow importedRow = (ImportedRow) obj;
        // kind is compared with ==, and the other object fields with null-safe equality.
        return this.kind == importedRow.kind && this.amountCents == importedRow.amountCents && Intrinsics.areEqual(this.categoryKey, importedRow.categoryKey) && Intrinsics.areEqual(this.note, importedRow.note) && Intrinsics.areEqual(this.spentAt, importedRow.spentAt);
    }

    public final int hashCode() {
        return this.spentAt.hashCode() + ComposeRuntime.mixString(ComposeRuntime.mixString(ComposeRuntime.mixLong(this.kind.hashCode() * 31, 31, this.amountCents), 31, this.categoryKey), 31, this.note);
    }

    public final String toString() {
        return "ImportedRow(kind=" + this.kind + ", amountCents=" + this.amountCents + ", categoryKey=" + this.categoryKey + ", note=" + this.note + ", spentAt=" + this.spentAt + ")";
    }
}
