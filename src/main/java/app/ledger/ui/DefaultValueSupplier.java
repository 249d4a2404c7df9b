/*
 * Maps an int kind to a default value: an exception, a new snapshot state, a kotlinx.serialization
 * descriptor, or an enum serializer. Kinds 1 to 3 and the fallback branch build a new object on
 * every invoke. Kinds 4 to 8 return whatever the Json serializers give out. The states use
 * structural equality, so writing a value equal to the current one does not count as a change.
 */
package app.ledger.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import app.importer.CategoryKind;
import app.importer.DateFormats;

import kotlin.collections.ArraysKt;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Supplies one default value per kind. Kind 0 throws, kinds 1 to 3 give initial state values and
 * kinds 4 to 8 return fixed objects. Any other kind builds the RecordKind serializer.
 */
public final class DefaultValueSupplier implements Function0 {
    /**
     * Fixed at construction and read on every invoke. It has no range check: any value outside 0
     * to 8, negative ones included, falls through to the enum serializer.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 backs AppLocals.localContainer, so reading that container without a
                // provider fails here instead of yielding a default.
                throw new IllegalStateException("AppContainer \u672a\u63d0\u4f9b\uff0c\u68c0\u67e5 MainActivity \u662f\u5426\u5305\u4e86 CompositionLocalProvider");
            case 1:
                // Starts at the current year-month, formatted by DateFormats.formatIsoMonth and
                // read at the moment invoke runs.
                return SnapshotStateKt.mutableStateOf(DateFormats.formatIsoMonth(DateFormats.currentYearMonth()), SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf("WEEK", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 5:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 6:
                // JsonLiteralSerializer is not visible here; the element serializer hands out its descriptor.
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 7:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 8:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            default:
                {
                    // enum serializer for RecordKind with its serial names
                    CategoryKind[] values = CategoryKind.values();
                    // Serial names match CategoryKind.values() by position: the first constant is
                    // "expense" and the second is "income". Reordering the constants swaps these
                    // names. Where no name is found at an index, the constant's own name is used.
                    String[] serialNames = {"expense", "income"};
                    // One slot per serial name, all null, so the loop never pushes any
                    // annotations.
                    Annotation[][] annotations = {null, null};
                    Intrinsics.checkNotNullParameter(values, "values");
                    // The element count is values.length. The loop below adds exactly one element
                    // per constant, in order, so the two agree.
                    EnumDescriptor descriptor = new EnumDescriptor("com.example.ledger.data.RecordKind", values.length);
                    int index = 0;
                    for (CategoryKind categoryKind : values) {
                        int next = index + 1;
                        // getOrNull gives null past the end of serialNames. A third constant at
                        // index 2 would therefore take the fallback to its own name.
                        String name = (String) ArraysKt.getOrNull(serialNames, index);
                        if (name == null) {
                            name = categoryKind.name();
                        }
                        // false marks each enum element as not optional.
                        descriptor.addElement(name, false);
                        Annotation[] elementAnnotations = (Annotation[]) ArraysKt.getOrNull(annotations, index);
                        if (elementAnnotations != null) {
                            for (Annotation annotation : elementAnnotations) {
                                Intrinsics.checkNotNullParameter(annotation, "annotation");
                                descriptor.pushAnnotation(annotation);
                            }
                        }
                        index = next;
                    }
                    // The serializer gets the same constants array the descriptor was built from,
                    // so each constant is paired with the name at its position.
                    return new EnumSerializer("com.example.ledger.data.RecordKind", values, descriptor);
                }
        }
    }
}
