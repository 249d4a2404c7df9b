/*
 * Builds Compose UI content for four fixed shapes, chosen by the integer stored at construction.
 * One shape is a spacer row followed by a full-width padded box that centres a circular progress
 * indicator. The other three each emit a single text label. Compose calls invoke with a Composer
 * and a changed-flags number, and each branch can skip its output when the composer allows it. The
 * four public constants are the instances to use, because nothing else is stored per object.
 */
package app.ledger.ui;

import app.compose.ComposeRuntime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import app.ledger.ui2.LedgerComposables;

// Composable content for a list item and the dialog button labels; `kind` selects which.
public final class ButtonLabelContent implements Function3 {
    /**
     * Chosen once in the constructor and read only by the switch in invoke: 0 gives the box, 1 and
     * 2 give text labels, and every other value, 3 included, falls into the default text branch.
     */
    public final int kind;

    public ButtonLabelContent(int kind) {
        this.kind = kind;
    }

    /**
     * Each constant holds only its final kind, so one instance can be shared by every caller.
     */
    public static final ButtonLabelContent LOADING_ITEM = new ButtonLabelContent(0);
    public static final ButtonLabelContent RETRY_LABEL = new ButtonLabelContent(1);
    public static final ButtonLabelContent SAVE_LABEL = new ButtonLabelContent(2);
    public static final ButtonLabelContent CANCEL_LABEL = new ButtonLabelContent(3);

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Example: changed 18 (0x12) masks to 16, so the branch may skip; changed 17 masks
                // to 17, so the content is always emitted.
                int changed = ((Number) changedArg).intValue();
                // When the masked flags equal 16 and composer.getSkipping() holds, only composer.skipToGroupEnd() runs
                // and nothing is emitted.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emitted before the box opens, so the spacer sits beside the box, not inside
                    // it.
                    LedgerComposables.spacerRow(0, composer);
                    // Each call wraps the one before it, so the full width comes first, then the
                    // glass effect, and the padding is applied last.
                    Modifier modifier = ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0, 1, 0.0F, composer, 4), 0.0F, 32, 1);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, locals and materialized modifier are read before the node
                    // opens and are written onto it further down.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the box node. The endNode() at the end of this branch closes it, so the
                    // two must stay paired.
                    composer.startReusableNode();
                    // A fresh slot needs a new node from the factory; otherwise the node already
                    // in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writes the key hash only on insertion or when it differs from the remembered
                    // value, so an unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Called before endNode, so the indicator becomes the box's only child and is
                    // centred by the box policy.
                    ComposeRuntime.circularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    composer.endNode();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text branches make the same call and differ only in the string they
                    // pass.
                    widgets.TextComposables.text("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    widgets.TextComposables.text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Catches CANCEL_LABEL and also any kind outside 0 to 3.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    widgets.TextComposables.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
