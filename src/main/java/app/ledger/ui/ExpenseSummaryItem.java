/*
 * Composes one lazy-list item that shows the totals inside a padded glass-style card. A column
 * node holds, from top to bottom, a header row with a label and an eye icon, the large expense
 * amount, a row with income and balance, and, when there are several members, a row of per-member
 * lines. The shared hidden state is read for every amount and for the balance colour. The
 * remembered click and semantics handlers are rebuilt only when that state object changes. Each
 * node is opened with startReusableNode and closed with endNode in the same nesting as the layout.
 */
package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.importer.CategoryPalette;
import app.ledger.ui2.LedgerComposables;
import app.compose.ComposeRuntime;
import androidx.compose.ui.text.font.FontWeight;
import app.money.CurrencyFormatter;
import androidx.compose.ui.draw.ClipKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import widgets.TextComposables;
import androidx.compose.material3.Typography;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import java.util.List;

/**
 * Renders the summary card in a lazy list: the spending total, a visibility toggle, an income and
 * balance row, and per-member lines. Every amount is replaced by "****" while the hidden state
 * is true.
 */
public final class ExpenseSummaryItem implements Function3 {
    /**
     * Passed to CurrencyFormatter.formatCents to produce the large headline amount.
     */
    public final long expense;
    /**
     * Elements are cast to Pair, with a String first and a Number second, so any other element
     * type throws ClassCastException in the loop.
     */
    public final List members;
    /**
     * Read once for each amount and once for the balance colour, and used as the key for both
     * remembered handlers.
     */
    public final AmountsHiddenState hidden;
    public final long income;
    /**
     * Formatted like the other amounts; a value below zero is drawn in the error colour, but only
     * while amounts are shown.
     */
    public final long balance;

