package app.ledger.ui;

// 各页面共用的组合内容实例
public abstract class ScreenComposables2 {
    public static final T.a_2 composable02;
    public static final T.a_2 composable03;
    public static final T.a_2 composable04;
    public static final T.a_2 composable05;
    public static final T.a_2 composable06;
    public static final T.a_2 composable07;
    public static final T.a_2 composable08;
    public static final T.a_2 composable09;
    public static final T.a_2 composable10;
    public static final T.a_2 composable11;
    public static final T.a_2 composable12;
    public static final T.a_2 composable13;
    public static final T.a_2 composable14;
    public static final T.a_2 composable15;
    public static final T.a_2 composable16;
    static {
        // Each wrapper is built once with a fixed integer key and false as the third argument.
        // Local names do not describe the content. composable05, 06, 08 and 10 use
        // StatusLabelLambda branches 0, 1, 2 and 3. composable04 is the share button content in
        // the invite-code row. composable14 to 16 use the three password-label slots.
        SlotContent resetButtonVisual = SlotContent.settingsTitle;
        composable02 = new T.a_2(-533858517, resetButtonVisual, false);
        SlotContent monthHeaderVisual = SlotContent.placeholderView;
        composable03 = new T.a_2(-739815994, monthHeaderVisual, false);
        SlotContent copyInviteCodeIcon = SlotContent.copyInviteCodeIcon;
        composable04 = new T.a_2(-1115217554, copyInviteCodeIcon, false);
        StatusLabelLambda recordImportStatus = StatusLabelLambda.instance0;
        composable05 = new T.a_2(1773284072, recordImportStatus, false);
        StatusLabelLambda webdavExportStatus = StatusLabelLambda.instance1;
        composable06 = new T.a_2(-1367262703, webdavExportStatus, false);
        LedgerTextContent successResult = LedgerTextContent.variant23;
        composable07 = new T.a_2(560051904, successResult, false);
        StatusLabelLambda successFailure = StatusLabelLambda.instance2;
        composable08 = new T.a_2(-1322874745, successFailure, false);
        LedgerTextContent failureResult = LedgerTextContent.variant24;
        composable09 = new T.a_2(-925003647, failureResult, false);
        StatusLabelLambda chartPreviousLabel = StatusLabelLambda.instance3;
        composable10 = new T.a_2(1487037000, chartPreviousLabel, false);
        LedgerTextContent titleLabel = LedgerTextContent.variant20;
        composable11 = new T.a_2(-370711676, titleLabel, false);
        LedgerTextContent addRecordToggle = LedgerTextContent.variant21;
        composable12 = new T.a_2(1083721181, addRecordToggle, false);
        LedgerTextContent typeOptionLabel = LedgerTextContent.variant22;
        composable13 = new T.a_2(-1209359845, typeOptionLabel, false);
        SlotContent localReminders = SlotContent.currentPasswordLabel;
        composable14 = new T.a_2(-7336182, localReminders, false);
        SlotContent nextRecord = SlotContent.newPasswordLabel;
        composable15 = new T.a_2(414623173, nextRecord, false);
        SlotContent updateLabel = SlotContent.confirmPasswordLabel;
        composable16 = new T.a_2(203877294, updateLabel, false);
    }
}
