/*
 * Draws the body of the family setup scaffold. invoke takes the scaffold's padding, a composer and
 * change flags, and emits one column node. The column holds a create/join picker, the text field
 * and caption for the current mode, an optional error line and a submit button. All MutableState
 * holders are shared with FamilySetupScreen, which created them, and reading them here makes the
 * form recompose when they change. The submit click is a FamilySubmitAction built from the same
 * holders, so a press reads the mode and text as they are at that moment.
 */
package app.ledger.ui;

import app.compose.ComposeRuntime;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.material3.OutlinedTextFieldKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import app.account.SessionManager;

/**
 * Form body laid out in a column inside the given padding: a header, then one text field that
 * depends on create mode with its caption, then an optional error line and the submit button.
 */
public final class FamilySetupForm implements Function3 {
    /**
     * True shows the family name field and false the invite code field. The same holder also
     * reaches the picker, FamilySubmitAction and the button label.
     */
    public final MutableState createMode;
    public final MutableState familyName;
    public final MutableState inviteCode;
    /**
     * Null hides the error line. FamilySetupScreen copies every session.errorFlow value into it.
     */
    public final MutableState errorState;
    /**
     * True while a submit runs: FamilySubmitAction sets it before launching and clears it
     * afterwards, and while it is true the button is greyed out.
     */
    public final MutableState submitting;
    public final CoroutineScope coroutineScope;
    public final SessionManager session;
    /**
     * FamilySetupScreen works this out on each pass: a non-blank name in create mode, or an invite
     * code of exactly six characters after trimming.
     */
    public final boolean isEnabled;

