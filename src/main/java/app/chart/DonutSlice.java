package app.chart;

import e0.w_2;

/**
 * Immutable value with a key, a color and a total in cents. The key must be non-null, and the
 * constructor checks it.
 */
public final class DonutSlice {
    public final String key;
    public final long color;
    public final long totalCents;

    public DonutSlice(String key, long color, long totalCents) {
        T1.j_2.e(key, "key");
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
        return T1.j_2.a(this.key, donutSlice.key) && w_2.c(this.color, donutSlice.color) && this.totalCents == donutSlice.totalCents;
    }

    /**
     * Hashes the same three fields that equals compares, so equal slices get equal hashes.
     */
    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int hashSeed = w_2.h;
        return Long.hashCode(this.totalCents) + C.j_2.b(keyHash, 31, this.color);
    }

    @Override
    public final String toString() {
        String colorToString = w_2.i(this.color);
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
