/*
 * Composes one settings value row whose text comes from two states read during composition, so a
 * change to either state recomposes the row.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import settings.SettingsItems;

/** Kind 2: the 数据同步 section's status row, from the syncing flag and the count of records not yet uploaded. */
public final class AccountSettingsContent implements Function2 {
    public final MutableState syncing;
    public final MutableState pending;
    public final int kind;

    public AccountSettingsContent(MutableState syncing, MutableState pending, int kind) {
        this.syncing = syncing;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer allows skipping, the row
        // composed earlier is kept untouched.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int count = ((Number) this.pending.getValue()).intValue();
            // Syncing takes precedence over the count. Otherwise, 3 pending records give "3 笔待上传",
            // and 0 gives the all-uploaded text.
            String status = (Boolean) this.syncing.getValue() ? "正在同步…" : count > 0 ? count + " 笔待上传" : "已全部上传";
            SettingsItems.valueRow("同步状态", status, null, null, composer, 6, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