    public FamilySetupForm(MutableState createMode, MutableState familyName, MutableState inviteCode, MutableState errorState, MutableState submitting, CoroutineScope coroutineScope, SessionManager session, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.coroutineScope = coroutineScope;
        this.session = session;
        this.createMode = createMode;
        this.familyName = familyName;
        this.inviteCode = inviteCode;
        this.errorState = errorState;
        this.submitting = submitting;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues pad = (PaddingValues) paddingArg;
        Composer $composer = (Composer) composerArg;
        // These are the caller's change flags, and the bits under mask 6 describe pad.
        // FamilySetupScreen passes 0, so from there pad is always compared below.
        int $changed = ((Number) changedArg).intValue();
        // pad must be non-null; the check fails here rather than later inside the layout calls.
        Intrinsics.checkNotNullParameter(pad, "padding");
        // When bit 6 of $changed is clear, whether pad changed is recomputed (4 if changed, 2 if
        // not). The body is skipped only when the bits under mask 0x13 equal 18 and $composer.getSkipping()
        // returns true.
        if (((($changed & 6) == 0 ? $changed | ($composer.changed(pad) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.getSkipping()) {
            // Example: $changed 16 with pad unchanged gives 16 | 2 = 18, so a skipping composer
            // jumps past the body. With pad changed it gives 20, which masks to 16, and the body
            // runs. A $changed of 0 gives 2 and never skips.
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Modifiers apply from the outside in: fill the screen, step in by the scaffold's
            // padding, then by the keyboard's inset, then by 24 more. This keeps the fields clear
            // of the top bar and of an open keyboard.
            Modifier columnModifier = ComposeRuntime.padding(WindowInsetsPadding_androidKt.imePadding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    pad)), 24);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            // Children stack from the top, aligned to the start, with a gap of 20 between each.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(20), Alignment.Companion.getStart(), $composer, 6);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Everything emitted from here until endNode becomes a child of this column node.
            $composer.startReusableNode();
            // The first composition builds the node from ComposeUiNode's constructor. Later passes
            // reuse the node already in the tree and only refresh its properties below.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            runtime.ComposeHelpers.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            runtime.ComposeHelpers.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when $composer.getInserting() is true or the stored slot differs
            // from compoundKeyHash. This keeps an unchanged hash from being written again.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            // The modifier is set after the key hash, as the last property before the children are
            // emitted.
            runtime.ComposeHelpers.set($composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            MutableState createMode = this.createMode;
            // The picker's content is a remembered composable lambda with a fixed key. It
            // therefore keeps its identity across passes while it reads createMode itself.
            ComposeRuntime.singleChoiceSegmentedButtonRow(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F,
                    composable.ComposableLambdas.rememberComposableLambda(1799646104, new PickerLambda(createMode, 4), $composer), $composer, 390);
            // Reading createMode here makes this body recompose when the mode changes, which swaps
            // the field branch below.
            boolean creating = (Boolean) createMode.getValue();
            // rememberedValue returns this marker for a slot that was never written, and each
            // remember step below compares against it.
            Object empty = Composer.Companion.getEmpty();
            MutableState familyName = this.familyName;
            MutableState inviteCode = this.inviteCode;
            // Create mode shows the family name field and its caption. Otherwise the invite code
            // field is shown, with its own text style and test tag. Each branch opens its group
            // with a different key.
            if (creating) {
                // Because each branch uses a different group key, a mode switch drops the other
                // branch's slots, including its remembered setter, instead of reusing them.
                $composer.startReplaceGroup(-1853237425);
                // The field shows the text exactly as typed. Trimming happens only when enabled is
                // worked out and when the action submits.
                String value = (String) familyName.getValue();
                Modifier fieldModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                $composer.startReplaceGroup(-613968100);
                Object rememberedValue = $composer.rememberedValue();
                // Built only while the slot still holds the empty marker, then reused on every
                // later pass. This is correct because it captures the familyName holder itself,
                // not its current text.
                if (rememberedValue == empty) {
                    rememberedValue = new ValueSetterLambda(familyName, 7);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function1 onValueChange = (Function1) rememberedValue;
                $composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fieldModifier, false, false, null, FamilySetupLabels.ledgerNameLabel, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257464);
                // The caption style comes from the theme's bodySmall through the typography
                // composition local, so it follows theme changes.
                TextStyle caption = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                widgets.TextComposables.text("\u521b\u5efa\u540e\u4f1a\u751f\u6210\u4e00\u4e2a\u9080\u8bf7\u7801\uff0c\u628a\u5b83\u53d1\u7ed9\u5bb6\u4eba\u5c31\u80fd\u4e00\u8d77\u8bb0\u8d26\u2014\u2014\u4e0d\u7ba1\u5bb6\u4eba\u7528\u7684\u662f iPhone\u3001\u5b89\u5353\u8fd8\u662f\u9e3f\u8499\u3002",
                        null, ComposeRuntime.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        caption, $composer, 6, 0, 65530);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1852671923);
                String value = (String) inviteCode.getValue();
                ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                // A monospace copy of titleLarge gives every invite code character the same width.
                TextStyle codeStyle = ComposeRuntime.copyStyle(((Typography) $composer.consume(typographyLocal)).getTitleLarge(), FontFamily.Companion.getMonospace(), 3);
                // This tag is the lookup key for finding the field by test tag. Keep the string in
                // step with anything that searches for it.
                Modifier fieldModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
                        "invite-code-field");
                $composer.startReplaceGroup(-613948504);
                Object rememberedValue = $composer.rememberedValue();
                // Same once-only setter as in the create branch, but bound to inviteCode and
                // built with variant 8 instead of 7.
                if (rememberedValue == empty) {
                    rememberedValue = new ValueSetterLambda(inviteCode, 8);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function1 onValueChange = (Function1) rememberedValue;
                $composer.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fieldModifier, false, false, codeStyle, FamilySetupLabels.inviteCodeLabel, null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257432);
                // Reuses the typography local fetched above rather than looking it up again.
                TextStyle caption = ((Typography) $composer.consume(typographyLocal)).getBodySmall();
                widgets.TextComposables.text("\u5411\u5df2\u521b\u5efa\u8d26\u672c\u7684\u5bb6\u4eba\u8981 6 \u4f4d\u9080\u8bf7\u7801\u3002",
                        null, ComposeRuntime.onSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        caption, $composer, 6, 0, 65530);
                $composer.endReplaceGroup();
            }
            // A null error hides the error line. Any non-null string is shown, even an empty one,
            // in the error colour of ColorSchemeKt.getLocalColorScheme().
            String error = (String) errorState.getValue();
            // This group opens whether or not error is null. The slots therefore keep the same
            // shape, and the button's groups after it stay in place.
            $composer.startReplaceGroup(-613924982);
            if (error != null) {
                TextStyle caption = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                widgets.TextComposables.text(error, null, ComposeRuntime.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, caption, $composer, 0, 0, 65530);
            }
            $composer.endReplaceGroup();
            boolean enabled = this.isEnabled;
            MutableState submitting = this.submitting;
            // The button is enabled only when isEnabled is true and no submission is running.
            boolean canSubmit = enabled && !(Boolean) submitting.getValue();
            // The button spans the full width and gets heightIn with 50 as its height argument.
            // The family-submit tag is the key lookups use to find this button.
            Modifier buttonModifier = TestTagKt.testTag(ComposeRuntime.heightIn(SizeKt.fillMaxWidth(companion,
                    1.0F), 50, 0.0F, 2), "family-submit");
            // The click action sits in its own replace group, so its remembered slot keeps a fixed
            // position.
            $composer.startReplaceGroup(-613919099);
            // The click action is rebuilt when enabled, the scope or the session changes. The state
            // holders it captures are not part of this check, so their identity is assumed not to
            // change.
            boolean changedEnabled = $composer.changed(enabled);
            CoroutineScope scope = coroutineScope;
            boolean changedScope = changedEnabled | $composer.changedInstance(scope);
            SessionManager store = session;
            // The checks are joined with | rather than ||, so every changed and changedInstance
            // call runs and records its slot on each pass.
            boolean changed = changedScope | $composer.changedInstance(store);
            Object rememberedValue = $composer.rememberedValue();
            // Example: the first pass finds the empty marker and builds the action. A later pass
            // where enabled flips from false to true rebuilds it, so the action's own enabled
            // check sees true.
            if (changed || rememberedValue == empty) {
                // The action captures the mode and text holders rather than their values. A reused
                // action therefore still reads what the fields hold when it is clicked.
                rememberedValue = new FamilySubmitAction(enabled, scope, submitting, store, createMode, familyName, inviteCode);
                $composer.updateRememberedValue(rememberedValue);
            }
            // Even if a click reaches the action while the button is disabled, nothing happens,
            // because FamilySubmitAction checks enabled and submitting first.
            Function0 onClick = (Function0) rememberedValue;
            $composer.endReplaceGroup();
            // Label variant 1 selects the default branch of AuthButtonLabel, which shows the
            // create/join wording rather than the sign-in wording.
            ButtonKt.Button(onClick, buttonModifier, canSubmit, null, null, null, null, null, null, composable.ComposableLambdas.rememberComposableLambda(521738291, new AuthButtonLabel(submitting, createMode, 1), $composer), $composer,
                    805306416, 504);
            // Closes the column node. Every group started since startReusableNode has already been
            // ended by this point.
            $composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
