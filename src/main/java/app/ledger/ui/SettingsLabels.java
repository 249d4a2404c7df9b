/*
 * Holds the settings screens' fixed slot contents as static composable lambdas. Each is made from
 * a SlotContent, LabelSlotContent or LedgerTextContent value and an integer key. The Function2
 * fields take a composer and change flags. The Function3 fields are button contents and take one
 * more leading argument, which TextButton supplies as its row scope. SettingsTab and
 * StateBoundContent read these fields directly instead of building their own lambdas, so every use
 * shares the same instance.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
// 各页面共用的组合内容实例
public abstract class SettingsLabels {
    public static final Function2 settingsTitle;
    /**
     * Drawn as the Scaffold's topBar in SettingsTab, invoked there with change flags 0.
     */
    public static final Function2 settingsTopBar;
    public static final Function2 copyInviteCodeIcon;
    public static final Function2 appNameRow;
    public static final Function2 versionRow;
    /**
     * Button content of the dismiss button in StateBoundContent case 7.
     */
    public static final Function3 importDoneOkLabel;
    public static final Function2 importDoneTitle;
    public static final Function3 importFailedOkLabel;
    public static final Function2 importFailedTitle;
    public static final Function3 passwordCancelLabel;
    public static final Function3 passwordSaveLabel;
    /**
     * Button content of the dismiss button in StateBoundContent case 8.
     */
    public static final Function3 confirmCancelLabel;
    /**
     * The three password labels are drawn inside PasswordField in SettingsTab. The
     * current-password label appears only when the account already has a password.
     */
    public static final Function2 currentPasswordLabel;
    public static final Function2 newPasswordLabel;
    public static final Function2 repeatPasswordLabel;
    static {
        // Each wrapper is built once with a fixed integer key and false as the third argument.
        // appNameRow, versionRow, importDoneTitle and importFailedTitle use
        // LabelSlotContent branches 0, 1, 2 and 3. copyInviteCodeIcon is the share button content in
        // the invite-code row. currentPasswordLabel to repeatPasswordLabel use the three password-label slots.
        SlotContent settingsTitleContent = SlotContent.SETTINGS_TITLE;
        // Each key appears only once in this block. A new field needs a key that no other field
        // here uses.
        settingsTitle = ComposableLambdaKt.composableLambdaInstance(-533858517, false, settingsTitleContent);
        SlotContent settingsTopBarContent = SlotContent.SETTINGS_TOP_BAR;
        settingsTopBar = ComposableLambdaKt.composableLambdaInstance(-739815994, false, settingsTopBarContent);
        SlotContent copyIconContent = SlotContent.COPY_INVITE_CODE_ICON;
        copyInviteCodeIcon = ComposableLambdaKt.composableLambdaInstance(-1115217554, false, copyIconContent);
        LabelSlotContent appNameContent = LabelSlotContent.APP_NAME_ROW;
        appNameRow = ComposableLambdaKt.composableLambdaInstance(1773284072, false, appNameContent);
        LabelSlotContent versionContent = LabelSlotContent.VERSION_ROW;
        versionRow = ComposableLambdaKt.composableLambdaInstance(-1367262703, false, versionContent);
        // LedgerTextContent values are read as lower-case static fields. They are wrapped exactly
        // like the SlotContent and LabelSlotContent constants and feed the Function3 button slots.
        LedgerTextContent importDoneOkContent = LedgerTextContent.resultOkLabel;
        importDoneOkLabel = ComposableLambdaKt.composableLambdaInstance(560051904, false, importDoneOkContent);
        LabelSlotContent importDoneTitleContent = LabelSlotContent.IMPORT_DONE_TITLE;
        importDoneTitle = ComposableLambdaKt.composableLambdaInstance(-1322874745, false, importDoneTitleContent);
        LedgerTextContent importFailedOkContent = LedgerTextContent.errorOkLabel;
        importFailedOkLabel = ComposableLambdaKt.composableLambdaInstance(-925003647, false, importFailedOkContent);
        LabelSlotContent importFailedTitleContent = LabelSlotContent.IMPORT_FAILED_TITLE;
        importFailedTitle = ComposableLambdaKt.composableLambdaInstance(1487037000, false, importFailedTitleContent);
        LedgerTextContent passwordCancelContent = LedgerTextContent.cancelPasswordLabel;
        passwordCancelLabel = ComposableLambdaKt.composableLambdaInstance(-370711676, false, passwordCancelContent);
        LedgerTextContent passwordSaveContent = LedgerTextContent.savePasswordLabel;
        passwordSaveLabel = ComposableLambdaKt.composableLambdaInstance(1083721181, false, passwordSaveContent);
        LedgerTextContent confirmCancelContent = LedgerTextContent.cancelConfirmLabel;
        confirmCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1209359845, false, confirmCancelContent);
        SlotContent currentPasswordContent = SlotContent.CURRENT_PASSWORD_LABEL;
        currentPasswordLabel = ComposableLambdaKt.composableLambdaInstance(-7336182, false, currentPasswordContent);
        SlotContent newPasswordContent = SlotContent.NEW_PASSWORD_LABEL;
        newPasswordLabel = ComposableLambdaKt.composableLambdaInstance(414623173, false, newPasswordContent);
        SlotContent repeatPasswordContent = SlotContent.REPEAT_PASSWORD_LABEL;
        repeatPasswordLabel = ComposableLambdaKt.composableLambdaInstance(203877294, false, repeatPasswordContent);
    }
}
