package app.ledger.ui;

import core.Unit;

import functions.Action0;
import functions.ComposableFunction;

import runtime.ComposeHelpers;
import runtime.Composer;

import settings.SettingsItems;

/**
 * Restart block that calls switchItem again with the same captured arguments.
 */
public final class BoolActionContent implements ComposableFunction {
    public final boolean enabled;
    public final Action0 onAction;
    public final int changed;

    public BoolActionContent(boolean enabled, Action0 onAction, int changed) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer localComposer = (Composer) composer;
        // The low bit is forced on before the captured flags are updated, and the result is passed
        // on.
        int mergedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        SettingsItems.switchItem(enabled, onAction, localComposer, mergedFlags);
        return Unit.INSTANCE;
    }
}
