package app.importer;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class KindCompanion {
    /** Parses a kind's wire name. Anything but income is treated as expense. */
    public static CategoryKind kindFromText(String str) {
        // The match is exact and null-tolerant: null or "Income" both give EXPENSE.
        if (Intrinsics.areEqual(str, "income")) {
            return CategoryKind.INCOME;
        }
        return CategoryKind.EXPENSE;
    }

    public final KSerializer<CategoryKind> serializer() {
        return (KSerializer<CategoryKind>) ((Lazy) CategoryKind.cachedSerializer).getValue();
    }
}
