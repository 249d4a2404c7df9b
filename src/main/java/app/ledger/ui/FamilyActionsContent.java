/*
 * Fills a settings group with the family ledger's two action rows. invoke registers one composable
 * per row, each a StateBoundContent holding that row's confirm flag: variant 11 for the invite
 * code row and 12 for the leave row. The MutableState holders are handed over as they are, so any
 * other reader of those holders sees whatever the rows write.
 */
package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Kind 1: the family ledger's action rows, "换一张邀请码" and "退出这个账本", each opening its confirm. */
public final class FamilyActionsContent implements Function1 {
    public final MutableState resetConfirm;
    public final MutableState leaveConfirm;
    public final int kind;

    public FamilyActionsContent(MutableState resetConfirm, MutableState leaveConfirm, int kind) {
        this.resetConfirm = resetConfirm;
        this.leaveConfirm = leaveConfirm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        SettingsGroupScope group = (SettingsGroupScope) arg;
        // The receiver must be non-null; a null one fails here, before any row is registered.
        Intrinsics.checkNotNullParameter(group, "$this$SettingsGroup");
        group.register(new ComposableLambdaImpl(-1822361107, true, new StateBoundContent(this.resetConfirm, 11)));
        group.register(new ComposableLambdaImpl(1469290254, true, new StateBoundContent(this.leaveConfirm, 12)));
        return kotlin.Unit.INSTANCE;
    }
}
