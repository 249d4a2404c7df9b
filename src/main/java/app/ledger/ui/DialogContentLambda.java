/*
 * Supplies composable content for four slots, chosen by kind: a date picker inside a date picker
 * dialog, a text button in a top app bar, an "add-record" icon button in a centered top app bar,
 * and the text of a text button that reports an import row count. invoke receives the slot's
 * receiver scope, the Composer and the changed mask. It null-checks the scope, then either skips
 * the group or emits that branch's content from holder, and each branch returns Unit.
 */
package app.ledger.ui;

import androidx.compose.material3.DatePickerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.account.SessionManager;
import app.importer.ImportPlan;

// kind 选择日期弹窗、顶栏或导入按钮的内容分支
final public class DialogContentLambda implements Function3 {
    /**
     * holder's type is fixed by kind: DatePickerState for 0, SessionManager for 1, Function0 for 2 and
     * ImportPlan otherwise. A mismatch fails at the cast.
     */
    public final int kind;
    public final Object holder;

    public DialogContentLambda(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Dispatch depends on kind alone, so any value other than 0, 1 or 2, such as 3 or -1,
        // takes the default branch.
        switch (kind) {
        case 0:
            ColumnScope pickerScope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int pickerChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(pickerScope, "$this$DatePickerDialog");
            // Skipping happens only when changed has bit 0x10 set and bit 0x01 clear and the
            // composer reports skipping. For example, 16 & 0x11 = 16 may skip, while 17 & 0x11 =
            // 17 always redraws. Every branch uses this same test.
            if ((pickerChanged & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // holder provides the picker state, and the remaining parameters are passed as
                // null or false with fixed integer flags.
                DatePickerKt.DatePicker((DatePickerState) holder, null, null, null, null, false, null, composer, 0, 126);
            }
            return kotlin.Unit.INSTANCE;
        case 1:
            RowScope logoutScope = (RowScope) scopeArg;
            Composer logoutComposer = (Composer) composerArg;
            int logoutChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(logoutScope, "$this$TopAppBar");
            if ((logoutChanged & 0x11) == 16 && logoutComposer.getSkipping()) {
                logoutComposer.skipToGroupEnd();
            } else {
                // The replace group brackets the remember sequence, so rememberedValue and
                // updateRememberedValue use the same slot on every composition. The group is
                // closed before TextButton is emitted.
                logoutComposer.startReplaceGroup(-614001635);
                boolean sessionChanged = logoutComposer.changedInstance((SessionManager) holder);
                Object handler = logoutComposer.rememberedValue();
                // The handler is rebuilt when changedInstance() reports a changed SessionManager or rememberedValue() returned
                // Composer.Companion.getEmpty(). The single | evaluates both sides.
                if (sessionChanged | handler == Composer.Companion.getEmpty()) {
                    // The handler is stored so that later compositions reuse the same Function0
                    // instance until the SessionManager instance changes.
                    handler = new ActionRunner(0, (SessionManager) holder);
                    logoutComposer.updateRememberedValue(handler);
                }
                Function0 action = (Function0) handler;
                logoutComposer.endReplaceGroup();
                ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, FamilySetupLabels.logoutLabel, logoutComposer, 805306368, 510);
            }
            return kotlin.Unit.INSTANCE;
        case 2:
            RowScope toolbarScope = (RowScope) scopeArg;
            Composer toolbarComposer = (Composer) composerArg;
            int toolbarChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(toolbarScope, "$this$CenterAlignedTopAppBar");
            if ((toolbarChanged & 0x11) == 16 && toolbarComposer.getSkipping()) {
                toolbarComposer.skipToGroupEnd();
            } else {
                // The test tag lets UI tests find this button. holder is its click callback and
                // RecordListLabels.addRecordIcon is its icon.
                Modifier buttonModifier = TestTagKt.testTag(Modifier.Companion, "add-record");
                Function2 icon = RecordListLabels.addRecordIcon;
                IconButtonKt.IconButton((Function0) holder, buttonModifier, false, null, null, icon, toolbarComposer, 196656, 28);
            }
            return kotlin.Unit.INSTANCE;
        default:
            RowScope buttonScope = (RowScope) scopeArg;
            Composer buttonComposer = (Composer) composerArg;
            int buttonChanged = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((buttonChanged & 0x11) == 16 && buttonComposer.getSkipping()) {
                buttonComposer.skipToGroupEnd();
            } else {
                // The label is rebuilt from rows.size() on each composition that is not skipped,
                // so it always follows the plan's current row count, including 0 for an empty
                // list.
                String text = util.ComposeRuntime.concatCount(((ImportPlan) holder).rows.size(), "\u5bfc\u5165 ", " \u7b14");
                widgets.TextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
