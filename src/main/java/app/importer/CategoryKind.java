/*
 * Holds two fixed record kinds, each pairing a lowercase wire name with an on-screen label:
 * wireName gives the stored and sent form, and label gives the shown one. entries lists both kinds
 * in declaration order.
 */
package app.importer;

import app.ledger.ui.DefaultValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Spending or income; on the wire and in the records table as "expense" / "income". */
public enum CategoryKind {
    EXPENSE("expense", "\u652f\u51fa"),
    INCOME("income", "\u6536\u5165");

    public static final KindCompanion Companion = new KindCompanion();
    /** The enum serializer, built by DefaultValueSupplier's default kind on first use. */
    public static final Lazy<Object> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueSupplier(9));
    public static final EnumEntries<CategoryKind> entries = EnumEntriesKt.enumEntries(values());

    private final String wireName;
    private final String label;

    CategoryKind(String wireName, String label) {
        this.wireName = wireName;
        this.label = label;
    }

    public final String wireName() {
        return wireName;
    }

    /** The name shown on screen. */
    public final String label() {
        return label;
    }
}
