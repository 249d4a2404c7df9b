/*
 * Draws one account row from the user state and wraps the dialog state into the click action. The
 * user is read as a UserDto that may be null, and both rows fall back for a null user.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.belvovex.suiyin.net.UserDto;

import kotlin.jvm.functions.Function2;

import settings.SettingsItems;

/** A row of the 账号 section: kind 0 the nickname, any other kind the password; a tap opens its dialog. */
public final class SettingsGroupItem implements Function2 {
    public final MutableState user;
    public final MutableState dialog;
    public final int kind;

    public SettingsGroupItem(MutableState user, MutableState dialog, int kind) {
        this.user = user;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The user is read before the skip check, so it is read on every call, even when the row
        // is then skipped.
        UserDto userDto = (UserDto) this.user.getValue();
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            // A null user shows "-" instead of a nickname. The nickname and password rows use
            // ToggleAction kinds 8 and 9.
            SettingsItems.valueRow("昵称", userDto == null ? "-" : userDto.getNickname(), new ToggleAction(this.dialog, 8), null, composer, 6, 8);
        } else {
            // With no user loaded, the row is drawn as if the account already has a password.
            // SettingsTab's PasswordDialog uses the same default.
            SettingsItems.passwordRow(userDto == null || userDto.getHasPassword(), new ToggleAction(this.dialog, 9), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
