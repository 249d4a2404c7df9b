package app.importer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class KindCompanion {
    /** Parses a kind's wire name. Anything but income is treated as expense. */
    public static CategoryKind kindFromText(String text) {
        // The match is exact and null-tolerant: null or "Income" both give EXPENSE.
        if (Intrinsics.areEqual(text, "income")) {
            return CategoryKind.INCOME;
        }
        return CategoryKind.EXPENSE;
    }

    public final KSerializer<CategoryKind> serializer() {
        return (KSerializer<CategoryKind>) CategoryKind.cachedSerializer.getValue();
    }
}
