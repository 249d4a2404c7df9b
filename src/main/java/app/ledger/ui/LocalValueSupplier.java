package app.ledger.ui;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import app.data.PeriodKeys;
import app.data.RecordKind;

/**
 * Supplies one default value per kind. Kind 0 throws, kinds 1 to 3 give initial state values and
 * kinds 4 to 8 return fixed objects. Any other kind builds the RecordKind serializer.
 */
public final class LocalValueSupplier implements S1.a_2 {
    public final int kind;

    public LocalValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                // Kind 0 backs ColorLocals.defaultContainer, so reading that container without a
                // provider fails here instead of yielding a default.
                throw new IllegalStateException("AppContainer \u672a\u63d0\u4f9b\uff0c\u68c0\u67e5 MainActivity \u662f\u5426\u5305\u4e86 CompositionLocalProvider");
            case 1:
                return L.d_2.L(PeriodKeys.format(PeriodKeys.current()), L.X_2.i);
            case 2:
                return L.d_2.L("WEEK", L.X_2.i);
            case 3:
                return L.d_2.L(-1, L.X_2.i);
            case 4:
                return s2.B_2.b;
            case 5:
                return s2.u_2.b;
            case 6:
                return s2.r_2.b;
            case 7:
                return s2.y_2.b;
            case 8:
                return s2.g_2.b;
            default:
                {
                    // enum serializer for RecordKind with its serial names
                    RecordKind[] values = RecordKind.values();
                    // Serial names match RecordKind.values() by position: the first constant is
                    // "expense" and the second is "income". Reordering the constants swaps these
                    // names. Where no name is found at an index, the constant's own name is used.
                    String[] serialNames = {"expense", "income"};
                    Annotation[][] annotations = {null, null};
                    T1.j_2.e(values, "values");
                    r2.u_2 descriptor = new r2.u_2("com.example.ledger.data.RecordKind", values.length);
                    int index = 0;
                    for (RecordKind recordKind : values) {
                        int next = index + 1;
                        String name = (String) G1.k_2.f0(index, serialNames);
                        if (name == null) {
                            name = recordKind.name();
                        }
                        descriptor.m(name, false);
                        Annotation[] elementAnnotations = (Annotation[]) G1.k_2.f0(index, annotations);
                        if (elementAnnotations != null) {
                            for (Annotation annotation : elementAnnotations) {
                                T1.j_2.e(annotation, "annotation");
                                int element = descriptor.d;
                                List[] elementLists = descriptor.f;
                                List list = elementLists[element];
                                if (list == null) {
                                    list = new ArrayList<>(1);
                                    elementLists[descriptor.d] = list;
                                }
                                list.add(annotation);
                            }
                        }
                        index = next;
                    }
                    r2.v_2 serializer = new r2.v_2("com.example.ledger.data.RecordKind", values);
                    serializer.b = descriptor;
                    return serializer;
                }
        }
    }
}
