/*
 * Defines the composition local that carries the AppContainer down the tree, plus a helper that
 * reads it together with the device configuration to colour a category. themedColor opens two
 * nested replace groups and closes them in reverse order, so it must be called during composition
 * with the current composer.
 */
package app.ledger.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.data.AppContainer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.importer.CategoryPalette;

public abstract class AppLocals {
    /**
     * The default supplier is DefaultValueSupplier kind 0, which throws. A provider must therefore
     * supply the AppContainer above every reader.
     */
    public static final ProvidableCompositionLocal localContainer;

    static {
        DefaultValueSupplier missingContainer = new DefaultValueSupplier(0);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Structural equality compares provided values with equals. AppContainer doesn't override
        // equals, so readers are notified only when a different instance is provided.
        localContainer = CompositionLocalKt.compositionLocalOf(policy, missingContainer);
    }

    public static final long themedColor(String key, Composer composer) {
        Intrinsics.checkNotNullParameter(key, "key");
        composer.startReplaceGroup(-1348566925);
        // This is the category's position in the repository, which the palette gets together with
        // the key.
        int colorIndex = ((AppContainer) composer.consume(localContainer)).categoryRepository.indexOf(key);
        composer.startReplaceGroup(1913374344);
        // Night mode comes from the Configuration uiMode night bits, where a masked value of 32
        // means night.
        boolean night = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
        composer.endReplaceGroup();
        // The colour depends on the key, the index and the night flag, so a change of night mode
        // or of category order gives a new colour on recomposition.
        long color = CategoryPalette.categoryColor(key, colorIndex, night);
        composer.endReplaceGroup();
        return color;
    }
}
