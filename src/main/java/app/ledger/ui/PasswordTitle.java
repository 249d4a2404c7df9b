/*
 * Composable title lambda that renders one of two fixed titles: the first when hasPassword is true
 * and the second otherwise.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import widgets.TextComposables;

public final class PasswordTitle implements Function2 {
    public final boolean hasPassword;

    public PasswordTitle(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the low two bits of the changed argument are exactly 2 and
        // the composer allows skipping; any other flags draw the text again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text(this.hasPassword ? "修改密码" : "设置密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
