/*
 * Draws one of two lazy-list item bodies from a single MonthlyStatsDto, choosing by the variant
 * field on every call. invoke receives the item scope, the composer and a changed bit mask, and
 * returns early when Compose allows skipping. Otherwise variant 0 formats the balance into one
 * footnote. Any other variant emits a full-width Row layout node by hand, then places a heading, a
 * weighted spacer and the formatted income total inside it. Both fields are set once by the
 * constructor and only read afterwards.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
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
import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeRuntime;
import app.ledger.ui2.LedgerComposables;
import app.money.CurrencyFormatter;
import app.importer.CategoryPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeHelpers;
import widgets.TextComposables;

import com.belvovex.suiyin.net.MonthlyStatsDto;

/**
 * Content for two lazy-list items drawn from one MonthlyStatsDto. Variant 0 draws the balance
 * footnote; any other variant draws the income header row.
 */
public final class MonthlyStatsItem implements Function3 {
    /**
     * 0 selects the balance footnote. Every other value, negative ones included, selects the
     * header row.
     */
    public final int variant;
    /**
     * Read on each call that is not skipped, so the text shows the values at draw time. Variant 0
     * reads only getBalanceCents, and the header reads only getIncomeTotalCents.
     */
    public final MonthlyStatsDto stats;

    /**
     * Parameters arrive as stats then variant, the reverse of the field order, so callers must
     * pass the DTO first.
     */
    public MonthlyStatsItem(MonthlyStatsDto monthlyStatsDto, int variant) {
        this.variant = variant;
        this.stats = monthlyStatsDto;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws before the composer is touched if the item scope is null. The name
                    // passed is the receiver label reported in the exception.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Skips only when bit 0 of the mask is clear and bit 4 is set, and the
                    // composer reports skipping. For example, changed = 16 gives 16 & 17 = 16 and
                    // may skip, while changed = 17 gives 17 and always redraws.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Text is the "结余 " (balance) prefix, the cents value as formatted by
                        // CurrencyFormatter, and a note meaning income minus expenses. Sign and
                        // decimal handling come entirely from the formatter.
                        LedgerComposables.footnote("结余 " + CurrencyFormatter.formatCents(this.stats.getBalanceCents()) + "（收入减支出）。", composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // A fraction of 1.0 makes the row as wide as the item. The weighted spacer
                        // below needs that width to push the total to the far edge.
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                        // The same inset is passed in the first and third extra positions, next to
                        // 20 and 6. For example, an EXTRA_HORIZONTAL of 8 gives 24.
                        float horizontalPadding = StatsHeaderInsets.EXTRA_HORIZONTAL + 16;
                        Modifier padded = ComposeRuntime.padding(fullWidth, horizontalPadding, 20, horizontalPadding, 6);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Children are packed from the start and centred vertically, so the
                        // heading and the total share a baseline band whatever their text sizes.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        // The key hash and the composition locals are captured before the node is
                        // started, because they are applied to the node right after it is created
                        // or reused.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        // Emit the row node and attach its policy, locals, key hash and modifier.
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // Must be closed by composer.endNode() at the bottom. The texts and spacer
                        // emitted in between are nested in this node.
                        composer.startReusableNode();
                        // On first composition a new layout node is built from the constructor. On
                        // recomposition the node already in the slot table is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value, which avoids re-setting an unchanged hash on each
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            util.ComposeRuntime.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // Read through composer.consume, so a change to the typography provided
                        // above this item recomposes the row with the new titleMedium.
                        TextStyle headingStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        TextComposables.text("收入分类占比", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 65534);
                        // Weight 1.0 with fill set to true gives the spacer all leftover width.
                        // The heading stays at the start and the total is pushed to the end.
                        SpacerKt.Spacer(rowScope.weight(modifier, 1.0f, true), composer, 0);
                        // "合计 " is the total prefix. The amount is the income total in cents,
                        // passed through the same formatter as the balance.
                        String totalText = "合计 " + CurrencyFormatter.formatCents(this.stats.getIncomeTotalCents());
                        TextStyle detailStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                        // Unlike the heading, the total gets the detail style and
                        // CategoryPalette.incomeColor.
                        TextComposables.text(totalText, null, CategoryPalette.incomeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
                        // Closes the node opened by startReusableNode. The heading, spacer and
                        // total emitted above become its children.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
