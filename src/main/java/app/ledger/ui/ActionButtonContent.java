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

/**
 * kind selects the button content, and every branch uses the same onClick. Any kind other than 0
 * to 8 falls to the default branch.
 */
public final class ActionButtonContent implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ActionButtonContent(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final Composer r6 = (Composer) p1;
                final int n = ((Number) p2).intValue();
                if ((n & 0x3) == 0x2 && r6.getSkipping()) {
                    r6.skipToGroupEnd();
                } else {
                    final Function2 function0 = StatsLambdas1.lambdaA;
                    // 196608 is 3<<16, while the e calls pass 805306368, which is 3<<28. That is
                    // the same two bits moved 12 further because the lambda sits four argument
                    // positions later (three bits each). Mask 30 marks arguments 1 to 4 and 510
                    // (0x1FE) marks arguments 1 to 8, the placeholders between onClick and the
                    // lambda.
                    IconButtonKt.IconButton(onClick, null, false, null, null, function0, r6, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final Composer r7 = (Composer) p1;
                final int n4 = ((Number) p2).intValue();
                if ((n4 & 0x3) == 0x2 && r7.getSkipping()) {
                    r7.skipToGroupEnd();
                } else {
                    final Function2 lambda0 = StatsLambdas3.lambdaA;
                    IconButtonKt.IconButton(onClick, null, false, null, null, lambda0, r7, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final Composer r9 = (Composer) p1;
                final int n7 = ((Number) p2).intValue();
                if ((n7 & 0x3) == 0x2 && r9.getSkipping()) {
                    r9.skipToGroupEnd();
                } else {
                    final Function3 function2 = ComposableSingletons.contentSlot8;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, function2, r9, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final Composer r13 = (Composer) p1;
                final int n11 = ((Number) p2).intValue();
                if ((n11 & 0x3) == 0x2 && r13.getSkipping()) {
                    r13.skipToGroupEnd();
                } else {
                    final Function2 function3 = ComposableSingletons.contentSlot2;
                    IconButtonKt.IconButton(onClick, null, false, null, null, function3, r13, 196608, 30);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final Composer r16 = (Composer) p1;
                final int n14 = ((Number) p2).intValue();
                if ((n14 & 0x3) == 0x2 && r16.getSkipping()) {
                    r16.skipToGroupEnd();
                } else {
                    // This nests kind 3 with the same onClick, so the inner button calls the same
                    // callback as this content.
                    widgets.ModalSheet.centerAligned(ComposableSingletons.contentSlot1, null, composable.ComposableLambdas.lambda(-194107411, new ActionButtonContent(onClick, 3), r16), null, 0.0f, null, null, r16, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final Composer r18 = (Composer) p1;
                final int n17 = ((Number) p2).intValue();
                if ((n17 & 0x3) == 0x2 && r18.getSkipping()) {
                    r18.skipToGroupEnd();
                } else {
                    final Function3 function4 = PreviewComposables.headerPreview;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, function4, r18, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final Composer r21 = (Composer) p1;
                final int n21 = ((Number) p2).intValue();
                if ((n21 & 0x3) == 0x2 && r21.getSkipping()) {
                    r21.skipToGroupEnd();
                } else {
                    final Function3 function5 = ScreenComposables2.composable13;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, function5, r21, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final Composer r24 = (Composer) p1;
                final int n25 = ((Number) p2).intValue();
                if ((n25 & 0x3) == 0x2 && r24.getSkipping()) {
                    r24.skipToGroupEnd();
                } else {
                    final Function3 function6 = ScreenComposables2.composable11;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, function6, r24, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final Composer r27 = (Composer) p1;
                final int n29 = ((Number) p2).intValue();
                if ((n29 & 0x3) == 0x2 && r27.getSkipping()) {
                    r27.skipToGroupEnd();
                } else {
                    // Keep this literal in step with anything that looks the row up by it.
                    final Modifier testTag = TestTagKt.testTag(Modifier.Companion, "manage-categories");
                    // Unlike the other settingsRow calls, this one passes an empty second
                    // argument, plus onClick and the tag where those calls pass nulls. 3126 and a
                    // last argument of 0 go with that change.
                    SettingsItems.valueRow("\u5206\u7c7b\u7ba1\u7406", "", onClick, testTag, r27, 3126, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final Composer r28 = (Composer) p1;
                final int n32 = ((Number) p2).intValue();
                if ((n32 & 0x3) == 0x2 && r28.getSkipping()) {
                    r28.skipToGroupEnd();
                } else {
                    final Function3 function7 = ComposableSingletons2.extraContent;
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, function7, r28, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
