package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ledger.ui2.LedgerComposables;
import actions.ActionIcons;
import app.compose.ComposeRuntime;
import widgets.IconComposables;
import widgets.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas for text buttons and list items; each skips when the composer allows it.
 */
public final class LedgerTextContent implements Function3 {
    /**
     * One shared instance per index is enough, because caseIndex is the only field. variantN
     * always renders case N, and several indices render the same label, so callers are tied to a
     * specific field rather than to the text.
     */
    public static final LedgerTextContent variant0 = new LedgerTextContent(0);
    public static final LedgerTextContent variant1 = new LedgerTextContent(1);
    public static final LedgerTextContent variant2 = new LedgerTextContent(2);
    public static final LedgerTextContent variant3 = new LedgerTextContent(3);
    public static final LedgerTextContent variant4 = new LedgerTextContent(4);
    public static final LedgerTextContent variant5 = new LedgerTextContent(5);
    public static final LedgerTextContent variant6 = new LedgerTextContent(6);
    public static final LedgerTextContent variant7 = new LedgerTextContent(7);
    public static final LedgerTextContent variant8 = new LedgerTextContent(8);
    public static final LedgerTextContent variant9 = new LedgerTextContent(9);
    public static final LedgerTextContent variant10 = new LedgerTextContent(10);
    public static final LedgerTextContent variant11 = new LedgerTextContent(11);
    public static final LedgerTextContent variant12 = new LedgerTextContent(12);
    public static final LedgerTextContent variant13 = new LedgerTextContent(13);
    public static final LedgerTextContent variant14 = new LedgerTextContent(14);
    public static final LedgerTextContent variant15 = new LedgerTextContent(15);
    public static final LedgerTextContent variant16 = new LedgerTextContent(16);
    public static final LedgerTextContent variant17 = new LedgerTextContent(17);
    public static final LedgerTextContent variant18 = new LedgerTextContent(18);
    public static final LedgerTextContent variant19 = new LedgerTextContent(19);
    public static final LedgerTextContent variant20 = new LedgerTextContent(20);
    public static final LedgerTextContent variant21 = new LedgerTextContent(21);
    public static final LedgerTextContent variant22 = new LedgerTextContent(22);
    public static final LedgerTextContent variant23 = new LedgerTextContent(23);
    public static final LedgerTextContent variant24 = new LedgerTextContent(24);
    public static final LedgerTextContent variant25 = new LedgerTextContent(25);
    public static final LedgerTextContent variant26 = new LedgerTextContent(26);
    public static final LedgerTextContent variant27 = new LedgerTextContent(27);
    public static final LedgerTextContent variant28 = new LedgerTextContent(28);
    public static final LedgerTextContent variant29 = new LedgerTextContent(29);
    /**
     * Any index from 29 upward, or a negative one, renders the default section header.
     */
    public final int caseIndex;

