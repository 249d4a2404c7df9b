package app.ledger.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import settings.SettingsItems;

/**
 * Restart block that calls titledItem again with all captured arguments.
 */
public final class TitledFieldContent implements Function2 {
    public final String title;
    public final String value;
    public final boolean isEnabled;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;
    public final int defaultFlags;

    public TitledFieldContent(String title, String value, boolean isEnabled, Function0 onConfirm, Function0 onCancel, int changed, int defaultFlags) {
        this.title = title;
        this.value = value;
        this.isEnabled = isEnabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Only changed gets the low bit and the update. defaultFlags is passed exactly as
        // captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsItems.titledItem(title, value, isEnabled, onConfirm, onCancel, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
