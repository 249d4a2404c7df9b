package app.ledger.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.data.DataSource;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import app.importer.CategoryPalette;

public abstract class ColorLocals {
    /**
     * The default supplier is LocalValueSupplier kind 0, which throws. A provider must therefore
     * supply the DataSource above every reader.
     */
    public static final ProvidableCompositionLocal defaultContainer;

    static {
        LocalValueSupplier localValueSupplier = new LocalValueSupplier(0);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        defaultContainer = CompositionLocalKt.compositionLocalOf(policy, localValueSupplier);
    }

    public static final long themedColor(String str, Composer composer) {
        Intrinsics.checkNotNullParameter(str, "key");
        composer.startReplaceGroup(-1348566925);
        int colorIndex = ((DataSource) composer.consume(defaultContainer)).categoryColors.indexOf(str);
        ColorScheme lightScheme = AppColors.lightScheme;
        composer.startReplaceGroup(1913374344);
        // Night mode comes from the Configuration uiMode night bits, where a masked value of 32
        // means night.
        boolean z = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
        composer.endReplaceGroup();
        long jCategoryColor = CategoryPalette.categoryColor(str, colorIndex, z);
        composer.endReplaceGroup();
        return jCategoryColor;
    }
}