    public LedgerTextContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * obj is the receiver scope (RowScope for button content, LazyItemScope for list items), obj2
     * the Composer, and obj3 the change flags boxed as a Number. The scope is only null-checked
     * and never used for layout.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0: {
                RowScope textButtonScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // Skips only when the flags mark nothing as forced and the composer is in skipping
                // mode. Flags 16 give 16 & 17 = 16 and may skip, while 17 gives 17 and 0 gives 0,
                // and both always emit. skipToGroupEnd keeps what was emitted last time, so the
                // else branch must be the only place that emits.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In the last argument, a set bit makes Text use that parameter's default.
                    // 131070 is 0x1FFFE, with bits 1 to 16 set and bit 0 clear, so only the label
                    // is used and the zeros and nulls passed elsewhere are ignored.
                    TextComposables.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope textButtonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // 131066 is 131070 minus 4, which clears bit 2 as well, so the third argument,
                    // the theme's error color, is applied. The color is read from the composition,
                    // so it follows the theme when the scheme changes.
                    TextComposables.text("删除这笔", null,
                            ComposeRuntime.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope textButtonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope3, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Same cancel label as cases 5, 9, 13, 16, 19, 20 and 22. Changing the wording means
            // changing each of them.
            case 3: {
                RowScope textButtonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope4, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope textButtonScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope5, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Uses the error color with mask 131066, the same as case 1. Case 12 repeats
                    // this button.
                    TextComposables.text("删除", null,
                            ComposeRuntime.error((ColorScheme) composer5.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope textButtonScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope6, "$this$TextButton");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope textButtonScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope7, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // 65534 is 0xFFFE, which leaves bit 16 clear, so the 17th argument, the
                    // bodySmall style, is applied while the color keeps its default.
                    TextComposables.text("忘记密码？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer7.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer7, 6, 0,
                            65534);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope textButtonScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope8, "$this$TextButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextComposables.text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope textButtonScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope9, "$this$TextButton");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    TextComposables.text("发送邮件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope textButtonScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope10, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope textButtonScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope11, "$this$TextButton");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextComposables.text("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope textButtonScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope12, "$this$TextButton");
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // A null content description marks the icon as decorative, so accessibility
                    // reads only the label that follows. The spacer puts an 8 dp gap between them.
                    IconComposables.icon(ActionIcons.add(), null, null, 0L, composer12, 48, 12);
                    SpacerKt.Spacer(ComposeRuntime.width(Modifier.Companion, 8), composer12, 0);
                    TextComposables.text("新增分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer12, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope textButtonScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope13, "$this$TextButton");
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    TextComposables.text("删除", null,
                            ComposeRuntime.error((ColorScheme) composer13.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope textButtonScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope14, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope textButtonScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope15, "$this$TextButton");
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope textButtonScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope16, "$this$TextButton");
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    TextComposables.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer16, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope textButtonScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope17, "$this$TextButton");
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer17, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope textButtonScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope18, "$this$TextButton");
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    TextComposables.text("退出登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer18, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Shown as a list item, so the hint scrolls with the list rather than
                    // replacing it.
                    Modifier.Companion companion = Modifier.Companion;
                    // 18 dp gap above the hint.
                    SpacerKt.Spacer(ComposeRuntime.height(companion, 18), composer19, 6);
                    TextStyle textStyle = ((Typography) composer19.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    long color = ComposeRuntime.onSurfaceVariant((ColorScheme) composer19.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The padding call gives 24 dp horizontally and 40 dp vertically around the
                    // full-width blurred background. 65528 is 0xFFF8, clearing bits 0 to 2 and bit
                    // 16, so the text, this modifier, the onSurfaceVariant color and the
                    // bodyMedium style are all applied.
                    TextComposables.text("本月还没有记账，按住下方麦克风说一句，或点右上角 + 记一笔",
                            ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(companion, 1.0f), 0,
                                    1, 0.0f, composer19, 4), 24, 40), color, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, textStyle, composer19, 6, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope textButtonScope19 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope19, "$this$TextButton");
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer20, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope textButtonScope20 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope20, "$this$TextButton");
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer21, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope textButtonScope21 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope21, "$this$TextButton");
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    TextComposables.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer22, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope textButtonScope22 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope22, "$this$TextButton");
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer23, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope textButtonScope23 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope23, "$this$TextButton");
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer24, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope textButtonScope24 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope24, "$this$TextButton");
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer25, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // The list headings in cases 25, 26, 28 and the default take only their
                    // string. Their look comes from LedgerComposables, so all of them change
                    // together there.
                    LedgerComposables.subtitleText("谁花的", composer26, 6);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // Explains the per-person filter toggled by tapping a member. Case 27 renders
                    // the button that shows the whole family again.
                    LedgerComposables.sectionHeader("点一个人，上面的图和分类只看 TA 的；再点一次看全家。", composer27, 6);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope textButtonScope25 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope25, "$this$TextButton");
                if ((intValue28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    TextComposables.text("看全家", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer28, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    LedgerComposables.subtitleText("支出分类占比", composer29, 6);
                }
                return Unit.INSTANCE;
            }
            // Also reached by every index that has no case of its own, so an out-of-range variant
            // still renders this header rather than failing.
            default: {
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((intValue30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    LedgerComposables.sectionHeader("点任意分类，看这个月这一类的每一笔。", composer30, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
