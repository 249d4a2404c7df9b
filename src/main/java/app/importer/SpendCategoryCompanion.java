/*
 * Gives SpendCategory.Companion a serializer() that returns the shared SpendCategory serializer
 * instance.
 */
package app.importer;

import com.belvovex.suiyin.data.SpendCategory$$serializer;

import kotlinx.serialization.KSerializer;

public final class SpendCategoryCompanion {
    public final KSerializer<SpendCategory> serializer() {
        return SpendCategory$$serializer.INSTANCE;
    }
}
