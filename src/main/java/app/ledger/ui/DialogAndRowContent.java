/*
 * Supplies four Compose content bodies from one Function2, with kind choosing which one runs: a
 * confirm button for a date dialog, a password-reset email form, an invite-code row and a manual
 * sync row. The Composer and the changed mask arrive as invoke's two arguments, and each case
 * either skips or emits its UI, then returns Unit. The fields are fixed at construction, so every
 * recomposition of one instance draws the same case from the same states. MutableState values are
 * read during composition, so writes to them elsewhere cause the body to recompose. Handlers kept
 * in remember slots are reused across those runs unless their inputs change.
 */
package app.ledger.ui;

import app.compose.ComposeRuntime;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import app.sync2.RecordSyncRepository;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.text.StringsKt;

import android.content.Context;

import com.belvovex.suiyin.net.FamilyDto;

// 按 kind 分派的组合内容 lambda
public final class DialogAndRowContent implements Function2 {
    /**
     * Selects the branch in invoke. Kinds 0, 1 and 2 have their own cases, and every other value
     * runs the default sync-row case.
     */
    public final int kind;
    /** The DatePickerState (kind 0), the error state (1), the FamilyDto (2) or the CoroutineScope (others). */
    public final Object data;
    /** The state each kind reads: the record date (kind 0), email sent (1), code revealed (2) or syncing (others). */
    public final MutableState flag;
    /** The picker-visible state (kind 0), the email state (1), the Context (2) or the RecordSyncRepository (others). */
    public final Object source;

    /**
     * Always kind 0. data is the DatePickerState handed to the date callback, and source is that callback's
     * second state.
     */
    public DialogAndRowContent(DatePickerState data, MutableState flag, MutableState source) {
        this.kind = 0;
        this.data = data;
        this.flag = flag;
        this.source = source;
    }
    /**
     * Always kind 1. The parameter order differs from the field order: flag comes first and data
     * comes last.
     */
    public DialogAndRowContent(MutableState flag, MutableState source, MutableState data) {
        this.kind = 1;
        this.flag = flag;
        this.source = source;
        this.data = data;
    }
    /**
     * Kind is taken as given. Kind 2 needs data to be a FamilyDto and source a Context. Any other
     * value above 1 needs a CoroutineScope and a RecordSyncRepository, or the cast fails.
     */
    public DialogAndRowContent(Object data, Object source, MutableState flag, int kind) {
        this.kind = kind;
        this.data = data;
        this.source = source;
        this.flag = flag;
    }

