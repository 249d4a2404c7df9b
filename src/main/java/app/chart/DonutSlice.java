/*
 * Holds one donut-chart slice as an immutable value: a non-null key, a color held as a long, and a
 * total in cents. Equality, hashing and text output use all three fields and pass the color
 * through ComposeRuntime helpers.
 */
package app.chart;

import app.compose.ComposeRuntime;

import kotlin.jvm.internal.Intrinsics;

public final class DonutSlice {
    public final String key;
    public final long color;
    public final long totalCents;

    public DonutSlice(String key, long color, long totalCents) {
        // A null key throws here, so hashCode can call key.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.color = color;
        this.totalCents = totalCents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DonutSlice)) {
            return false;
        }
        DonutSlice donutSlice = (DonutSlice) obj;
        // Slices are equal only when key, color and cents all match; color goes through sameColor
        // rather than ==.
        return Intrinsics.areEqual(this.key, donutSlice.key) && ComposeRuntime.sameColor(this.color, donutSlice.color) && this.totalCents == donutSlice.totalCents;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        // The key hash times 31 and the color are combined by mixLong, and the Long hash of the
        // cents is added.
        return Long.hashCode(this.totalCents) + ComposeRuntime.mixLong(keyHash, 31, this.color);
    }

    @Override
    public final String toString() {
        String colorToString = ComposeRuntime.colorToString(this.color);
        StringBuilder sb = new StringBuilder("DonutSlice(key=");
        sb.append(this.key);
        sb.append(", color=");
        sb.append(colorToString);
        sb.append(", totalCents=");
        sb.append(this.totalCents);
        sb.append(")");
        return sb.toString();
    }
}
