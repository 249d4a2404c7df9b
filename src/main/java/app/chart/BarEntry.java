/*
 * Holds one chart bucket: the key that selection compares against, the label drawn on the axis,
 * and expense and income amounts in cents. equals and hashCode cover all four fields, so two
 * entries are equal only when every field matches.
 */
package app.chart;

import app.compose.ComposeRuntime;

import kotlin.jvm.internal.Intrinsics;
public final class BarEntry {
    public final String bucket;
    public final String label;
    public final long expenseCents;
    public final long incomeCents;

    public BarEntry(String bucket, String label, long expenseCents, long incomeCents) {
        Intrinsics.checkNotNullParameter(bucket, "bucket");
        Intrinsics.checkNotNullParameter(label, "label");
        this.bucket = bucket;
        this.label = label;
        this.expenseCents = expenseCents;
        this.incomeCents = incomeCents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarEntry)) {
            return false;
        }
        BarEntry barEntry = (BarEntry) obj;
        return Intrinsics.areEqual(this.bucket, barEntry.bucket) && Intrinsics.areEqual(this.label, barEntry.label) && this.expenseCents == barEntry.expenseCents && this.incomeCents == barEntry.incomeCents;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields into one hash, starting with bucket and adding income last.
        int mixedHash = ComposeRuntime.mixLong(ComposeRuntime.mixString(this.bucket.hashCode() * 31, 31, this.label), 31, this.expenseCents);
        return Long.hashCode(this.incomeCents) + mixedHash;
    }

    @Override
    public final String toString() {
        return "BarEntry(bucket=" + this.bucket + ", label=" + this.label + ", expenseCents=" + this.expenseCents + ", incomeCents=" + this.incomeCents + ")";
    }
}
