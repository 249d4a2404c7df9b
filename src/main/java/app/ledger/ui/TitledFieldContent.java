package app.ledger.ui;

import core.Unit;

import functions.Action0;
import functions.ComposableFunction;

import runtime.ComposeHelpers;
import runtime.Composer;

import settings.SettingsItems;

/**
 * Restart block that calls titledItem again with all captured arguments.
 */
public final class TitledFieldContent implements ComposableFunction {
    public final String title;
    public final String value;
    public final boolean isEnabled;
    public final Action0 onConfirm;
    public final Action0 onCancel;
    public final int changed;
    public final int defaultFlags;

    public TitledFieldContent(String title, String value, boolean isEnabled, Action0 onConfirm, Action0 onCancel, int changed, int defaultFlags) {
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
        int updatedChanged = ComposeHelpers.updateChangedFlags(this.changed | 1);
        SettingsItems.titledItem(title, value, isEnabled, onConfirm, onCancel, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
