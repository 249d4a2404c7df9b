/*
 * Draws one data row as a composable lambda that the caller invokes with a composer and change
 * flags. Both rows share the launcher and differ only in title, in the mode passed to
 * DataTransferKt.openPicker and in the test tag.
 */
package app.ledger.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function2;

import settings.SettingsItems;

/** A 数据 row: kind 0 imports a picked file, any other kind exports to a picked destination. */
public final class SettingsActionItem implements Function2 {
    public final ManagedActivityResultLauncher launcher;
    public final int kind;

    public SettingsActionItem(ManagedActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the flags equal 2 and the composer reports it may skip, the row
        // is skipped and its earlier output kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            // openPicker runs on every non-skipped pass, and its result becomes the row's click
            // argument: mode 0 here, 1 for the export row. The tags let UI tests find each row.
            SettingsItems.actionRow("从 Excel 或 CSV 导入", DataTransferKt.openPicker(this.launcher, 0), false, false, TestTagKt.testTag(Modifier.Companion, "import-records"), composer, 6, 12);
        } else {
            SettingsItems.actionRow("导出 CSV", DataTransferKt.openPicker(this.launcher, 1), false, false, TestTagKt.testTag(Modifier.Companion, "export-records"), composer, 6, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
