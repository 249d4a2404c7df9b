/*
 * Composes a list's summary header. It draws a full-width row with a label on the left, a flexible
 * spacer, and the formatted total on the right in the given color and semi-bold weight. Below the
 * row come a divider and a caption with the record count. The row node is built by hand between
 * startReusableNode and endNode. recordsState is read during composition, so a new list in that
 * state recomposes this item.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeRuntime;
import app.money.CurrencyFormatter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import widgets.TextComposables;

public final class TotalItem implements Function3 {
    /**
     * The value passed to CurrencyFormatter.formatCents for the amount text.
     */
    public final long total;
    /**
     * A packed color value, used only as the amount text color.
     */
    public final long totalColor;
    /**
     * Its List is read only for its size in the count caption.
     */
    public final MutableState recordsState;

    public TotalItem(long total, long totalColor, MutableState recordsState) {
        this.total = total;
        this.totalColor = totalColor;
        this.recordsState = recordsState;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 17 is 16 + 1. Only the value 16, together with composer.getSkipping() being true, skips the
        // draw.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // This one value feeds both the row padding and the first padding argument of the
            // caption, so changing it moves both together.
            float horizontalPadding = 16;
            // fillMaxWidth comes before padding, so the row spans the full width and its children
            // sit inset inside it.
            Modifier rowModifier = ComposeRuntime.padding(SizeKt.fillMaxWidth(modifier, 1.0f), horizontalPadding);
            // Children start at the left and are centered vertically, so the label and the amount
            // line up despite different weights.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The divider and caption that follow endNode are siblings of the row, not children of
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion or when the stored value no longer
            // matches the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextComposables.text("合计", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // Weight 1 with fill true makes the spacer take all leftover width, which pushes the
            // amount to the right edge.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0f, true), composer, 0);
            // Only the amount receives totalColor and semi-bold weight; the label keeps the
            // default style.
            TextComposables.text(CurrencyFormatter.formatCents(this.total), null, this.totalColor, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            composer.endNode();
            ComposeRuntime.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
            // The list size followed by the count word, so 12 records give "12 笔". A null state
            // value would throw here.
            String count = ((List) this.recordsState.getValue()).size() + " 笔";
            // Style and color come from the theme through consume, so the caption follows theme
            // changes.
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long color = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextComposables.text(count, ComposeRuntime.padding(modifier, horizontalPadding, 8), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
