package app.ledger.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.DataSource;
import app.importer.CategoryPalette;

public abstract class ColorLocals {
    /**
     * The default supplier is LocalValueSupplier kind 0, which throws. A provider must therefore
     * supply the DataSource above every reader.
     */
    public static final L.z_2 defaultContainer;

    static {
        LocalValueSupplier localValueSupplier = new LocalValueSupplier(0);
        L.X_2 policy = L.X_2.i;
        defaultContainer = new L.z_2(policy, localValueSupplier);
    }

    public static final long themedColor(String str, L.p_2 composer) {
        T1.j_2.e(str, "key");
        composer.Q(-1348566925);
        int colorIndex = ((DataSource) composer.k(defaultContainer)).categoryColors.indexOf(str);
        I.F lightScheme = AppColors.lightScheme;
        composer.Q(1913374344);
        // Night mode comes from the Configuration uiMode night bits, where a masked value of 32
        // means night.
        boolean z = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
        composer.p(false);
        long jCategoryColor = CategoryPalette.categoryColor(str, colorIndex, z);
        composer.p(false);
        return jCategoryColor;
    }
}
