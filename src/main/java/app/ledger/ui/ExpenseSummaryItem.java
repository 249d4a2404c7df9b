package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.importer.CategoryPalette;
import app.ledger.ui2.LedgerComposables;
import composition.CompositeKeyHashes;
import font.TextMeasureStyle;
import format.CurrencyFormatter;
import helpers.DimensionUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnFactory;
import layout.ColumnMeasurePolicy;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import material.AppColors;
import material.LocalColors;
import material.LocalTypography;
import material.TextComposables;
import material.Typography;
import node.ComposeNodeOps;
import node.ComposeNodes;
import node.NodeFactory;
import node.NodeSetter;
import runtime.ComposeHelpers;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.RuntimeSingletons;
import semantics.SemanticsModifiers;
import shape.Shapes;
import text.TextStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import java.util.List;

/**
 * Renders the summary card in a lazy list: the spending total, a visibility toggle, an income and
 * balance row, and per-category lines. Every amount is replaced by "****" while the hidden state
 * is true.
 */
public final class ExpenseSummaryItem implements Function3 {
    public final long $expense;
    public final List $categories;
    public final AmountsHiddenState $hidden;
    public final long $income;
    public final long $balance;

    public ExpenseSummaryItem(long expense, List categories, AmountsHiddenState hidden, long income, long balance) {
        this.$expense = expense;
        this.$categories = categories;
        this.$hidden = hidden;
        this.$income = income;
        this.$balance = balance;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope itemScope = (LazyItemScope) o;
        ComposerImpl composer = (ComposerImpl) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips only when bit 0 of the flags is clear, bit 4 is set, and the composer allows
        // skipping. Otherwise the whole card is emitted again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier surface = GlassEffects.glassSurface(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 0, 1, 0.0F, composer, 4);
            // The value 16 is used both as the card padding and, further down, as the spacing
            // between category lines.
            float padding = 16;
            Modifier padded = androidx.compose.foundation.layout.b_2.g(surface, padding);
            VerticalArrangement topArrangement = Arrangements.top;
            // Outer column node
            ColumnMeasurePolicy columnPolicy = ColumnFactory.columnMeasurePolicy(new SpacedArrangement(10), Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierFactory.materialize(composer, padded);
            ComposeNodes.companion.getClass();
            NodeFactory constructor = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocalMap = ComposeNodeOps.setCompositionLocalMap;
            ComposeHelpers.set(composer, setCompositionLocalMap, columnLocals);
            NodeSetter setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash;
            // The key hash is written only on insert, or when the remembered value differs from
            // the current hash. This avoids a redundant set on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.apply(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeOps.setModifier;
            ComposeHelpers.set(composer, setModifier, columnModifier);
            // Header row: label and visibility toggle
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The value 6 is shared by the header row spacing and the toggle's second padding
            // argument.
            float rowSpacing = 6;
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(rowSpacing), centerVertically, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, headerPolicy);
            ComposeHelpers.set(composer, setCompositionLocalMap, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CompositeKeyHashes.apply(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, headerModifier);
            TextStyle labelStyle = ((Typography) composer.consume(LocalTypography.current)).labelStyle;
            CompositionLocal localColors = LocalColors.current;
            TextComposables.budgetText("本月支出", null, ((AppColors) composer.consume(localColors)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            // The same hidden state drives the icon, the masking of every amount and the balance
            // colour. All of them read its current value during this composition.
            AmountsHiddenState hidden = $hidden;
            boolean showAmounts = !(Boolean) hidden.getValue();
            long iconTint = ((AppColors) composer.consume(localColors)).mutedText;
            Modifier clipped = DimensionUtils.clip(modifier, Shapes.circle);
            // The toggle action is remembered and rebuilt only when the hidden state instance
            // changes. Otherwise the same Function0 is passed again, so the clickable modifier
            // stays equal across recompositions.
            composer.startReplaceGroup(884390924);
            boolean hiddenChanged = composer.changed(hidden);
            Object toggle = composer.rememberedValue();
            RuntimeSingletons empty = ComposerCompanion.empty;
            if (hiddenChanged || toggle == empty) {
                toggle = new StateToggleAction(1, hidden);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            composer.end(false);
            Modifier toggleModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.d(clipped, false, null,
                    onToggle, 7), 4, rowSpacing);
            // The semantics lambda is remembered in its own replace group, keyed on the same
            // hidden state, for the same reason as the toggle.
            composer.startReplaceGroup(884395716);
            boolean hiddenChangedForSemantics = composer.changed(hidden);
            Object semantics = composer.rememberedValue();
            if (hiddenChangedForSemantics || semantics == empty) {
                semantics = new SemanticsLambda(1, hidden);
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsProperties = (Function1) semantics;
            composer.end(false);
            LedgerComposables.visibilityIcon(showAmounts, iconTint, androidx.compose.ui.platform.a_2.a(SemanticsModifiers.semantics(toggleModifier, false, semanticsProperties), "amount-visibility"), 0.0F, composer,
                    0);
            // Closes the header row opened above. The spending text below is a direct child of the
            // outer column.
            composer.end(true);
            String format = CurrencyFormatter.format($expense);
            boolean booleanValue = (Boolean) hidden.getValue();
            // Throws if the formatter returned null, before the value can be shown.
            Intrinsics.checkNotNullParameter(format, "text");
            String expenseText = booleanValue ? "****" : format;
            long fontSize = DimensionUtils.sp(34);
            TextMeasureStyle bold = TextMeasureStyle.bold;
            TextComposables.budgetText(expenseText, androidx.compose.ui.platform.a_2.a(modifier, "summary-expense"), 0L, fontSize, null, bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
            // Income and balance row
            SpacedArrangement statsSpacing = new SpacedArrangement(24);
            VerticalAlignment top = Alignments.top;
            RowMeasurePolicy statsPolicy = RowLayout.rowMeasurePolicy(statsSpacing, top, composer, 6);
            int statsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap statsLocals = composer.currentCompositionLocalMap();
            Modifier statsModifier = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, statsPolicy);
            ComposeHelpers.set(composer, setCompositionLocalMap, statsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
                CompositeKeyHashes.apply(statsKeyHash, composer, statsKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, statsModifier);
            String format2 = CurrencyFormatter.format(this.$income);
            boolean bool = (Boolean) hidden.getValue();
            Intrinsics.checkNotNullParameter(format2, "text");
            String incomeText = bool ? "****" : format2;
            LedgerComposables.summaryItem("收入", incomeText, CategoryPalette.otherIncomeColor, composer, 6);
            // The balance is formatted from the raw long, so a negative balance keeps its sign
            // when shown.
            long balance = $balance;
            String balanceText = CurrencyFormatter.format(balance);
            boolean booleanValue2 = (Boolean) hidden.getValue();
            Intrinsics.checkNotNullParameter(balanceText, "text");
            if (booleanValue2) {
                balanceText = "****";
            }
            long balanceColor;
            // The negative colour is used only when amounts are visible and the balance is below
            // zero. While hidden, the colour cannot reveal the sign. Each branch has its own
            // replace-group key, so switching colour replaces the slot group instead of reusing
            // it.
            if (!(Boolean) hidden.getValue() && balance < 0L) {
                composer.startReplaceGroup(884427407);
                balanceColor = ((AppColors) composer.consume(localColors)).negative;
                composer.end(false);
            } else {
                composer.startReplaceGroup(884429363);
                balanceColor = ((AppColors) composer.consume(localColors)).primaryText;
                composer.end(false);
            }
            LedgerComposables.summaryItem("结余", balanceText, balanceColor, composer, 6);
            // Closes the income and balance row.
            composer.end(true);
            // This group is started even when no category lines are drawn, so the slot structure
            // stays the same with 0, 1 or many categories.
            composer.startReplaceGroup(1125876533);
            List categories = $categories;
            // Per-category spending lines, only when there is more than one category
            if (categories.size() > 1) {
                RowMeasurePolicy categoryPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(padding), top, composer, 6);
                int categoryKeyHash = composer.compoundKeyHash;
                CompositionLocalMap categoryLocals = composer.currentCompositionLocalMap();
                Modifier categoryModifier = ModifierFactory.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, categoryPolicy);
                ComposeHelpers.set(composer, setCompositionLocalMap, categoryLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), categoryKeyHash)) {
                    CompositeKeyHashes.apply(categoryKeyHash, composer, categoryKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(composer, setModifier, categoryModifier);
                composer.startReplaceGroup(884436507);
                // Each element must be a Pair of a String name and a Number amount, or the casts
                // throw ClassCastException.
                for (Pair categorySpend : (List<Pair>) categories) {
                    String name = (String) categorySpend.getFirst();
                    String format4 = CurrencyFormatter.format(((Number) categorySpend.getSecond()).longValue());
                    boolean z = (Boolean) hidden.getValue();
                    Intrinsics.checkNotNullParameter(format4, "text");
                    if (z) {
                        format4 = "****";
                    }
                    // The line is the name, a fixed label, a space and the amount. For example,
                    // with amounts hidden, a category name is followed by the label and "****".
                    String line = name + "花了 " + format4;
                    TextStyle captionStyle = ((Typography) composer.consume(LocalTypography.current)).captionStyle;
                    TextComposables.budgetText(line, null, ((AppColors) composer.consume(LocalColors.current)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, captionStyle, composer, 0, 0, 65530);
                }
                composer.end(false);
                composer.end(true);
            }
            // Closes the category replace group opened before the size check.
            composer.end(false);
            // Closes the outer column, matching the first startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
