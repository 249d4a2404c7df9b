package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
// 各页面共用的组合内容实例
public abstract class ScreenComposables2 {
    public static final Function2 composable02;
    public static final Function2 composable03;
    public static final Function2 composable04;
    public static final Function2 composable05;
    public static final Function2 composable06;
    public static final Function3 composable07;
    public static final Function2 composable08;
    public static final Function3 composable09;
    public static final Function2 composable10;
    public static final Function3 composable11;
    public static final Function3 composable12;
    public static final Function3 composable13;
    public static final Function2 composable14;
    public static final Function2 composable15;
    public static final Function2 composable16;
    static {
        // Each wrapper is built once with a fixed integer key and false as the third argument.
        // Local names do not describe the content. composable05, 06, 08 and 10 use
        // StatusLabelLambda branches 0, 1, 2 and 3. composable04 is the share button content in
        // the invite-code row. composable14 to 16 use the three password-label slots.
        SlotContent resetButtonVisual = SlotContent.SETTINGS_TITLE;
        composable02 = ComposableLambdaKt.composableLambdaInstance(-533858517, false, resetButtonVisual);
        SlotContent monthHeaderVisual = SlotContent.SHEET;
        composable03 = ComposableLambdaKt.composableLambdaInstance(-739815994, false, monthHeaderVisual);
        SlotContent copyInviteCodeIcon = SlotContent.COPY_INVITE_CODE_ICON;
        composable04 = ComposableLambdaKt.composableLambdaInstance(-1115217554, false, copyInviteCodeIcon);
        StatusLabelLambda recordImportStatus = StatusLabelLambda.instance0;
        composable05 = ComposableLambdaKt.composableLambdaInstance(1773284072, false, recordImportStatus);
        StatusLabelLambda webdavExportStatus = StatusLabelLambda.instance1;
        composable06 = ComposableLambdaKt.composableLambdaInstance(-1367262703, false, webdavExportStatus);
        LedgerTextContent successResult = LedgerTextContent.variant23;
        composable07 = ComposableLambdaKt.composableLambdaInstance(560051904, false, successResult);
        StatusLabelLambda successFailure = StatusLabelLambda.instance2;
        composable08 = ComposableLambdaKt.composableLambdaInstance(-1322874745, false, successFailure);
        LedgerTextContent failureResult = LedgerTextContent.variant24;
        composable09 = ComposableLambdaKt.composableLambdaInstance(-925003647, false, failureResult);
        StatusLabelLambda chartPreviousLabel = StatusLabelLambda.instance3;
        composable10 = ComposableLambdaKt.composableLambdaInstance(1487037000, false, chartPreviousLabel);
        LedgerTextContent titleLabel = LedgerTextContent.variant20;
        composable11 = ComposableLambdaKt.composableLambdaInstance(-370711676, false, titleLabel);
        LedgerTextContent addRecordToggle = LedgerTextContent.variant21;
        composable12 = ComposableLambdaKt.composableLambdaInstance(1083721181, false, addRecordToggle);
        LedgerTextContent typeOptionLabel = LedgerTextContent.variant22;
        composable13 = ComposableLambdaKt.composableLambdaInstance(-1209359845, false, typeOptionLabel);
        SlotContent localReminders = SlotContent.CURRENT_PASSWORD_LABEL;
        composable14 = ComposableLambdaKt.composableLambdaInstance(-7336182, false, localReminders);
        SlotContent nextRecord = SlotContent.NEW_PASSWORD_LABEL;
        composable15 = ComposableLambdaKt.composableLambdaInstance(414623173, false, nextRecord);
        SlotContent updateLabel = SlotContent.REPEAT_PASSWORD_LABEL;
        composable16 = ComposableLambdaKt.composableLambdaInstance(203877294, false, updateLabel);
    }
}
