/*
 * Serializable category value with a key, display name, emoji, kind, built-in flag and optional
 * id. Instances come from the plain constructor or from the deserialization constructor, which
 * checks a bit mask of seen fields; equals, hashCode and toString cover all six fields. In
 * builtinCategories every entry has builtin true and a null id, and the other and other_income
 * entries share the same name and emoji text, so only key and kind tell them apart.
 */
package app.importer;

import app.compose.ComposeRuntime;

import com.belvovex.suiyin.data.SpendCategory$$serializer;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** A spending or income category with its display name and emoji. */
public final class SpendCategory {
    /**
     * Exposes serializer() for this type through the companion object.
     */
    public static final SpendCategoryCompanion Companion = new SpendCategoryCompanion();
    /**
     * One slot per field in declaration order; only slot 3, the kind field, holds a serializer,
     * and the rest are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, CategoryKind.Companion.serializer(), null, null};

    public final String key;
    public final String name;
    public final String emoji;
    public final CategoryKind kind;
    /**
     * True for every entry in builtinCategories.
     */
    public final boolean builtin;
    /**
     * Nullable: null on every built-in category and whenever the deserialized input lacks the
     * field.
     */
    public final Integer id;

    /** The built-in categories: expense first, income after it. */
    public static final List<SpendCategory> builtinCategories = CollectionsKt.listOf(new SpendCategory[]{new SpendCategory("food", "\u9910\u996e", "\ud83c\udf5c", CategoryKind.EXPENSE, true, null), new SpendCategory("grocery", "\u4e70\u83dc", "\ud83e\udd6c", CategoryKind.EXPENSE, true, null), new SpendCategory("transport", "\u4ea4\u901a", "\ud83d\ude87", CategoryKind.EXPENSE, true, null), new SpendCategory("shopping", "\u8d2d\u7269", "\ud83d\udecd\ufe0f", CategoryKind.EXPENSE, true, null), new SpendCategory("housing", "\u5c45\u4f4f", "\ud83c\udfe0", CategoryKind.EXPENSE, true, null), new SpendCategory("fun", "\u5a31\u4e50", "\ud83c\udfae", CategoryKind.EXPENSE, true, null), new SpendCategory("medical", "\u533b\u7597", "\ud83d\udc8a", CategoryKind.EXPENSE, true, null), new SpendCategory("gift", "\u4eba\u60c5", "\ud83e\udde7", CategoryKind.EXPENSE, true, null), new SpendCategory("hardware", "\u786c\u4ef6\u8bbe\u5907", "\ud83d\udcbb", CategoryKind.EXPENSE, true, null), new SpendCategory("subscription", "\u8f6f\u4ef6\u8ba2\u9605", "\ud83d\udd11", CategoryKind.EXPENSE, true, null), new SpendCategory("carcare", "\u6c7d\u8f66\u7ef4\u62a4", "\ud83d\ude97", CategoryKind.EXPENSE, true, null), new SpendCategory("other", "\u5176\u4ed6", "\u2601\ufe0f", CategoryKind.EXPENSE, true, null), new SpendCategory("salary", "\u5de5\u8d44", "\ud83d\udcb0", CategoryKind.INCOME, true, null), new SpendCategory("bonus", "\u5956\u91d1", "\ud83c\udf89", CategoryKind.INCOME, true, null), new SpendCategory("redpacket", "\u7ea2\u5305", "\ud83e\udde7", CategoryKind.INCOME, true, null), new SpendCategory("invest", "\u7406\u8d22", "\ud83d\udcc8", CategoryKind.INCOME, true, null), new SpendCategory("refund", "\u9000\u6b3e", "\u21a9\ufe0f", CategoryKind.INCOME, true, null), new SpendCategory("other_income", "\u5176\u4ed6", "\u2601\ufe0f", CategoryKind.INCOME, true, null)});

    /**
     * Sets all six fields exactly as given, with no checks.
     */
    public SpendCategory(String key, String name, String emoji, CategoryKind kind, boolean builtin, Integer id) {
        this.key = key;
        this.name = name;
        this.emoji = emoji;
        this.kind = kind;
        this.builtin = builtin;
        this.id = id;
    }

    /** Deserialization constructor: the first five fields are required, id is optional. */
    public SpendCategory(int seen, String key, String name, String emoji, CategoryKind kind, boolean builtin, Integer id) {
        // Bits 0 to 4 mark key, name, emoji, kind and builtin. If any of them is missing, the
        // masked value differs from 31: seen = 29 lacks bit 1, so 29 & 31 = 29, and a
        // missing-field exception is thrown with the expected mask 31 and the serializer's
        // descriptor.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SpendCategory$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only when all five required bits are set.
        this.key = key;
        this.name = name;
        this.emoji = emoji;
        this.kind = kind;
        this.builtin = builtin;
        // Bit 32 flags id. seen = 31 leaves id null, while seen = 63 keeps the decoded value.
        if ((seen & 32) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
    }

    /**
     * Compares all six fields: kind with == and the rest null-safely.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpendCategory)) {
            return false;
        }
        SpendCategory spendCategory = (SpendCategory) obj;
        // id takes part in equality, so a category carrying an id never equals the same built-in
        // with a null id.
        if (!Intrinsics.areEqual(this.key, spendCategory.key) || !Intrinsics.areEqual(this.name, spendCategory.name) || !Intrinsics.areEqual(this.emoji, spendCategory.emoji) || this.kind != spendCategory.kind || this.builtin != spendCategory.builtin || !Intrinsics.areEqual(this.id, spendCategory.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds key, name, emoji, kind and builtin in turn, then adds the id's hash, covering the
        // same six fields that equals compares.
        int hash = ComposeRuntime.mixBoolean((this.kind.hashCode() + ComposeRuntime.mixString(ComposeRuntime.mixString(this.key.hashCode() * 31, 31, this.name), 31, this.emoji)) * 31, 31, this.builtin);
        Integer num = this.id;
        // A null id contributes 0.
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "SpendCategory(key=" + this.key + ", name=" + this.name + ", emoji=" + this.emoji + ", kind=" + this.kind + ", builtin=" + this.builtin + ", id=" + this.id + ")";
    }
}
