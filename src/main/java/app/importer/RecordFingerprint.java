/*
 * Immutable key made of day, kind, amount, category key and note. Two fingerprints are equal only
 * when all five match, and hashCode mixes the same fields, so the type can serve as a key in a
 * hash set or map.
 */
package app.importer;

import app.compose.ComposeRuntime;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

/** The fields that identify a record when looking for duplicates. */
public final class RecordFingerprint {
    public final LocalDate day;
    public final CategoryKind kind;
    public final long amountCents;
    public final String categoryKey;
    /**
     * Compared exactly, so notes that differ only in case or spacing give different fingerprints.
     */
    public final String note;

    /**
     * Argument order differs from field order: amount, key, note, day, kind.
     */
    public RecordFingerprint(long amountCents, String categoryKey, String note, LocalDate day, CategoryKind kind) {
        this.day = day;
        this.kind = kind;
        this.amountCents = amountCents;
        this.categoryKey = categoryKey;
        this.note = note;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordFingerprint)) {
            return false;
        }
        RecordFingerprint recordFingerprint = (RecordFingerprint) obj;
        return Intrinsics.areEqual(this.day, recordFingerprint.day) && this.kind == recordFingerprint.kind && this.amountCents == recordFingerprint.amountCents && Intrinsics.areEqual(this.categoryKey, recordFingerprint.categoryKey) && Intrinsics.areEqual(this.note, recordFingerprint.note);
    }

    public final int hashCode() {
        // Mixes all five fields that equals compares, so equal fingerprints always produce the
        // same hash.
        return this.note.hashCode() + ComposeRuntime.mixString(ComposeRuntime.mixLong((this.kind.hashCode() + (this.day.hashCode() * 31)) * 31, 31, this.amountCents), 31, this.categoryKey);
    }

    public final String toString() {
        return "RecordFingerprint(day=" + this.day + ", kind=" + this.kind + ", amountCents=" + this.amountCents + ", categoryKey=" + this.categoryKey + ", note=" + this.note + ")";
    }
}
