/*
 * Renders one of four composable bodies, chosen by kind. Kind 0 is a text button that confirms
 * deleting a record. Kind 1 is the category form with a name field, a hint and an emoji grid. Kind
 * 2 is a text button that confirms deleting a category. Any other kind is the centre label of the
 * monthly donut chart. The four untyped fields carry each body's inputs and are cast on every
 * call. Each body first checks whether it may skip, then emits its nodes through the composer,
 * opening and closing groups and nodes in matching pairs. Click handlers live in remembered slots
 * and are rebuilt only when their inputs change.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.category.CategoryRepository;
import app.category.RecordEntity;
import app.chart.DonutSlice;
import app.compose.ComposeRuntime;
import app.money.CurrencyFormatter;
import app.importer.SpendCategory;
import app.ledger.ui2.LedgerComposables;
import app.sync2.RecordSyncRepository;

import com.belvovex.suiyin.net.MonthlyStatsDto;

import java.util.Iterator;
import java.util.List;

import graphics.SolidFill;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import widgets.TextComposables;

// Composable bodies for dialogs and the donut chart centre; `kind` selects which.
public final class DialogAndDonutContent implements Function2 {
    /**
     * Kind 0 is the confirm button for a record. Kind 1 is the category name form with the emoji
     * grid. Kind 2 is the confirm button for a category. Any other value is the donut chart centre.
     */
    public final int kind;
    /**
     * Kind 0 the sync repository, kind 1 the emoji list, kind 2 the category, donut the selected
     * slice or null.
     */
    public final Object first;
    /**
     * Kind 0 the record, kind 1 the error state, kind 2 the coroutine scope, donut the category
     * repository.
     */
    public final Object second;
    /**
     * Kind 0 the completion callback, kind 1 the selection state, kind 2 the category repository,
     * donut the monthly stats.
     */
    public final Object third;
    /**
     * The type depends on kind: a MutableState for 0 to 2, and a MonthlyFilterState for the donut
     * centre.
     */
    public final Object state;

    /**
     * Arguments must have the types the chosen kind casts them to. A mismatch fails with
     * ClassCastException when invoke runs, not here.
     */
    public DialogAndDonutContent(Object first, Object second, Object third, Object state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    /**
     * Sets kind 1. Fields are not filled in parameter order: the emoji list goes to first, the
     * name to state, the error to second and the selection to third.
     */
    public DialogAndDonutContent(List data, MutableState nameState, MutableState errorState, MutableState selectionState) {
        this.kind = 1;
        this.first = data;
        this.state = nameState;
        this.second = errorState;
        this.third = selectionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier.Companion modifier = Modifier.Companion;
        // rememberedValue returns this marker for an empty slot. Each branch compares against it
        // to decide whether to build a value for the first time.
        Object sentinel = Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateArg = this.state;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // body is skipped, and its remembered slots and nodes stay as they were.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1513385290);
                    RecordSyncRepository syncRepository = (RecordSyncRepository) firstArg;
                    boolean changedRepository = composer.changedInstance(syncRepository);
                    // The repository and record use changedInstance, an identity check, so only a
                    // different object rebuilds the handler. onDone uses changed, which compares
                    // with equals.
                    RecordEntity record = (RecordEntity) secondArg;
                    // The non-short-circuit | runs every check on each pass, so no check is
                    // skipped after an earlier one reports a change.
                    boolean changedRecord = changedRepository | composer.changedInstance(record);
                    Function0 onDone = (Function0) thirdArg;
                    boolean changed = changedRecord | composer.changed(onDone);
                    // Each changed check stores its value in a slot of its own. The checks and
                    // this read must therefore run in the same order on every pass to line up with
                    // their slots.
                    Object deleteAction = composer.rememberedValue();
                    // The handler is reused from the slot. It is rebuilt only when one of the
                    // three checks reports a change or the slot holds the sentinel.
                    if (changed || deleteAction == sentinel) {
                        // The final 0 is the kind passed to ConfirmDialogAction, unlike the 1 used
                        // by the category branch below.
                        deleteAction = new ConfirmDialogAction(syncRepository, record, onDone, (MutableState) stateArg, 0);
                        composer.updateRememberedValue(deleteAction);
                    }
                    Function0 onDelete = (Function0) deleteAction;
                    composer.endReplaceGroup();
                    // The button is emitted after endReplaceGroup, outside the group that holds
                    // the remembered handler.
                    ButtonKt.TextButton(onDelete, null, false, null, null, null, null, null, null, RecordEditorLabels.deleteConfirmLabel, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A column with spacing 12 and start alignment holds the name field, the hint,
                    // the icon label and the emoji rows, in that order.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                    // The node is created when the composer is inserting and reused otherwise. The
                    // calls below update its measure policy, locals, key hash and modifier, and
                    // the matching endNode is at the end of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when the stored value differs
                    // from the current hash, so an unchanged node skips the write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
                    }
                    runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    MutableState nameState = (MutableState) stateArg;
                    String name = (String) nameState.getValue();
                    Modifier resolvedModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "category-name-field");
                    composer.startReplaceGroup(-2087252619);
                    Object nameSetter = composer.rememberedValue();
                    // No input is checked here, so the setter keeps the nameState it was first
                    // built with.
                    if (nameSetter == sentinel) {
                        nameSetter = new ValueSetterLambda(nameState, 6);
                        composer.updateRememberedValue(nameSetter);
                    }
                    Function1 onNameChange = (Function1) nameSetter;
                    composer.endReplaceGroup();
                    // The current name is read from nameState on every pass, so the field shows a
                    // new value once the state changes and recomposition runs.
                    OutlinedTextFieldKt.OutlinedTextField(name, onNameChange, resolvedModifier, false, false, null, CategoryScreenLabels.nameFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    // The error state is read twice: once here for the hint text and again below
                    // for its colour.
                    State errorState = (MutableState) secondArg;
                    String errorText = (String) errorState.getValue();
                    // An error text takes the place of the default hint.
                    String hint = errorText == null ? "最多 10 个字，比如「宠物」「孩子」「还贷」。" : errorText;
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextStyle style = ((Typography) composer.consume(typography)).getBodySmall();
                    long hintColor;
                    // While an error is present, the hint takes its colour from a different theme
                    // field.
                    if ((String) errorState.getValue() != null) {
                        // Each colour branch has its own group key, so switching between error and
                        // no error replaces the group's content instead of reusing it.
                        composer.startReplaceGroup(-2087239155);
                        hintColor = ComposeRuntime.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2087237320);
                        hintColor = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }
                    TextComposables.text(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    TextComposables.text("图标", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getLabelMedium(), composer, 6, 0, 65534);
                    // One group wraps the whole grid, because the number of rows depends on the
                    // list. It is closed after the loop.
                    composer.startReplaceGroup(-2087231325);
                    // Emoji grid, five per row.
                    Iterator it = CollectionsKt.chunked((List) firstArg, 5).iterator();
                    // chunked(5) splits 12 emojis into rows of 5, 5 and 2. An empty list gives no
                    // rows, so only the form above it is shown.
                    while (it.hasNext()) {
                        // Each row holds at most five strings, and only the last row can be
                        // shorter.
                        Iterable emojiRow = (List) it.next();
                        // Each row gets spacing 8 and top alignment, and its node goes through the
                        // same create-or-reuse steps as the column.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeRuntime.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            util.ComposeRuntime.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                        }
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        // Group for one row's cells. The endReplaceGroup() after the loop closes it, then
                        // endNode() closes the row node.
                        composer.startReplaceGroup(-1453017890);
                        for (String emoji : (Iterable<String>) emojiRow) {
                            State selectionState = (MutableState) thirdArg;
                            // A cell counts as selected when its emoji equals the selection
                            // state's value.
                            boolean selected = Intrinsics.areEqual(emoji, (String) selectionState.getValue());
                            // Cells are 40 square and clipped to a circle. The same circle shape
                            // is used for the border below.
                            Modifier cellSize = ComposeRuntime.size(modifier, 40);
                            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                            Modifier clipped = ClipKt.clip(cellSize, shape);
                            long backgroundColor;
                            if (selected) {
                                composer.startReplaceGroup(-80790697);
                                backgroundColor = ComposeRuntime.copyAlpha(0.2F, ComposeRuntime.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-80787821);
                                backgroundColor = ComposeRuntime.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                composer.endReplaceGroup();
                            }
                            // The background is drawn as a rectangle inside the circular clip, so
                            // it appears as a circle.
                            Modifier withBackground = ComposeRuntime.background(clipped, backgroundColor, RectangleShapeKt.getRectangleShape());
                            // Selected cells get a border of width 2 in the theme colour and a
                            // background derived from that colour with 0.2. Other cells get width
                            // 0.
                            float borderWidth = selected ? 2 : 0;
                            composer.startReplaceGroup(-1452996108);
                            long borderColor;
                            if (selected) {
                                borderColor = ComposeRuntime.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            } else {
                                // Unselected cells still get a border, with width 0 and a
                                // transparent colour, so both cases build the same modifier chain.
                                borderColor = ComposeRuntime.transparent;
                            }
                            composer.endReplaceGroup();
                            // SolidFill wraps the border colour into the brush that border takes.
                            SolidFill borderBrush = new SolidFill(borderColor);
                            Modifier bordered = ComposeRuntime.border(withBackground, borderWidth, borderBrush.getBrush(), shape);
                            composer.startReplaceGroup(-80772395);
                            // The selection state is not among the checks, so a handler keeps the
                            // state it was first built with.
                            boolean emojiChanged = composer.changed(emoji);
                            Object selectAction = composer.rememberedValue();
                            // The click action is rebuilt when the emoji string changes, so each
                            // cell carries its own emoji with the selection state.
                            if (emojiChanged || selectAction == sentinel) {
                                selectAction = new DispatchTask(emoji, 2, selectionState);
                                composer.updateRememberedValue(selectAction);
                            }
                            Function0 onClick = (Function0) selectAction;
                            composer.endReplaceGroup();
                            // The tag is "emoji-" followed by the emoji, e.g. "emoji-🐱". A
                            // repeated emoji in the list gives a repeated tag.
                            Modifier clickableCell = TestTagKt.testTag(ComposeRuntime.clickable(bordered, false, null, onClick, 7), "emoji-" + emoji);
                            // A centred box holds the emoji text. Its node is closed by the
                            // endNode after the text.
                            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int cellKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                            Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, clickableCell);
                            Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(cellFactory);
                            } else {
                                composer.useNode();
                            }
                            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellLocals);
                            Function2 setCellKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                                util.ComposeRuntime.setCompositeKeyHash(cellKeyHash, composer, cellKeyHash, setCellKeyHash);
                            }
                            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), cellModifier);
                            // The emoji is drawn at 18 sp.
                            TextComposables.text(emoji, null, 0L, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                            // Closes this cell's box node. The row's group and node are closed
                            // after the inner loop.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    // Closes the grid group opened before the loop, then endNode() closes the column
                    // node.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // Same skip rule as kind 0.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-810708738);
                    SpendCategory category = (SpendCategory) firstArg;
                    // The category uses changed, an equality check, while the scope and repository
                    // use changedInstance, an identity check. A new but equal category object
                    // therefore keeps the existing handler.
                    boolean changedCategory = composer.changed(category);
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    boolean changedScope = changedCategory | composer.changedInstance(scope);
                    CategoryRepository repository = (CategoryRepository) thirdArg;
                    boolean changed = changedScope | composer.changedInstance(repository);
                    Object deleteAction = composer.rememberedValue();
                    // Same reuse rule as kind 0, keyed on category, scope and repository. It
                    // builds a kind 1 ConfirmDialogAction.
                    if (changed || deleteAction == sentinel) {
                        deleteAction = new ConfirmDialogAction(category, scope, repository, (MutableState) stateArg, 1);
                        composer.updateRememberedValue(deleteAction);
                    }
                    Function0 onDelete = (Function0) deleteAction;
                    composer.endReplaceGroup();
                    // Shows the category delete label, where kind 0 shows the record one.
                    ButtonKt.TextButton(onDelete, null, false, null, null, null, null, null, null, CategoryScreenLabels.deleteLabel, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both donut views centre their column contents horizontally.
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // The stats are read in both views: for the slice's percent and count label,
                    // or for the total alone.
                    MonthlyStatsDto dto = (MonthlyStatsDto) thirdArg;
                    // A null slice shows the period title and the whole expense total instead of
                    // one slice's details.
                    DonutSlice donutSlice = (DonutSlice) firstArg;
                    if (donutSlice != null) {
                        // The slice view and the total view use different group keys. Switching
                        // between them therefore replaces the group's content instead of reusing
                        // it.
                        composer.startReplaceGroup(1511658429);
                        String sliceKey = donutSlice.key;
                        SpendCategory sliceCategory;
                        // The folded slice skips the category lookup, so it falls back to the plus
                        // sign and the "其余" label below.
                        if (Intrinsics.areEqual(sliceKey, "__folded__")) {
                            sliceCategory = null;
                        } else {
                            // The key is passed as it is to findCategory. A key that matches no
                            // category also reaches the fallbacks below.
                            sliceCategory = ((CategoryRepository) secondArg).findCategory(sliceKey);
                        }
                        long expenseTotalCents = dto.getExpenseTotalCents();
                        long totalCents = donutSlice.totalCents;
                        // Integer percent, truncated after scaling. For example, 2,345 of 10,000
                        // cents gives 100 * 2345 / 10000 = 23. A total of zero or less gives 0
                        // instead of dividing.
                        long percent = expenseTotalCents > 0L ? 100 * totalCents / dto.getExpenseTotalCents() : 0L;
                        // A column centred both ways holds the emoji, label, amount and percent,
                        // in that order.
                        MeasurePolicy sliceMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 48);
                        int sliceKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap sliceLocals = composer.getCurrentCompositionLocalMap();
                        Modifier sliceModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 sliceFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(sliceFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), sliceMeasurePolicy);
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), sliceLocals);
                        Function2 setSliceKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sliceKeyHash)) {
                            util.ComposeRuntime.setCompositeKeyHash(sliceKeyHash, composer, sliceKeyHash, setSliceKeyHash);
                        }
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), sliceModifier);
                        String emoji;
                        // The plus sign is also used when findCategory returns null or the
                        // category has no emoji.
                        if (sliceCategory == null || (emoji = sliceCategory.emoji) == null) {
                            emoji = "➕";
                        }
                        // The slice emoji is drawn at 20 sp.
                        TextComposables.text(emoji, null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                        String label;
                        // Like the emoji, the name falls back when the category is missing or its
                        // name is null. The folded slice, whose category is always null, therefore
                        // always shows the count label.
                        if (sliceCategory == null || (label = sliceCategory.name) == null) {
                            // The count is the byCategory size minus 4. For example, 9 categories
                            // give 5.
                            label = util.ComposeRuntime.concatCount(dto.getByCategory().size() - 4, "其余 ", " 类");
                        }
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle nameStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        ProvidableCompositionLocal colors = ColorSchemeKt.getLocalColorScheme();
                        TextComposables.text(label, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530);
                        // Amounts stay in cents until formatCents.
                        String amountText = CurrencyFormatter.formatCents(totalCents);
                        TextStyle amountStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                        TextComposables.text(amountText, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 196608, 0, 65502);
                        // The percent is joined with a percent sign, so the example above shows
                        // 23%.
                        String percentText = percent + "%";
                        TextStyle percentStyle = ((Typography) composer.consume(typography)).getLabelSmall();
                        TextComposables.text(percentText, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 65530);
                        // Closes the column node, then the group opened by startReplaceGroup(1511658429).
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Same create-or-reuse node steps as the slice view, with a separate group
                        // key.
                        composer.startReplaceGroup(1513343093);
                        MeasurePolicy totalMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer, 48);
                        int totalKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap totalLocals = composer.getCurrentCompositionLocalMap();
                        Modifier totalModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 totalFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(totalFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), totalMeasurePolicy);
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), totalLocals);
                        Function2 setTotalKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), totalKeyHash)) {
                            util.ComposeRuntime.setCompositeKeyHash(totalKeyHash, composer, totalKeyHash, setTotalKeyHash);
                        }
                        runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), totalModifier);
                        // The filter's period picks the title: MONTH gives the first text, and any
                        // other period the second.
                        String title = LedgerComposables.periodOf((MonthlyFilterState) stateArg) == StatsPeriod.MONTH ? "全年支出"
                                : "本月支出";
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        TextComposables.text(title, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        // The centre shows the stats' whole expense total in cents, formatted the
                        // same way as a slice amount.
                        String totalText = CurrencyFormatter.formatCents(dto.getExpenseTotalCents());
                        TextStyle totalStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                        TextComposables.text(totalText, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composer, 196608, 0, 65502);
                        // Closes the column node and then the group, in the reverse of the order
                        // they were opened.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
        }
    }
}
