/*
 * Draws one labelled text input as a Compose column: an outlined text field bound to textState, a
 * small label under it, then a length notice when tooLong is set and an error line when errorState
 * holds a message. Compose calls invoke with a Composer and a changed mask. invoke either skips
 * the whole body, or emits the column node by hand and then its children in that fixed order.
 * textState and errorState are snapshot states supplied by whoever builds this object, and reading
 * them inside invoke makes later writes to them recompose this content.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import widgets.TextComposables;

public final class EditFieldContent implements Function2 {
    public final boolean tooLong;
    public final String label;
    public final int maxLength;
    public final MutableState textState;
    public final MutableState errorState;

    public EditFieldContent(boolean tooLong, String label, int maxLength, MutableState textState, MutableState errorState) {
        this.tooLong = tooLong;
        this.label = label;
        this.maxLength = maxLength;
        this.textState = textState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2, nothing the lambda reads was reported
        // changed. If the composer also allows skipping, the previous output is kept untouched.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = ComposeRuntime.spacedBy(8);
            Modifier.Companion modifier = Modifier.Companion;
            // The column stacks its children from the start edge, using the spacing from
            // spacedBy(8) between them. The trailing 6 is the changed-flags argument for this
            // call.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            // Column layout node emitted inline.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be paired with the endNode at the bottom. A node is created
            // only while inserting and is reused on later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when the
            // remembered value differs, so an unchanged hash costs no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            String text = (String) textState.getValue();
            Modifier fieldModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f),
                    "edit-field");
            composer.startReplaceGroup(-2143158204);
            // The change handler is remembered in its own replace group on first composition and
            // the same instance is reused afterwards, so the text field is not handed a new
            // callback on each recomposition.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = new ValueSetterLambda(textState, 17);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onTextChange = (Function1) onValueChange;
            composer.endReplaceGroup();
            // tooLong is passed straight to the text field among otherwise default arguments. The
            // trailing integers are the changed and default masks for this call.
            OutlinedTextFieldKt.OutlinedTextField(text, onTextChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, tooLong, null, null, null,
                    true, 0, 0, null, null, null, composer, 432, 12582912, 0, 8249336);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            // The label style and color are both read from composition locals, so a theme change
            // recomposes the label.
            long labelColor = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal));
            TextComposables.text(this.label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            // Each optional child sits in its own replace group, so its appearing or vanishing
            // does not shift the slots of the children after it.
            composer.startReplaceGroup(-2143144876);
            if (tooLong) {
                // The notice text embeds maxLength, so for a maxLength of 100 it shows 100 inside
                // the fixed wording.
                String counterText = "最多 " + this.maxLength + " 个字";
                TextStyle counterStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                TextComposables.text(counterText, null, ComposeRuntime.error((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle,
                        composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            String error = (String) this.errorState.getValue();
            composer.startReplaceGroup(-2143136033);
            // A null error adds nothing; any non-null string adds a line in the error color.
            if (error != null) {
                TextStyle supportingStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                TextComposables.text(error, null, ComposeRuntime.error((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        supportingStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // endNode ends the node group opened by startReusableNode; endReplaceGroup ends the plain groups.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
