/*
 * Writes and reads a SpendCategory through kotlinx.serialization as six named elements, with one
 * shared INSTANCE. The descriptor built in the static block fixes each element's index, and
 * serialize, deserialize and childSerializers all address elements by those indices. serialize
 * writes the elements in order and leaves out a null id2 unless defaults are wanted. deserialize
 * accepts them in any order, records which ones it saw in a bit mask, and passes that mask with
 * the values to SpendCategory's constructor.
 */
package com.belvovex.suiyin.data;

import app.importer.CategoryKind;
import app.importer.SpendCategory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** The serializer of {@link SpendCategory}: key, name, emoji, kind, builtin, and the optional id2. */
public final class SpendCategory$$serializer implements GeneratedSerializer<SpendCategory> {
    public static final SpendCategory$$serializer INSTANCE = new SpendCategory$$serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.importer.SpendCategory", INSTANCE, 6);
        // addElement order sets indices 0 to 5; the second argument says whether the element may
        // be absent.
        d.addElement("key", false);
        d.addElement("name", false);
        d.addElement("emoji", false);
        d.addElement("kind", false);
        d.addElement("builtin", false);
        // Only id2 may be missing from the input; it then stays null.
        d.addElement("id2", true);
        descriptor = d;
    }

    private SpendCategory$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // kind's serializer is taken from SpendCategory itself, and serialize uses the same entry,
        // so both directions agree.
        KSerializer<?>[] kinds = SpendCategory.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kinds[3], BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SpendCategory deserialize(Decoder decoder) {
        KSerializer<?>[] children = childSerializers();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit i is set once element i is read: all six read gives 63, and all but id2 gives 31.
        int seen = 0;
        String key = null, name = null, emoji = null;
        CategoryKind kind = null;
        boolean builtin = false;
        Integer id = null;
        while (true) {
            // Elements come in the input's order; a key repeated in the input overwrites the
            // earlier value.
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: key = in.decodeStringElement(descriptor, 0); break;
                case 1: name = in.decodeStringElement(descriptor, 1); break;
                case 2: emoji = in.decodeStringElement(descriptor, 2); break;
                case 3: kind = (CategoryKind) in.decodeSerializableElement(descriptor, 3, (KSerializer<CategoryKind>) children[3], kind); break;
                case 4: builtin = in.decodeBooleanElement(descriptor, 4); break;
                case 5: id = (Integer) in.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, id); break;
                // An index outside 0 to 5 throws UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        // Elements never seen arrive as null or false, and the mask tells the constructor which
        // ones were present.
        return new SpendCategory(seen, key, name, emoji, kind, builtin, id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, SpendCategory value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, value.key);
        out.encodeStringElement(descriptor, 1, value.name);
        out.encodeStringElement(descriptor, 2, value.emoji);
        out.encodeSerializableElement(descriptor, 3, (KSerializer<CategoryKind>) SpendCategory.childSerializers[3], value.kind);
        out.encodeBooleanElement(descriptor, 4, value.builtin);
        // A null id2 is written only when the format asks for defaults, for example Json with
        // encodeDefaults.
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.id != null) {
            out.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, value.id);
        }
        out.endStructure(descriptor);
    }
}