    /**
     * composerArg must be a Composer and changed a Number, because each case casts them without
     * checks. No case returns early, so every group and node a case opens is closed before it
     * returns Unit.
     */
    @Override
    public Object invoke(Object composerArg, Object changed) {
        Modifier.Companion modifier = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Composer.Companion.getEmpty() is the marker rememberedValue() gives for a slot that has
        // never been filled. Each case compares against it to tell a first run from a later one.
        Object composerSentinel = Composer.Companion.getEmpty();
        // kind is final, so one instance always renders the same case. The default branch also
        // receives any negative kind.
        switch (kind) {
        case 0:
            Composer textComposer = (Composer)composerArg;
            // When the low two bits of changed equal 2 and getSkipping() returns true, the whole body is
            // skipped through skipToGroupEnd(). Every case repeats this test.
            if (((((Number)changed).intValue() & 3) == 2) && textComposer.getSkipping()) {
                textComposer.skipToGroupEnd();
            } else {
                // The replace group encloses only the remember logic, which keeps the slots read
                // by changed() and rememberedValue() in the same place on every run.
                textComposer.startReplaceGroup(-1513411204);
                DatePickerState datePickerState = (DatePickerState) data;
                // changed() uses a slot of its own to hold the last datePickerState. It must
                // therefore run before rememberedValue() in the same order on every composition,
                // or the slots would be read out of step.
                boolean pickerChanged = textComposer.changed(datePickerState);
                Object rememberedCallback = textComposer.rememberedValue();
                // The callback is rebuilt only when changed() reports datePickerState changed or rememberedValue() returned
                // Composer.Companion.getEmpty(). Otherwise the stored object is reused along with the states it
                // captured.
                if (pickerChanged || rememberedCallback == composerSentinel) {
                    // source is cast to MutableState here, so a kind 0 instance needs a state in
                    // that field even though the field type is Object.
                    rememberedCallback = new DateSelectionCallback(datePickerState, flag, (MutableState)source);
                    textComposer.updateRememberedValue(rememberedCallback);
                }
                Function0 textCallback = (Function0)rememberedCallback;
                textComposer.endReplaceGroup();
                // The remembered callback is the click action, and
                // RecordEditorLabels.datePickerOkLabel is passed as the button's content slot.
                ButtonKt.TextButton(textCallback, null, false, null, null, null, null, null, null, RecordEditorLabels.datePickerOkLabel, textComposer, 805306368, 510);
            }
            return unit;
        case 1:
            Composer emailComposer = (Composer)composerArg;
            if (((((Number)changed).intValue() & 3) == 2) && emailComposer.getSkipping()) {
                emailComposer.skipToGroupEnd();
            } else {
                // Column children are spaced with spacedBy(12) and aligned to the start edge. The
                // only modifier is Modifier.Companion, so the column has no size or padding of its
                // own.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(12), Alignment.Companion.getStart(), emailComposer, 6);
                // The compound key hash and the current composition locals are captured before the
                // node starts, because the node is given both right after it is created or reused.
                int emailKey = emailComposer.getCompoundKeyHash();
                CompositionLocalMap emailContext = emailComposer.getCurrentCompositionLocalMap();
                Modifier chainedModifier = ComposedModifierKt.materializeModifier(emailComposer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // The node is created on first insertion and reused on later runs. The measure
                // policy, locals, key hash and modifier are then set in that order, and the node
                // stays open until endNode() after the flag branches.
                emailComposer.startReusableNode();
                if (emailComposer.getInserting()) {
                    emailComposer.createNode(nodeFactory);
                } else {
                    emailComposer.useNode();
                }
                runtime.ComposeHelpers.set(emailComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                runtime.ComposeHelpers.set(emailComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), emailContext);
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on insertion, or when the value stored in the slot
                // differs from emailKey, so an unchanged key is not set again on every
                // recomposition.
                if (emailComposer.getInserting() || !Intrinsics.areEqual(emailComposer.rememberedValue(), emailKey)) {
                    util.ComposeRuntime.setCompositeKeyHash(emailKey, emailComposer, emailKey, nodeSetter);
                }
                runtime.ComposeHelpers.set(emailComposer, ComposeUiNode.Companion.getSetModifier(), chainedModifier);
                // flag picks the layout. True shows two fixed texts only. False shows the
                // instruction, the email field and an optional error line.
                boolean emailSent = ((Boolean) flag.getValue()).booleanValue();
                // emailState holds the typed address for both branches: the sent branch quotes it
                // and the form branch shows it in the field.
                MutableState emailState = (MutableState) source;
                if (emailSent) {
                    emailComposer.startReplaceGroup(-716425546);
                    // The address is trimmed before it is placed between the two fixed parts of
                    // the message, so spaces typed around it in the field do not appear in the
                    // text.
                    String emailText = util.ComposeRuntime.concat("\u5982\u679c ", StringsKt.trim((String) emailState.getValue()).toString(), " \u6ce8\u518c\u8fc7\u788e\u94f6\uff0c\u51e0\u5206\u949f\u5185\u4f1a\u6536\u5230\u4e00\u5c01\u91cd\u8bbe\u5bc6\u7801\u7684\u90ae\u4ef6\u3002\u70b9\u5f00\u4fe1\u91cc\u7684\u94fe\u63a5\u8bbe\u7f6e\u65b0\u5bc6\u7801\uff0c\u7136\u540e\u56de\u6765\u767b\u5f55\u3002");
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    widgets.TextComposables.text(emailText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) emailComposer.consume(typography)).getBodyMedium(), emailComposer, 0, 0, 65534);
                    // The follow-up hint is drawn in bodySmall with the onSurfaceVariant color
                    // from the local color scheme, under the bodyMedium message.
                    TextStyle hintStyle = ((Typography) emailComposer.consume(typography)).getBodySmall();
                    widgets.TextComposables.text("\u6ca1\u6536\u5230\u7684\u8bdd\u8bb0\u5f97\u7ffb\u4e00\u4e0b\u5783\u573e\u90ae\u4ef6\u3002", null, ComposeRuntime.onSurfaceVariant((ColorScheme) emailComposer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, emailComposer, 6, 0, 65530);
                    emailComposer.endReplaceGroup();
                } else {
                    emailComposer.startReplaceGroup(-715757713);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    widgets.TextComposables.text("\u6211\u4eec\u4f1a\u5f80\u8fd9\u4e2a\u90ae\u7bb1\u53d1\u4e00\u5c01\u4fe1\uff0c\u70b9\u5f00\u91cc\u9762\u7684\u94fe\u63a5\u5c31\u80fd\u8bbe\u7f6e\u65b0\u5bc6\u7801\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) emailComposer.consume(typography)).getBodyMedium(), emailComposer, 6, 0, 65534);
                    String currentEmail = (String) emailState.getValue();
                    KeyboardOptions emailOptions = ComposeRuntime.keyboardOptions(6, 2);
                    // The field fills the width and carries the forgot-password-email test tag so
                    // UI tests can find it.
                    Modifier taggedEmail = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "forgot-password-email");
                    emailComposer.startReplaceGroup(1639487340);
                    Object emailHandler = emailComposer.rememberedValue();
                    // Created once for this slot. Unlike the date callback, no input is compared
                    // before reuse.
                    if (emailHandler == composerSentinel) {
                        // ValueSetterLambda is built with selector 5 and captures emailState, the
                        // same state read into currentEmail above. Because no input is compared,
                        // the handler built on the first run is kept for as long as this slot
                        // lives.
                        emailHandler = new ValueSetterLambda(emailState, 5);
                        emailComposer.updateRememberedValue(emailHandler);
                    }
                    Function1 updateEmail = (Function1)emailHandler;
                    emailComposer.endReplaceGroup();
                    // The field shows currentEmail and hands edits to the remembered handler. It
                    // uses AuthFormLabels.emailLabel as its label and the keyboard options built
                    // above.
                    OutlinedTextFieldKt.OutlinedTextField(currentEmail, updateEmail, taggedEmail, false, false, null, AuthFormLabels.emailLabel, null, null, null, null, null, null, false, null, emailOptions, null, true, 0, 0, null, null, null, emailComposer, 1573296, 12779520, 0, 8224696);
                    // data holds the error text, and null means no error line is drawn.
                    String emailError = (String) ((MutableState)data).getValue();
                    if (emailError != null) {
                        // The error line is drawn in bodySmall with the error color of the local
                        // color scheme, directly under the field in the column.
                        TextStyle errorStyle = ((Typography) emailComposer.consume(typography)).getBodySmall();
                        widgets.TextComposables.text(emailError, null, ComposeRuntime.error((ColorScheme) emailComposer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, emailComposer, 0, 0, 65530);
                    }
                    // Closes the -715757713 branch group. The 1639487340 group around the handler
                    // was already closed before the field was drawn.
                    emailComposer.endReplaceGroup();
                }
                // Runs after both flag branches, each of which closes its own replace group with
                // endReplaceGroup().
                emailComposer.endNode();
            }
            return unit;
        case 2:
            Composer cardComposer = (Composer)composerArg;
            if (((((Number)changed).intValue() & 3) == 2) && cardComposer.getSkipping()) {
                cardComposer.skipToGroupEnd();
            } else {
                // Padding is applied after fillMaxWidth, so the row spans the full width and its
                // content is inset within it by the 16 and 12 values.
                Modifier paddedModifier = ComposeRuntime.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 12);
                Alignment.Vertical cardAlignment = Alignment.Companion.getCenterVertically();
                // Children are placed from the start edge and centred vertically, so the label,
                // the code and the icons share one centre line.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), cardAlignment, cardComposer, 48);
                int cardKey = cardComposer.getCompoundKeyHash();
                CompositionLocalMap cardContext = cardComposer.getCurrentCompositionLocalMap();
                Modifier cardModifier = ComposedModifierKt.materializeModifier(cardComposer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                Function0 cardNodeFactory = ComposeUiNode.Companion.getConstructor();
                cardComposer.startReusableNode();
                if (cardComposer.getInserting()) {
                    cardComposer.createNode(cardNodeFactory);
                } else {
                    cardComposer.useNode();
                }
                runtime.ComposeHelpers.set(cardComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                runtime.ComposeHelpers.set(cardComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cardContext);
                Function2 cardNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // This is the same check as in the email column: the hash is set only on
                // insertion, or when the stored value no longer equals cardKey.
                if (cardComposer.getInserting() || !Intrinsics.areEqual(cardComposer.rememberedValue(), cardKey)) {
                    util.ComposeRuntime.setCompositeKeyHash(cardKey, cardComposer, cardKey, cardNodeSetter);
                }
                runtime.ComposeHelpers.set(cardComposer, ComposeUiNode.Companion.getSetModifier(), cardModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                widgets.TextComposables.text("\u9080\u8bf7\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 6, 0, 131070);
                // The weighted spacer with fill true takes all leftover width. This pushes the
                // code and both icon buttons to the end of the row, after the fixed label.
                SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), cardComposer, 0);
                // flag is read on every run. The reveal and toggle handlers both capture this same
                // state and are created once per slot.
                boolean revealed = ((Boolean) flag.getValue()).booleanValue();
                // getInviteCode() must be non-null when hidden, because its length sets the mask
                // length. A 6-character code gives 6 mask characters.
                FamilyDto familyData = (FamilyDto) data;
                // 未显示时用圆点遮住邀请码
                String inviteCode = revealed ? familyData.getInviteCode() : StringsKt.repeat("\u2022", familyData.getInviteCode().length());
                GenericFontFamily codeFont = FontFamily.Companion.getMonospace();
                // The monospace family and semi-bold weight apply to both the code and its mask,
                // so the shown text keeps its style when flag flips.
                FontWeight codeWeight = FontWeight.Companion.getSemiBold();
                cardComposer.startReplaceGroup(-990761212);
                Object revealHandler = cardComposer.rememberedValue();
                if (revealHandler == composerSentinel) {
                    revealHandler = new ToggleAction(flag, 11);
                    cardComposer.updateRememberedValue(revealHandler);
                }
                Function0 revealAction = (Function0)revealHandler;
                cardComposer.endReplaceGroup();
                // Tapping the code text runs revealAction, and the invite-code tag marks the text
                // for UI tests.
                widgets.TextComposables.text(inviteCode, TestTagKt.testTag(ComposeRuntime.clickable(modifier, revealAction), "invite-code"), 0L, 0L, null, codeWeight, codeFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 196608, 0, 130972);
                cardComposer.startReplaceGroup(-990754556);
                Object toggleHandler = cardComposer.rememberedValue();
                if (toggleHandler == composerSentinel) {
                    // Selector 12 builds a second handler on the same flag. Like revealHandler, it
                    // is kept in its own replace group with a fixed key.
                    toggleHandler = new ToggleAction(flag, 12);
                    cardComposer.updateRememberedValue(toggleHandler);
                }
                Function0 toggleAction = (Function0)toggleHandler;
                cardComposer.endReplaceGroup();
                // The icon content is a remembered composable lambda keyed -856768585. It receives
                // flag through StateBoundContent, so it reads the same state as the code text.
                IconButtonKt.IconButton(toggleAction, TestTagKt.testTag(modifier, "toggle-invite-code"), false, null, null, composable.ComposableLambdas.rememberComposableLambda(-856768585, new StateBoundContent(flag, 10), cardComposer), cardComposer, 196662, 28);
                cardComposer.startReplaceGroup(-990735666);
                Context context = (Context) source;
                // The single | makes both changedInstance calls always run. The share task is rebuilt if either
                // the Context or the FamilyDto changed.
                boolean shareChanged = cardComposer.changedInstance(context) | cardComposer.changedInstance(familyData);
                Object shareHandler = cardComposer.rememberedValue();
                if (shareChanged || shareHandler == composerSentinel) {
                    // DispatchTask with selector 4 captures the Context and the FamilyDto. The
                    // sync row in the default case builds the same class with selector 5 and other
                    // captures.
                    shareHandler = new DispatchTask(context, 4, familyData);
                    cardComposer.updateRememberedValue(shareHandler);
                }
                Function0 shareAction = (Function0)shareHandler;
                cardComposer.endReplaceGroup();
                // Unlike the toggle button, this button has no modifier or test tag, and
                // SettingsLabels.copyInviteCodeIcon is its content.
                IconButtonKt.IconButton(shareAction, null, false, null, null, SettingsLabels.copyInviteCodeIcon, cardComposer, 196608, 30);
                // Closes the row node opened by startReusableNode. The texts, the spacer and both
                // icon buttons are its children.
                cardComposer.endNode();
            }
            return unit;
        default:
            Composer syncComposer = (Composer)composerArg;
            if (((((Number)changed).intValue() & 3) == 2) && syncComposer.getSkipping()) {
                syncComposer.skipToGroupEnd();
            } else {
                syncComposer.startReplaceGroup(941640036);
                CoroutineScope manualScope = (CoroutineScope)data;
                // changedInstance compares by identity, so a new CoroutineScope or repository
                // object rebuilds the handler even when it equals the previous one.
                boolean scopeChanged = syncComposer.changedInstance(manualScope);
                RecordSyncRepository syncRepository = (RecordSyncRepository)source;
                boolean repositoryChanged = syncComposer.changedInstance(syncRepository);
                Object syncHandler = syncComposer.rememberedValue();
                // scopeChanged and repositoryChanged are both computed before the || test, so each changedInstance
                // call always runs.
                if (scopeChanged | repositoryChanged || syncHandler == composerSentinel) {
                    // The sync task captures manualScope and syncRepository. It is rebuilt only
                    // when one of them is a different instance or the slot is empty.
                    syncHandler = new DispatchTask(manualScope, 5, syncRepository);
                    syncComposer.updateRememberedValue(syncHandler);
                }
                Function0 syncAction = (Function0)syncHandler;
                syncComposer.endReplaceGroup();
                // The fourth argument is the negated flag, so a true flag passes false.
                settings.SettingsItems.actionRow("\u7acb\u5373\u540c\u6b65", syncAction, false, !((Boolean) flag.getValue()).booleanValue(), null, syncComposer, 6, 20);
            }
            return unit;
        }
    }
}
