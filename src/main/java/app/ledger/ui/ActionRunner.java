/*
 * Runs one of several no-argument actions picked by kind, each acting on the single payload
 * object. Kind 0 logs the session out, kind 1 flips the amounts-hidden flag, kind 2 yields the
 * descriptor's hash, and any other kind builds an object descriptor. No state is kept beyond the
 * two final fields.
 */
package app.ledger.ui;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import app.account.SessionManager;

/**
 * payload must have the type its kind expects, or the cast throws: SessionManager for 0,
 * AmountsHiddenState for 1, a SerialDescriptor for 2, and an ObjectSerializer for any other kind.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SessionManager) this.payload).logout();
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    AmountsHiddenState amountsHiddenState = (AmountsHiddenState) this.payload;
                    // The new value is the negation of the current one, so true becomes false and
                    // false becomes true; a null current value fails on unboxing.
                    amountsHiddenState.setValue(!(Boolean) amountsHiddenState.getValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    SerialDescriptor descriptor = (SerialDescriptor) this.payload;
                    return descriptor.hashCode();
                }
            default:
                // Any kind below 0 or above 2 lands here and returns a fresh descriptor named
                // "kotlin.Unit" with object kind and an empty type-parameter array.
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new LambdaAdapter(7, (ObjectSerializer) this.payload));
        }
    }
}
