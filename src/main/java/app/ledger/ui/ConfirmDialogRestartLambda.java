/*
 * Replays one SettingsItems.confirmDialog call. The fields hold its arguments, and invoke passes
 * them back together with the Composer it receives. The second invoke argument is never read, so
 * the flags always come from the captured fields, and the result is always Unit.
 */
package app.ledger.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import settings.SettingsItems;

/**
 * Restart block that calls confirmDialog again with all captured arguments.
 */
public final class ConfirmDialogRestartLambda implements Function2 {
    public final String title;
    public final String confirmLabel;
    public final boolean destructive;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Flags captured from the original call. invoke sets their lowest bit before calling
     * updateChangedFlags, so a captured 4 reaches it as 5.
     */
    public final int changed;
    public final int defaultFlags;

    public ConfirmDialogRestartLambda(String title, String confirmLabel, boolean destructive, Function0 onConfirm, Function0 onCancel, int changed, int defaultFlags) {
        this.title = title;
        this.confirmLabel = confirmLabel;
        this.destructive = destructive;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails this cast with ClassCastException.
        Composer composer = (Composer) composerArg;
        // Only changed gets the low bit and the update. defaultFlags is passed exactly as
        // captured.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsItems.confirmDialog(title, confirmLabel, destructive, onConfirm, onCancel, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