    public ExpenseSummaryItem(long expense, List members, AmountsHiddenState hidden, long income, long balance) {
        this.expense = expense;
        this.members = members;
        this.hidden = hidden;
        this.income = income;
        this.balance = balance;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips only when the changed flags show nothing relevant changed and the composer allows
        // skipping; otherwise the whole card is emitted again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The width is filled before the glass surface and the padding are applied, so the
            // padding sits inside the surface.
            Modifier surface = GlassEffects.glassSurface(SizeKt.fillMaxWidth(modifier, 1.0F), 0, 1, 0.0F, composer, 4);
            // The value 16 is used both as the card padding and, further down, as the spacing
            // between member lines.
            float padding = 16;
            Modifier padded = ComposeRuntime.padding(surface, padding);
            // Outer column node
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // The same node constructor and setter functions serve the column and every row below
            // it.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused, and only its properties are updated by the setters that follow.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composer, setCompositionLocalMap, columnLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged hash is not written again on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composer, setModifier, columnModifier);
            // Header row: label and visibility toggle
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float rowSpacing = 6;
            // Header items are spaced 6 apart and centred vertically; the same 6 is reused as the
            // second padding value of the icon.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(ComposeRuntime.spacedBy(rowSpacing), centerVertically, composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, headerPolicy);
            ComposeHelpers.set(composer, setCompositionLocalMap, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, headerModifier);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            TextComposables.text("本月支出", null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(localColors)), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            // The icon receives the inverse of the hidden flag, so it is told to show amounts when
            // hidden is false.
            boolean showAmounts = !(Boolean) hidden.getValue();
            long iconTint = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(localColors));
            Modifier clipped = ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape());
            // The click handler sits in its own replace group and is replaced only when the hidden
            // state object differs or the slot is empty, so recompositions reuse the same function
            // instance.
            composer.startReplaceGroup(884390924);
            boolean hiddenChanged = composer.changed(hidden);
            Object toggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hiddenChanged || toggle == empty) {
                toggle = new ActionRunner(1, hidden);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            composer.endReplaceGroup();
            // The circle clip comes before clickable, which bounds the touch feedback to the
            // circle. The padding comes after clickable, so the clickable area includes it.
            Modifier toggleModifier = ComposeRuntime.padding(ComposeRuntime.clickable(clipped, false, null,
                    onToggle, 7), 4, rowSpacing);
            // The semantics lambda is remembered the same way, keyed on the hidden state object.
            composer.startReplaceGroup(884395716);
            boolean hiddenChangedForSemantics = composer.changed(hidden);
            Object semantics = composer.rememberedValue();
            if (hiddenChangedForSemantics || semantics == empty) {
                semantics = new LambdaAdapter(1, hidden);
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsProperties = (Function1) semantics;
            composer.endReplaceGroup();
            // The amount-visibility test tag is placed on the clickable icon area that carries the
            // semantics, so tests can find that area and tap it.
            LedgerComposables.eyeIcon(showAmounts, iconTint, TestTagKt.testTag(SemanticsModifierKt.semantics(toggleModifier, false, semanticsProperties), "amount-visibility"), 0.0F, composer,
                    0);
            // Closes the header row, so the expense text that follows is a direct child of the
            // column.
            composer.endNode();
            String expenseAmount = CurrencyFormatter.formatCents(expense);
            boolean hideExpense = (Boolean) hidden.getValue();
            Intrinsics.checkNotNullParameter(expenseAmount, "text");
            // For example, with hidden true the headline shows **** in place of the formatted
            // total.
            String expenseText = hideExpense ? "****" : expenseAmount;
            long fontSize = TextUnitKt.getSp(34);
            FontWeight bold = ComposeRuntime.bold;
            TextComposables.text(expenseText, TestTagKt.testTag(modifier, "summary-expense"), 0L, fontSize, null, bold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
            // Income and balance row
            Arrangement.HorizontalOrVertical statsSpacing = ComposeRuntime.spacedBy(24);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Income and balance are spaced 24 apart and aligned to the top.
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(statsSpacing, top, composer, 6);
            int statsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setMeasurePolicy, statsPolicy);
            ComposeHelpers.set(composer, setCompositionLocalMap, statsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(statsKeyHash, composer, statsKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, statsModifier);
            String incomeAmount = CurrencyFormatter.formatCents(this.income);
            boolean hideIncome = (Boolean) hidden.getValue();
            Intrinsics.checkNotNullParameter(incomeAmount, "text");
            String incomeText = hideIncome ? "****" : incomeAmount;
            LedgerComposables.summaryItem("收入", incomeText, CategoryPalette.incomeColor, composer, 6);
            String balanceText = CurrencyFormatter.formatCents(balance);
            boolean hideBalance = (Boolean) hidden.getValue();
            Intrinsics.checkNotNullParameter(balanceText, "text");
            if (hideBalance) {
                balanceText = "****";
            }
            long balanceColor;
            // A negative balance is drawn in the error colour only while amounts are shown; when
            // they are hidden the onSurface colour is used, so the colour does not reveal the
            // sign. Each branch opens its own replace group, so switching between them replaces
            // that group's content.
            if (!(Boolean) hidden.getValue() && balance < 0L) {
                composer.startReplaceGroup(884427407);
                balanceColor = ComposeRuntime.error((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(884429363);
                balanceColor = ComposeRuntime.onSurface((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            }
            LedgerComposables.summaryItem("结余", balanceText, balanceColor, composer, 6);
            // Closes the income and balance row.
            composer.endNode();
            // This group is started even when no member lines are drawn, so the slot structure
            // stays the same with 0, 1 or many members.
            composer.startReplaceGroup(1125876533);
            // Per-member spending lines, only when there is more than one member
            if (members.size() > 1) {
                // The member lines are laid out side by side in one row, spaced by the same 16
                // used as the card padding.
                MeasurePolicy memberPolicy = RowKt.rowMeasurePolicy(ComposeRuntime.spacedBy(padding), top, composer, 6);
                int memberKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap memberLocals = composer.getCurrentCompositionLocalMap();
                Modifier memberModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, setMeasurePolicy, memberPolicy);
                ComposeHelpers.set(composer, setCompositionLocalMap, memberLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), memberKeyHash)) {
                    util.ComposeRuntime.setCompositeKeyHash(memberKeyHash, composer, memberKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(composer, setModifier, memberModifier);
                composer.startReplaceGroup(884436507);
                // The Number in each pair is narrowed to long before formatting, and each line
                // reads the hidden state again.
                for (Pair memberSpend : (List<Pair>) members) {
                    String name = (String) memberSpend.getFirst();
                    String amount = CurrencyFormatter.formatCents(((Number) memberSpend.getSecond()).longValue());
                    boolean hideAmount = (Boolean) hidden.getValue();
                    Intrinsics.checkNotNullParameter(amount, "text");
                    if (hideAmount) {
                        amount = "****";
                    }
                    // The line is the name, a fixed label, a space and the amount. For example,
                    // with amounts hidden, a member name is followed by the label and "****".
                    String line = name + "花了 " + amount;
                    TextStyle captionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text(line, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, captionStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                // Closes the member row node that was opened inside the size check.
                composer.endNode();
            }
            // Closes the member replace group opened before the size check.
            composer.endReplaceGroup();
            // Closes the outer column node, matching the startReusableNode at the top.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
