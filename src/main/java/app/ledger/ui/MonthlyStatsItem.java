package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import base.UnitResult;
import checks.Checks;
import app.ledger.ui2.LedgerComposables;
import format.CurrencyFormatter;
import functions.Function3Like;
import modifiers.Alignment2;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.Modifier2;
import modifiers.ModifierFactory;
import node.ComposeNodeOps;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodes;
import app.importer.CategoryPalette;
import rows.Arrangements;
import rows.ColumnLayout;
import rows.RowPolicies;
import rows.RowPolicy;
import rows.RowSpace;
import runtime.ComposeHelpers;
import runtime.CompositionLocalKey;
import runtime.LocalValues;
import runtime.UiComposer;
import support.KeyHashes;
import text.StyledTextRange;
import widgets.TextComposables;
import widgets.TextStyles;
import widgets.TextStylesLocal;

import com.belvovex.suiyin.net.MonthlyStatsDto;

/**
 * Content for two lazy-list items drawn from one MonthlyStatsDto. Index 0 draws the balance
 * footnote; any other index draws the income header row.
 */
public final class MonthlyStatsItem implements Function3Like {
    public final int index;
    /**
     * Final and read each time invoke runs, so every recomposition formats the totals held by this
     * same object.
     */
    public final MonthlyStatsDto stats;

    public MonthlyStatsItem(MonthlyStatsDto monthlyStatsDto, int index) {
        this.index = index;
        this.stats = monthlyStatsDto;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Runs before the skip test, so the scope is checked even when the item is
                    // skipped.
                    Checks.checkParameter(itemScope, "$this$item");
                    // Mask 17 keeps bits 0 and 4. Skipping requires bit 4 set, bit 0 clear and the
                    // composer allowing a skip.
                    if ((intValue & 17) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The balance stays in cents until CurrencyFormatter.formatCents turns it
                        // into text here.
                        LedgerComposables.footnote("结余 " + CurrencyFormatter.formatCents(this.stats.getBalanceCents()) + "（收入减支出）。", composer, 0);
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkParameter(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                        // The same inset is passed in the first and third extra positions, next to
                        // 20 and 6. For example, a CORNER_PX of 8 gives 24.
                        float horizontalPadding = PhotoItem.CORNER_PX + 16;
                        Modifier2 padded = androidx.compose.foundation.layout.b_2.j(fullWidth, horizontalPadding, 20, horizontalPadding, 6);
                        Alignment2 alignment2 = Alignments.centerVertically;
                        RowPolicy policy = RowPolicies.create(Arrangements.rowStart, alignment2, composer, 48);
                        // The key hash, locals and materialized modifier are captured before the
                        // node starts and are written into it below.
                        int keyHash = composer.compoundKeyHash;
                        LocalValues locals = composer.currentLocals();
                        Modifier2 materialized = ModifierFactory.materialize(composer, padded);
                        // Emit the row node and attach its policy, locals, key hash and modifier.
                        UiNodes.companion.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeOps.nodeConstructor;
                        // Must be closed by composer.end(true) at the bottom. The texts and spacer
                        // emitted in between are nested in this node.
                        composer.startReusableNode();
                        // A node is created only while inserting. On recomposition the existing
                        // node is reused and only its setters run.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateNode(composer, ComposeNodeOps.setMeasurePolicy, policy);
                        ComposeHelpers.updateNode(composer, ComposeNodeOps.setLocals, locals);
                        NodeSetter setKeyHash = ComposeNodeOps.setKeyHash;
                        // Written on insertion or when the remembered hash differs; otherwise the
                        // write is skipped.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeHelpers.updateNode(composer, ComposeNodeOps.setModifier, materialized);
                        RowSpace rowSpace = RowSpace.INSTANCE;
                        CompositionLocalKey stylesKey = TextStylesLocal.current;
                        // Styles are read from the composition local each time, so whatever
                        // TextStyles is current above this item applies.
                        StyledTextRange headingStyle = ((TextStyles) composer.consume(stylesKey)).headingStyle;
                        TextComposables.text("收入分类占比", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 65534);
                        // The spacer sits between the heading and the total. Keep it between them
                        // so the expanded space separates the two texts.
                        ColumnLayout.spacer(composer, rowSpace.expand(modifier, true));
                        String str = "合计 " + CurrencyFormatter.formatCents(this.stats.getIncomeTotalCents());
                        StyledTextRange detailStyle = ((TextStyles) composer.consume(stylesKey)).detailStyle;
                        // Unlike the heading, the total gets the detail style and
                        // CategoryPalette.otherIncomeColor.
                        TextComposables.text(str, null, CategoryPalette.otherIncomeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 65530);
                        // Closes the node opened by startReusableNode. Removing it leaves the
                        // composer's groups unbalanced.
                        composer.end(true);
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }
}
