/*
 * Supplies slot content for buttons and bars as a two-argument callable that takes a Composer and
 * a change mask. kind picks one of nine numbered bodies (0 to 8) or a default. Most bodies emit an
 * icon button or a text button wired to onClick, with its icon or label lambda read from a label
 * holder. Kind 4 instead emits a centered top app bar whose third argument is another instance of
 * this class with kind 3 and the same onClick. Kind 8 emits a tagged settings row. Nothing here
 * changes after construction.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import settings.SettingsItems;

public final class ActionButtonContent implements Function2 {
    /**
     * Selects the body in invoke. Values 0 to 8 have their own cases, and any other value,
     * negative included, falls to the default cancel text button.
     */
    public final int kind;
    /**
     * Handed unchanged to the emitted button or row as its click handler; invoke never calls it
     * itself. Kind 4 passes it on to the nested kind-3 instance.
     */
    public final Function0 onClick;

    /**
     * Takes onClick first and kind second. No range check is made, since out-of-range kinds are
     * handled by the default case.
     */
    public ActionButtonContent(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                // The body is skipped only when the low two bits equal 0b10 and getSkipping() is
                // true. With changed = 3, for instance, 3 & 3 = 3, so the button is composed even
                // when skipping is allowed.
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function2 icon = RecordEditorLabels.cancelIcon;
                    // 196608 is 3<<16, while the TextButton calls pass 805306368, which is 3<<28. That is
                    // the same two bits moved 12 further because the lambda sits four argument
                    // positions later (three bits each). Mask 30 marks arguments 1 to 4 and 510
                    // (0x1FE) marks arguments 1 to 8, the placeholders between onClick and the
                    // lambda.
                    IconButtonKt.IconButton(onClick, null, false, null, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function2 icon = BackAndRetryLabels.backIcon;
                    IconButtonKt.IconButton(onClick, null, false, null, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function3 label = CategoryScreenLabels.cancelLabel;
                    // Same TextButton shape as kinds 5, 6, 7 and the default; only the label
                    // lambda differs, taken from a different label holder per kind.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function2 icon = CategoryScreenLabels.backIcon;
                    IconButtonKt.IconButton(onClick, null, false, null, null, icon, composer, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Composes a centered top bar titled with categoryManagementTitle. Its third
                    // argument is a new kind-3 instance (the back icon button with the same
                    // onClick), wrapped by rememberComposableLambda under key -194107411. A new
                    // ActionButtonContent is allocated on each composition of this body; whether
                    // it replaces the remembered one is up to rememberComposableLambda.
                    widgets.TopAppBars.centerAlignedTopAppBar(CategoryScreenLabels.categoryManagementTitle, null, composable.ComposableLambdas.rememberComposableLambda(-194107411, new ActionButtonContent(onClick, 3), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function3 label = ImportDialogLabels.cancelLabel;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function3 label = SettingsLabels.confirmCancelLabel;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function3 label = SettingsLabels.passwordCancelLabel;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The row is tagged "manage-categories" on a plain Modifier so tests can find
                    // it by that tag. Its label is a fixed literal, not read from a label holder
                    // as in the other kinds.
                    final Modifier testTag = TestTagKt.testTag(Modifier.Companion, "manage-categories");
                    // Unlike the other valueRow calls, this one passes an empty second
                    // argument, plus onClick and the tag where those calls pass nulls. 3126 and a
                    // last argument of 0 go with that change.
                    SettingsItems.valueRow("\u5206\u7c7b\u7ba1\u7406", "", onClick, testTag, composer, 3126, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 8; composes a cancel text button with
            // SaveCancelLabels.cancelLabel.
            default: {
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Function3 label = SaveCancelLabels.cancelLabel;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
