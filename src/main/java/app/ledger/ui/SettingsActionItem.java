package app.ledger.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function2;

/** The 数据 section's import (kind 0) and export (kind 1) rows. Issue 14 fills them; until then they show nothing. */
public final class SettingsActionItem implements Function2 {
    public final ManagedActivityResultLauncher launcher;
    public final int kind;

    public SettingsActionItem(ManagedActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return kotlin.Unit.INSTANCE;
    }
}
