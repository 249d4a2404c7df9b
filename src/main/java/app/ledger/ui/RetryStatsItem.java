/*
 * Emits one of two glass-card items in a lazy stats list, chosen by kind. Kind 0 is an error card
 * with a fixed title, the error text and a retry button. Any other kind is a row showing the
 * member currently filtered on, with a button to leave that filter. Both branches build their
 * layout node directly through the composer: measure policy, composition locals, key hash, then
 * modifier. Both also send button clicks to StatsFilterAction on the shared filter state,
 * differing only in the variant number.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeRuntime;
import app.ledger.ui2.LedgerComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import widgets.TextComposables;

public final class RetryStatsItem implements Function3 {
    /**
     * 0 selects the error card; every other value selects the member-filter row.
     */
    public final int kind;
    /**
     * Shown as the message under the title when kind is 0, and placed inside the label text for
     * any other kind.
     */
    public final String errorOrNickname;
    public final MonthlyFilterState filterState;

    /**
     * Argument order differs from field order: text, filter state, then kind.
     */
    public RetryStatsItem(String errorOrNickname, MonthlyFilterState filterState, int kind) {
        this.kind = kind;
        this.errorOrNickname = errorOrNickname;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MonthlyFilterState filterState = this.filterState;
        Modifier.Companion modifier = Modifier.Companion;
        switch (kind) {
            case 0:
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The body is skipped only when the changed flags report nothing new and
                // composer.getSkipping() allows skipping; otherwise everything below is emitted.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    LedgerComposables.spacerRow(0, composer);
                    // Full-width glass card with uniform padding of 16 around the column content.
                    Modifier paddedModifier = ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(modifier, 1.0f), 0, 1, 0.0f, composer, 4), 16);
                    // Children are stacked vertically with 8 between them and aligned to the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    // The key hash, composition locals and materialized modifier are read from the
                    // composer before the node is opened, then applied to the node once it exists.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode() opens the layout node and must be matched by endNode() at the end of this
                    // branch. If the pair is broken, later siblings attach to the wrong parent.
                    composer.startReusableNode();
                    // While inserting (composer.getInserting()), a new node is created from the factory. On
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and composition locals are applied through ComposeUiNode
                    // setters; the modifier is set last, after the key hash.
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current hash, so an unchanged hash is not written again on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(keyHash, composer, keyHash, setter);
                    }
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The title uses bodyMedium at medium weight; the message below uses bodySmall
                    // tinted with onSurfaceVariant from the current color scheme.
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    TextComposables.text("\u7edf\u8ba1\u6ca1\u80fd\u52a0\u8f7d\u51fa\u6765", null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    long textColor = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextComposables.text(errorOrNickname, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // Test tag "stats-retry". The click is handled by StatsFilterAction with variant 2.
                    ButtonKt.TextButton(new StatsFilterAction(filterState, 2), TestTagKt.testTag(modifier, "stats-retry"), false, null, null, null, null, null, null, StatsScreenLambdas.retryLabel, composer, 805306416, 508);
                    // Closes the column node; the spacer row emitted first sits outside it, as a
                    // separate sibling.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope scope2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                // Same skip rule as the kind 0 branch, applied to this branch's own composer and
                // flags.
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    LedgerComposables.spacerRow(0, composer2);
                    // Full-width glass card, padded with per-side values instead of the uniform 16
                    // of the error card.
                    Modifier rowModifier = ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(modifier, 1.0f), 0, 1, 0.0f, composer2, 4), 16, 0.0f, 8, 0.0f, 10);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Children are placed from the start edge and centered vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                    int rowKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Same node sequence as the error card: this node must be closed by endNode at
                    // the end of the branch, and a new node is created only while inserting.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeHelpers.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    runtime.ComposeHelpers.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                    Function2 rowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, rowKeySetter);
                    }
                    runtime.ComposeHelpers.set(composer2, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The label is errorOrNickname set between two fixed text fragments by
                    // util.ComposeRuntime.concat, styled with bodyMedium.
                    TextComposables.text(util.ComposeRuntime.concat("\u53ea\u770b ", errorOrNickname, " \u7684\u8d26"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer2, 0, 0, 65534);
                    // A weighted spacer with fill set to true takes all remaining width, pushing
                    // the button to the end edge of the row.
                    SpacerKt.Spacer(rowScope.weight(modifier, 1.0f, true), composer2, 0);
                    // Test tag "clear-member-filter". The click is handled by StatsFilterAction with
                    // variant 3.
                    ButtonKt.TextButton(new StatsFilterAction(filterState, 3), TestTagKt.testTag(modifier, "clear-member-filter"), false, null, null, null, null, null, null, StatsScreenLambdas.wholeFamilyLabel, composer2, 805306416, 508);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        // Both branches fall through to here and return Unit.
        return unit;
    }
}
