/*
 * Renders the month picker dialog body in two layers, chosen by variant. The default variant wraps
 * the picker in a surface with corner radius 16 and uses a variant 0 instance with the same
 * captures as its content. Variant 0 lays out a column with a year row and a four-column grid. The
 * year row shows the year from yearState between previous and next buttons. The grid's cells come
 * from PickerContentLambda and MonthCellContent. yearState is shared by the buttons, the year
 * label and every cell, so changing it moves the whole grid to the new year.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.time.YearMonth;
import java.util.Set;

public final class MonthPickerContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Formatted month keys passed through to the cells, where they set the text color of
     * unselected months.
     */
    public final Set markedMonths;
    public final YearMonth selectedMonth;
    public final Function1 onMonthSelected;
    /**
     * Upper bound for the next-year button, which is enabled only while the displayed year is
     * below this value.
     */
    public final int maxYear;
    public final MutableIntState yearState;

    public MonthPickerContent(Set markedMonths, YearMonth selectedMonth, Function1 onMonthSelected, int maxYear, MutableIntState yearState, int variant) {
        this.variant = variant;
        this.markedMonths = markedMonths;
        this.selectedMonth = selectedMonth;
        this.onMonthSelected = onMonthSelected;
        this.maxYear = maxYear;
        this.yearState = yearState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Skips the whole body when the composer reports no change and skipping is
                    // allowed.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The column is 300 wide with padding 16, and spacedBy(12) puts 12 between
                        // the year row and the grid.
                        Modifier columnModifier = ComposeRuntime.padding(ComposeRuntime.width(300), 16);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // The column node is created on insertion and reused otherwise, then given
                        // its policy, locals, key hash and modifier. Its endNode is the last call
                        // in this branch, after the grid.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setter functions are fetched once and reused for the nested row
                        // node below, so both nodes are configured the same way.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        runtime.ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        runtime.ComposeHelpers.set(composer, setLocals, columnContext);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            util.ComposeRuntime.setCompositeKeyHash(columnKey, composer, columnKey, setCompositeKey);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        runtime.ComposeHelpers.set(composer, setModifier, columnMaterialized);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Row children start at the leading edge and are centered vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // The row node sits inside the column and uses the same node factory. It
                        // is closed by the first endNode, right after the next-year button.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy);
                        runtime.ComposeHelpers.set(composer, setLocals, rowContext);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            util.ComposeRuntime.setCompositeKeyHash(rowKey, composer, rowKey, setCompositeKey);
                        }
                        runtime.ComposeHelpers.set(composer, setModifier, rowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        composer.startReplaceGroup(-1045221051);
                        // Both year callbacks are remembered once with no keys. This holds because
                        // they capture only yearState, whose instance stays the same for this
                        // position.
                        Object previousRemembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        MutableIntState year = yearState;
                        if (previousRemembered == empty) {
                            previousRemembered = new StateWriteAction(year, 1);
                            composer.updateRememberedValue(previousRemembered);
                        }
                        Function0 onPreviousYear = (Function0) previousRemembered;
                        composer.endReplaceGroup();
                        IconButtonKt.IconButton(onPreviousYear, null, false, null, null, MonthPickerLabels.previousYearIcon, composer, 196614, 30);
                        // Equal-weight spacers on both sides of the label take the free width,
                        // which keeps the year centered between the two buttons.
                        SpacerKt.Spacer(rowScope.weight(modifier, 1.0f, true), composer, 0);
                        // The label is the year number followed by a fixed suffix character, read
                        // from yearState, so it updates whenever the year changes. It carries the
                        // test tag month-picker-year.
                        String yearLabel = year.getIntValue() + "\u5e74";
                        TextStyle yearStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                        widgets.TextComposables.text(yearLabel, TestTagKt.testTag(modifier, "month-picker-year"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, yearStyle, composer, 48, 0, 65532);
                        SpacerKt.Spacer(rowScope.weight(modifier, 1.0f, true), composer, 0);
                        composer.startReplaceGroup(-1045204635);
                        Object nextRemembered = composer.rememberedValue();
                        if (nextRemembered == empty) {
                            nextRemembered = new StateWriteAction(year, 2);
                            composer.updateRememberedValue(nextRemembered);
                        }
                        Function0 onNextYear = (Function0) nextRemembered;
                        composer.endReplaceGroup();
                        // Enabled only while year < maxYear. Once the shown year equals maxYear
                        // the button is disabled, so this button never moves the grid past
                        // maxYear.
                        IconButtonKt.IconButton(onNextYear, null, year.getIntValue() < maxYear, null, null, MonthPickerLabels.nextYearIcon, composer, 196614, 26);
                        composer.endNode();
                        // Four fixed columns for twelve months give three rows. Rows and columns
                        // are both spaced by 8.
                        GridCells.Fixed gridColumns = new GridCells.Fixed(4);
                        float spacing = 8;
                        Arrangement.HorizontalOrVertical rowSpacing = ComposeRuntime.spacedBy(spacing);
                        Arrangement.HorizontalOrVertical columnSpacing = ComposeRuntime.spacedBy(spacing);
                        composer.startReplaceGroup(1688019996);
                        Set marked = this.markedMonths;
                        // The grid content lambda is rebuilt when markedMonths, selectedMonth or
                        // onMonthSelected changes. yearState is left out of the keys because the
                        // cells read it themselves at composition.
                        boolean setChanged = composer.changedInstance(marked);
                        YearMonth selected = selectedMonth;
                        boolean monthChanged = setChanged | composer.changedInstance(selected);
                        Function1 onSelect = this.onMonthSelected;
                        boolean inputsChanged = monthChanged | composer.changed(onSelect);
                        Object gridRemembered = composer.rememberedValue();
                        if (inputsChanged || gridRemembered == empty) {
                            // Variant 0 of PickerContentLambda supplies the twelve month items.
                            composer.updateRememberedValue(gridRemembered = new PickerContentLambda(marked, selected, onSelect, year, 0));
                        }
                        Function1 gridContent = (Function1) gridRemembered;
                        composer.endReplaceGroup();
                        LazyGridDslKt.LazyVerticalGrid(gridColumns, null, null, null, false, rowSpacing, columnSpacing, null, false, gridContent, composer, 1769472, 414);
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The default variant only adds the surface. All picker content goes to a
                        // new variant 0 instance that carries the same five captures.
                        RoundedCornerShape shape = ComposeRuntime.roundedCornerShape(16);
                        int maxYear = this.maxYear;
                        MutableIntState year = yearState;
                        // rememberComposableLambda with a fixed key keeps one composable lambda
                        // for this position and updates its block on recomposition. New captures
                        // therefore reach the picker without replacing the lambda.
                        ComposeRuntime.surface(null, shape, 0L, 0L, 4, composable.ComposableLambdas.rememberComposableLambda(-360916194, new MonthPickerContent(this.markedMonths, selectedMonth, this.onMonthSelected, maxYear, year, 0), composer), composer, 12607488, 109);
                    }
                    return unit;
                }
        }
    }
}
