/*
 * Renders fixed content for text buttons and list items, choosing what to draw from an integer set
 * when the instance is built. A single invoke switches on caseIndex. It casts its three untyped
 * arguments to a receiver scope, a Composer and a Number of change flags, then either skips the
 * group or emits Text, Icon, Spacer or LedgerComposables calls. Indices 0 to 17, 19 to 24 and 27
 * expect a RowScope from a TextButton; 18, 25, 26, 28 and the default branch expect a
 * LazyItemScope. Instances share no state beyond their immutable index, and invoke only ever
 * returns Unit.
 */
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
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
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
     * One shared instance per index is enough, because caseIndex is the only field. Each field
     * always renders its own case, and several indices render the same label, so callers are tied to a
     * specific field rather than to the text.
     */
    public static final LedgerTextContent saveRecordLabel = new LedgerTextContent(0);
    /**
     * Index 1 draws its text in the theme's error color, as do 4 and 12; the other button labels
     * pass 0L where that color goes.
     */
    public static final LedgerTextContent deleteRecordLabel = new LedgerTextContent(1);
    /**
     * The date pair shows the same short confirm and cancel texts as other pairs, so only the
     * number passed here tells them apart; changing it retargets the content without any compile
     * error.
     */
    public static final LedgerTextContent confirmDateLabel = new LedgerTextContent(2);
    public static final LedgerTextContent cancelDateLabel = new LedgerTextContent(3);
    public static final LedgerTextContent confirmDeleteRecordLabel = new LedgerTextContent(4);
    public static final LedgerTextContent cancelDeleteRecordLabel = new LedgerTextContent(5);
    /**
     * Index 6 is the only button label that sets a text style, taking bodySmall from the theme
     * typography.
     */
    public static final LedgerTextContent forgotPasswordLabel = new LedgerTextContent(6);
    public static final LedgerTextContent gotItLabel = new LedgerTextContent(7);
    public static final LedgerTextContent sendEmailLabel = new LedgerTextContent(8);
    public static final LedgerTextContent cancelForgotPasswordLabel = new LedgerTextContent(9);
    public static final LedgerTextContent retryLabel = new LedgerTextContent(10);
    /**
     * Index 11 is the only case that draws an Icon, placed before its text.
     */
    public static final LedgerTextContent addCategoryLabel = new LedgerTextContent(11);
    public static final LedgerTextContent deleteCategoryLabel = new LedgerTextContent(12);
    public static final LedgerTextContent cancelCategoryEditLabel = new LedgerTextContent(13);
    public static final LedgerTextContent dismissSaveErrorLabel = new LedgerTextContent(14);
    public static final LedgerTextContent saveCategoryLabel = new LedgerTextContent(15);
    public static final LedgerTextContent cancelDeleteCategoryLabel = new LedgerTextContent(16);
    public static final LedgerTextContent logoutLabel = new LedgerTextContent(17);
    /**
     * Index 18 must be used as list-item content: its branch casts the receiver to LazyItemScope,
     * so handing it a RowScope throws ClassCastException.
     */
    public static final LedgerTextContent emptyMonthHint = new LedgerTextContent(18);
    public static final LedgerTextContent cancelImportLabel = new LedgerTextContent(19);
    public static final LedgerTextContent cancelPasswordLabel = new LedgerTextContent(20);
    public static final LedgerTextContent savePasswordLabel = new LedgerTextContent(21);
    public static final LedgerTextContent cancelConfirmLabel = new LedgerTextContent(22);
    public static final LedgerTextContent resultOkLabel = new LedgerTextContent(23);
    public static final LedgerTextContent errorOkLabel = new LedgerTextContent(24);
    /**
     * Indices 25, 26 and 28 also take a LazyItemScope, while 27 in between is again a TextButton
     * label; pairing a constant with the wrong host fails at the cast.
     */
    public static final LedgerTextContent whoSpentTitle = new LedgerTextContent(25);
    public static final LedgerTextContent memberFilterHint = new LedgerTextContent(26);
    public static final LedgerTextContent wholeFamilyLabel = new LedgerTextContent(27);
    public static final LedgerTextContent expenseShareTitle = new LedgerTextContent(28);
    /**
     * Index 29 has no case label of its own and is served by the default branch.
     */
    public static final LedgerTextContent categoryTapHint = new LedgerTextContent(29);
    /**
     * Selects the branch in invoke; because it is final, an instance always draws the same
     * content.
     */
    public final int caseIndex;

    /**
     * Any int is accepted; a value outside 0 to 28, negatives included, is not rejected but falls
     * into the default branch and shows the category tap hint.
     */
    public LedgerTextContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * scopeArg is the receiver scope (RowScope for button content, LazyItemScope for list items), composerArg
     * the Composer, and changedArg the change flags boxed as a Number. The scope is only null-checked
     * and never used for layout.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // There is no shared prologue: every branch repeats its own casts, null check and skip
        // test, so a new case has to copy all three to behave like the others.
        switch (caseIndex) {
            case 0: {
                // A null scope gets through this cast and is stopped by the check below, while a
                // scope of another type throws ClassCastException here.
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Going through Number accepts any boxed numeric type; a null changedArg would
                // throw NullPointerException at intValue.
                int changed = ((Number) changedArg).intValue();
                // The string is only the parameter name reported in the exception when the scope
                // is null.
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // Only the bits of value 1 and 16 matter: changed = 16 gives 16 & 17 = 16, so the
                // body is skipped if the composer also reports skipping; changed = 17 gives 17 and
                // changed = 0 gives 0, and both always render.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd keeps what this group emitted last time, so the label stays
                    // on screen without the Text call running again.
                    composer.skipToGroupEnd();
                } else {
                    // The three trailing ints are passed through as is; 131070 is the value every
                    // plain label uses, and the styled cases below differ from it bit by bit.
                    TextComposables.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                // The skip path and the render path both reach this return, so the caller gets
                // Unit either way.
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // The same mask test as index 0; a caller passing 16 with a skipping composer
                // leaves the red label unchanged.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The color is the error role of the ColorScheme read through
                    // composer.consume, so a theme change reaches it on recomposition. The last
                    // int drops from 131070 to 131066, losing the bit of value 4, in step with
                    // filling the third argument instead of passing 0L.
                    TextComposables.text("删除这笔", null,
                            ComposeRuntime.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same text is drawn by indices 14, 23 and 24, each rendering identically
                    // and independently.
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This cancel text is shared by eight indices (3, 5, 9, 13, 16, 19, 20 and
                    // 22); editing one branch leaves the others as they are.
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike index 1, which shows a longer delete label, this confirm button shows
                    // the short one but keeps the same error color and the same 131066 value.
                    TextComposables.text("删除", null,
                            ComposeRuntime.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The TextStyle is the seventeenth argument, and the last int becomes 65534
                    // instead of 131070, a difference of 65536, the bit at that argument's
                    // zero-based position 16.
                    TextComposables.text("忘记密码？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 6, 0,
                            65534);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A plain acknowledgement label, rendered with the default arguments like
                    // index 2.
                    TextComposables.text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label with default color and style, as for the other confirm buttons.
                    TextComposables.text("发送邮件", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This cancel label belongs to the forgot-password dialog; its text is the
                    // same as the date and delete cancels.
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The retry label takes the same baseline arguments, with no error color or
                    // style.
                    TextComposables.text("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A TextButton's row places children in call order, so the icon comes first,
                    // then the spacer, then the text; the trailing 48 and 12 are passed as is.
                    IconComposables.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    // The spacer is 8 wide, measured by ComposeRuntime.width, and is the only gap
                    // between icon and label; removing it would butt the text against the icon.
                    SpacerKt.Spacer(ComposeRuntime.width(Modifier.Companion, 8), composer, 0);
                    TextComposables.text("新增分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same error-colored delete text and 131066 value as index 4, but attached to
                    // the category field.
                    TextComposables.text("删除", null,
                            ComposeRuntime.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Another cancel label with the default arguments; only its index ties it to
                    // the category editor.
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Dismisses a save error with the same text as the other confirm buttons.
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same save text as indices 0 and 21, drawn with the baseline arguments.
                    TextComposables.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cancel label for the category delete dialog, identical in output to index
                    // 13.
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label with the baseline arguments, no error color.
                    TextComposables.text("退出登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // From here the receiver is a list item scope rather than a button row, so the
                // host must be a lazy list item.
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The reported name differs from the button cases, matching the LazyItemScope
                // receiver.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The companion is held in a local because both the spacer height and the text
                    // modifier chain start from it.
                    Modifier.Companion companion = Modifier.Companion;
                    // The spacer of height 18 is emitted before the text, so the hint sits below a
                    // gap within the same list item; its changed flag is 6, not the 0 used by the
                    // icon row's spacer.
                    SpacerKt.Spacer(ComposeRuntime.height(companion, 18), composer, 6);
                    // Style and color are both read from the theme before the single Text call, so
                    // the hint follows typography and color scheme changes.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // onSurfaceVariant gives the hint a muted color next to the default text
                    // color.
                    long color = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The chain applies fillMaxWidth(1.0f), then GlassEffects.glassModifier, then
                    // padding with 24 and 40. The last int 65528 equals 131070 minus 2, 4 and
                    // 65536, the bits for the modifier, color and style arguments this call fills
                    // in.
                    TextComposables.text("本月还没有记账，按住下方麦克风说一句，或点右上角 + 记一笔",
                            ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(companion, 1.0f), 0,
                                    1, 0.0f, composer, 4), 24, 40), color, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposables.text("好", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text and the flag 6 are passed; any styling is left to
                    // LedgerComposables.subtitleText.
                    LedgerComposables.subtitleText("谁花的", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The member-filter hint goes through sectionHint, a different helper from the
                    // heading above it.
                    LedgerComposables.sectionHint("点一个人，上面的图和分类只看 TA 的；再点一次看全家。", composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Although it sits among list-item cases, index 27 casts to RowScope and checks
                // the TextButton receiver name.
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label with the baseline 131070 value, drawn inside a TextButton.
                    TextComposables.text("看全家", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same helper and flag as index 25, with a different heading.
                    LedgerComposables.subtitleText("支出分类占比", composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Reached by index 29 and by any caseIndex not matched above, so an unintended index
            // still renders this hint rather than failing.
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Drawn with sectionHint, like index 26, with only the hint text differing.
                    LedgerComposables.sectionHint("点任意分类，看这个月这一类的每一笔。", composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
