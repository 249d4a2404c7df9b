/*
 * Draws thirteen small pieces of the ledger, category and settings screens from one shared state
 * object. invoke switches on $r8$classId, runs the usual skip check and casts the state as that
 * branch needs. The pieces are: a length hint, several text buttons and icon buttons, a month
 * switcher row, the email row, a visibility icon and three settings action rows. Each click
 * handler is built once per call site and kept in the composer's remembered slot, wrapping the
 * same state with a kind number per branch. Case 10's icons are built lazily and cached in static
 * fields of SettingsItems and CategoryRows.
 */
package app.ledger.ui;

import app.compose.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.RowKt;
import app.importer.DateFormats;
import settings.SettingsItems;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import graphics.IconColors;
import graphics.SolidFill;
import vector.IconBuilder;
import geometry.CategoryRows;

import com.belvovex.suiyin.net.UserDto;

import java.time.YearMonth;

// Several composable lambdas merged into one class; $r8$classId selects which one runs.
public final class StateBoundContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 12 each have their own case, and any other value runs the
     * default branch.
     */
    public final int $r8$classId;
    /**
     * This one state backs every branch, but each branch casts its value to a different type
     * (String, Boolean, YearMonth, UserDto). A classId only works with a state of the matching
     * type; a mismatch throws ClassCastException during composition.
     */
    public final MutableState state;

    /**
     * Nothing is checked here. The state's type is checked only by the cast in the branch chosen
     * at composition time.
     */
    public StateBoundContent(MutableState state, int classId) {
        this.$r8$classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String email;
        // Compared by reference with the result of composer.rememberedValue() to tell an empty slot from a
        // stored callback.
        Object empty = Composer.Companion.getEmpty();
        // The bare modifier, used as the row's modifier in case 5 and as the base for the test
        // tags in cases 6, 11 and 12.
        Modifier.Companion modifier = Modifier.Companion;
        // Every branch returns this one Unit instance, since Function2's invoke must return an
        // Object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // No case falls through: each ends in a return, either after the skip or after emitting
        // its content.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two flag bits equal 2 and composer.getSkipping() is true, the branch calls
                // composer.skipToGroupEnd() and returns unit without emitting anything. Every case starts with
                // this same check.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // length() counts UTF-16 units, so a character outside the Basic Multilingual
                // Plane adds 2 to the shown count.
                int length = ((String) state.getValue()).length();
                // The count is appended between the escaped prefix and suffix on each composition,
                // so the label follows the state as it changes.
                StringBuilder sb = new StringBuilder("\u5907\u6ce8\u6700\u591a 100 \u4e2a\u5b57\uff0c\u73b0\u5728 ");
                // Example: a state of 12 characters gives the prefix, then 12, then the suffix,
                // rebuilt on every pass that is not skipped.
                sb.append(length);
                sb.append(" \u4e2a");
                // A plain text call with default styling. Cases 3 and 9's text uses the same
                // trailing arguments.
                widgets.TextComposables.text(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The replace group gives this call site its own slot, so rememberedValue below
                // finds the handler stored on the first pass and not another branch's.
                composer.startReplaceGroup(-1513397344);
                // The StateWriteAction is created only when rememberedValue() returns the sentinel, and is then
                // stored with updateRememberedValue. On later passes the stored instance is reused, so the click
                // handler stays the same object across recompositions.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    // Built with kind 4. Because it is remembered without a key, a later
                    // StateBoundContent given a different state at this site still reuses the
                    // first instance, which holds the old state.
                    rememberedValue = new StateWriteAction(state, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                // Every startReplaceGroup(...) call in this class is followed by endReplaceGroup(); keep the two together
                // when moving a remembered lookup.
                composer.endReplaceGroup();
                // Cases 1, 2, 4, 7 and 8 differ only in their handler and their label content;
                // every other TextButton argument is the same.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, RecordEditorLabels.datePickerCancelLabel, composer, 805306374, 510);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Same pattern as case 1, with its own group key and a StateWriteAction of kind 5.
                composer.startReplaceGroup(-1513376221);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateWriteAction(state, 5);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, RecordEditorLabels.deleteCancelLabel, composer, 805306374, 510);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A true state picks the first literal and false the second; a null value would
                // throw when unboxed.
                widgets.TextComposables.text(((Boolean) state.getValue()).booleanValue() ? "信已经发出去了" : "忘记密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Same pattern again with kind 12; the label comes from CategoryScreenLabels.
                composer.startReplaceGroup(-810699074);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateWriteAction(state, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, CategoryScreenLabels.deleteCancelLabel, composer, 805306374, 510);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Row: previous month button, month text, next month button
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                // Children are placed from the start and centred vertically. The measure policy is
                // requested on every pass that is not skipped.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                // Read before the row's children are emitted. It is compared with rememberedValue(), and setCompositeKeyHash
                // runs only when inserting or the two values differ.
                int compoundKeyHash = composer.getCompoundKeyHash();
                // The current composition locals and the materialized modifier are captured before
                // the node starts, then set on the node below.
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // A new layout node is created on the first pass. Later passes reuse the node
                // already in the composition.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // These set calls and the key check run on every non-skipped pass, for both a newly
                // created node and a reused one.
                runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    util.ComposeRuntime.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), composed);
                // The previous-month handler (kind 16) is remembered inside the row's node, under
                // its own group key.
                composer.startReplaceGroup(1367676641);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateWriteAction(state, 16);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onPrevious = (Function0) rememberedValue;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(onPrevious, null, false, null, null, RecordListLabels.previousMonthIcon, composer, 196614, 30);
                // A null state would throw NullPointerException at atDay below.
                YearMonth yearMonth = (YearMonth) state.getValue();
                // The month is turned into its first day so the formatter receives a full date
                // rather than a YearMonth.
                String monthText = yearMonth.atDay(1).format(DateFormats.yearMonthFormat);
                TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                // The month text takes the theme's titleMedium style, read from LocalTypography
                // through the composer.
                widgets.TextComposables.text(monthText, ComposeRuntime.widthIn(96, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, ComposeRuntime.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65020);
                // The next-month handler uses kind 17, with a separate group key from the
                // previous-month one.
                composer.startReplaceGroup(1367698048);
                Object rememberedNext = composer.rememberedValue();
                if (rememberedNext == empty) {
                    rememberedNext = new StateWriteAction(state, 17);
                    composer.updateRememberedValue(rememberedNext);
                }
                Function0 onNext = (Function0) rememberedNext;
                composer.endReplaceGroup();
                // Next month is only enabled before the current month
                IconButtonKt.IconButton(onNext, null, ((YearMonth) state.getValue()).compareTo(DateFormats.currentYearMonth()) < 0, null, null, RecordListLabels.nextMonthIcon, composer, 196614, 26);
                // Ends the row opened with startReusableNode() above; the previous button, month text and next
                // button must all be emitted before this call.
                composer.endNode();
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The month-menu handler is a StateWriteAction of kind 18.
                composer.startReplaceGroup(-932646087);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new StateWriteAction(state, 18);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Only the click handler is remembered; the tagged modifier is rebuilt on every
                // pass.
                IconButtonKt.IconButton(onClick, TestTagKt.testTag(modifier, "month-menu"), false, null, null, RecordListLabels.pickMonthIcon, composer, 196662, 28);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                composer.startReplaceGroup(-1713727649);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    // Cases 7, 8, 11, 12 and the default wrap the state in a ToggleAction instead
                    // of a StateWriteAction, with kinds 6, 7, 13, 14 and 15.
                    rememberedValue = new ToggleAction(state, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // importDoneOkLabel is one of the static slots in SettingsLabels, shared with
                // every caller.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, SettingsLabels.importDoneOkLabel, composer, 805306374, 510);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                composer.startReplaceGroup(-1713718147);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    // Kind 7, with the confirmCancelLabel slot from SettingsLabels as the button
                    // content.
                    rememberedValue = new ToggleAction(state, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, SettingsLabels.confirmCancelLabel, composer, 805306374, 510);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A null state is allowed here. Any type other than UserDto throws
                // ClassCastException.
                UserDto userDto = (UserDto) state.getValue();
                // A null user, a null email or an empty email all show "-".
                SettingsItems.valueRow("邮箱", (userDto == null || (email = userDto.getEmail()) == null || email.length() == 0) ? "-" : email, null, null, composer, 6, 12);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Icons are built on first use and cached in static fields
                ImageVector imageVector;
                // The Boolean is unboxed directly, so a null value in the state throws here.
                if ((Boolean) state.getValue()) {
                    // The VisibilityOff icon is cached in a static field of SettingsItems, so
                    // every reader of that field gets the instance built here.
                    imageVector = SettingsItems.visibilityOffIcon;
                    // The static is written only after builder.build() returns. A build that throws
                    // leaves it null, and the next composition tries again.
                    if (imageVector == null) {
                        // The path below is a fixed list of drawing commands. Each close() ends
                        // one subpath, and the order of the calls defines the shape.
                        IconBuilder builder = new IconBuilder("Filled.VisibilityOff", false);
                        SolidFill fill = new SolidFill(IconColors.fill);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(12.0F, 7.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                        path.curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                        path.lineToRelative(2.92F, 2.92F);
                        path.curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                        path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                        path.curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                        path.lineToRelative(2.16F, 2.16F);
                        path.curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                        path.close();
                        path.moveTo(2.0F, 4.27F);
                        path.lineToRelative(2.28F, 2.28F);
                        path.lineToRelative(0.46F, 0.46F);
                        path.curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                        path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                        path.curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                        path.lineToRelative(0.42F, 0.42F);
                        path.lineTo(19.73F, 22.0F);
                        path.lineTo(21.0F, 20.73F);
                        path.lineTo(3.27F, 3.0F);
                        path.lineTo(2.0F, 4.27F);
                        path.close();
                        path.moveTo(7.53F, 9.8F);
                        path.lineToRelative(1.55F, 1.55F);
                        path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                        path.lineToRelative(1.55F, 1.55F);
                        path.curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                        path.close();
                        path.moveTo(11.84F, 9.02F);
                        path.lineToRelative(3.15F, 3.15F);
                        path.lineToRelative(0.02F, -0.16F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.lineToRelative(-0.17F, 0.01F);
                        path.close();
                        // All four subpaths share one PathBuilder, so they are added as a single
                        // path with one solid fill.
                        IconBuilder.addPath(builder, path.getNodes(), fill);
                        imageVector = builder.build();
                        SettingsItems.visibilityOffIcon = imageVector;
                    }
                } else {
                    // The plain visibility icon is cached in a static field of CategoryRows and
                    // filled in the same way as the one above.
                    imageVector = CategoryRows.visibilityIcon;
                    if (imageVector == null) {
                        IconBuilder builder = new IconBuilder("Filled.Visibility", false);
                        SolidFill fill = new SolidFill(IconColors.fill);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(12.0F, 4.5F);
                        path.curveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                        path.curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                        path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
                        path.curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                        path.close();
                        path.moveTo(12.0F, 17.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                        path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                        path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                        path.close();
                        path.moveTo(12.0F, 9.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                        path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.close();
                        // Three subpaths are added as one path with the same solid fill. The
                        // result is stored below only after build() returns.
                        IconBuilder.addPath(builder, path.getNodes(), fill);
                        imageVector = builder.build();
                        CategoryRows.visibilityIcon = imageVector;
                    }
                }
                // The description follows the same flag as the icon: true pairs the VisibilityOff
                // icon with the first literal, false pairs the plain icon with the second.
                String description = ((Boolean) state.getValue()).booleanValue() ? "隐藏邀请码" : "显示邀请码";
                // The icon is drawn with its description and default settings; the tint argument
                // is left at 0L.
                widgets.IconComposables.icon(imageVector, description, null, 0L, composer, 0, 12);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                composer.startReplaceGroup(-895513794);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    // Kind 13. The row gets a test tag and false as its third argument.
                    rememberedValue = new ToggleAction(state, 13);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                SettingsItems.actionRow("换一张邀请码", onClick, false, false, TestTagKt.testTag(modifier, "reset-invite-code"), composer, 24630, 12);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                composer.startReplaceGroup(-895504454);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ToggleAction(state, 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // This row and the logout row pass true as the third argument, unlike the reset
                // row.
                SettingsItems.actionRow("退出这个账本", onClick, true, false, TestTagKt.testTag(modifier, "leave-family"), composer, 25014, 8);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Any classId outside 0 to 12 reaches here. This branch never reads the state's
                // value, so it composes with a state of any type.
                composer.startReplaceGroup(941700508);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ToggleAction(state, 15);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // The logout row is the only action row here without a test tag; null is passed as
                // its modifier.
                SettingsItems.actionRow("退出登录", onClick, true, false, null, composer, 438, 24);
                return unit;
            }
        }
    }
}
