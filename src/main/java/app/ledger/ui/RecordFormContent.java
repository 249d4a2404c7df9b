/*
 * Builds the body of the record form. It is a scrollable column holding a kind picker, an amount
 * row with a sign prefix, an optional amount-limit hint, a grid of categories three wide, a date
 * row, a note field, a recorder row and, for an existing record, a delete button. Every input
 * arrives through the constructor: plain flags and a list, plus MutableState holders that the
 * children and callbacks read. invoke emits layout nodes directly through the Composer, so each
 * startReusableNode must be matched by an endNode and each replace group must be closed in the
 * same pass. Click and change callbacks are kept in composer slots so that they survive
 * recomposition.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import app.category.RecordEntity;
import app.compose.ComposeRuntime;
import app.importer.CategoryKind;
import app.importer.CategoryPalette;
import app.importer.SpendCategory;

import com.belvovex.suiyin.net.UserDto;

import graphics.SolidFill;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import runtime.ComposeHelpers;

import widgets.TextComposables;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/**
 * A Function3 taking (PaddingValues, Composer, change flags) and returning Unit. It keeps no state
 * of its own beyond the captured values below.
 */
public final class RecordFormContent implements Function3 {
    /**
     * When true, the amount field gets the error flag and the limit hint is shown below it.
     */
    public final boolean $amountTooLarge;
    /**
     * The SpendCategory items shown in the grid, in list order. Each one supplies a key, an emoji
     * and a name.
     */
    public final List $categories;
    /**
     * When true, the note field gets the error flag and supporting content.
     */
    public final boolean $noteTooLong;
    /**
     * The record being edited, or null for a new one. Null hides the delete button and takes the
     * recorder name from the user.
     */
    public final RecordEntity $record;
    /**
     * Holds the selected CategoryKind. The amount prefix and its color are derived from it, and it
     * is handed to the kind picker.
     */
    public final MutableState $kindState;
    public final MutableState $amountState;
    /**
     * Holds the selected category key as a String. A cell counts as selected when its key equals
     * this value.
     */
    public final MutableState $categoryState;
    /**
     * Handed to the remembered click action of the date row.
     */
    public final MutableState $showDatePicker;
    /**
     * Must hold a non-null LocalDate, because the date row calls toString on its value.
     */
    public final MutableState $dateState;
    public final MutableState $noteState;
    /**
     * Read-only holder of the current UserDto, which may be null.
     */
    public final State $userState;
    /**
     * Handed to the remembered action of the delete button.
     */
    public final MutableState $showDeleteDialog;

    public RecordFormContent(boolean amountTooLarge, List categories, boolean noteTooLong, RecordEntity record,
            MutableState kindState, MutableState amountState, MutableState categoryState,
            MutableState showDatePicker, MutableState dateState, MutableState noteState, State userState,
            MutableState showDeleteDialog) {
        this.$amountTooLarge = amountTooLarge;
        this.$categories = categories;
        this.$noteTooLong = noteTooLong;
        this.$record = record;
        this.$kindState = kindState;
        this.$amountState = amountState;
        this.$categoryState = categoryState;
        this.$showDatePicker = showDatePicker;
        this.$dateState = dateState;
        this.$noteState = noteState;
        this.$userState = userState;
        this.$showDeleteDialog = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left the padding bits of changed unset, they are filled by asking
        // composer.changed(padding): 4 if it changed, 2 if not. The body is skipped only when the
        // masked flags then equal 18 and the composer is skipping. Otherwise every node below is
        // emitted again.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) != 18
                || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // Modifier chain: fill the screen, inset by the incoming padding, scroll vertically
            // with a remembered scroll state that starts at 0, then add IME padding so the
            // keyboard does not cover the fields.
            Modifier scrollModifier = WindowInsetsPadding_androidKt.imePadding(ComposeRuntime.verticalScroll(
                    PaddingKt.padding(ComposeRuntime.fillMaxSize, padding),
                    ScrollKt.rememberScrollState(0, composer, 0, 1)));
            // Used both as the outer padding around the column and as the gap between its
            // children.
            float spacing = 16;
            Modifier paddedModifier = ComposeRuntime.padding(scrollModifier, spacing);
            // Column children are placed 16 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // The same node factory is reused for the column and the amount row.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows the same order: start the node, create it on first
            // insertion or reuse it otherwise, then set the policy, locals, key hash and modifier.
            // The matching endNode() closes it, and the two calls must stay paired.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on first insertion or when it differs from
            // the value the composer remembered, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composer, setModifier, columnModifier);
            MutableState kindState = $kindState;
            // A full-width segmented row tagged kind-picker. Its item content is a PickerLambda
            // built over kindState, the same state the prefix below reads.
            ComposeRuntime.singleChoiceSegmentedButtonRow(TestTagKt.testTag(
                    SizeKt.fillMaxWidth(modifier, 1.0F), "kind-picker"), 0.0F,
                    composable.ComposableLambdas.rememberComposableLambda(1110183392, new PickerLambda(kindState, 0), composer), composer, 390);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // This row holds the sign prefix and the amount field, centred vertically. It is
            // closed by the endNode() after the text field.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, rowPolicy);
            ComposeHelpers.set(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, rowModifier);
            // Example: INCOME gives "+¥". Any other kind gives "−¥", using the minus sign U+2212
            // rather than an ASCII hyphen.
            CategoryKind kind = (CategoryKind) kindState.getValue();
            CategoryKind income = CategoryKind.INCOME;
            String prefix = (kind == income ? "+" : "\u2212").concat("\u00a5");
            long prefixSize = TextUnitKt.getSp(26);
            FontWeight bold = ComposeRuntime.bold;
            // The replace group wraps the color choice because only the non-income branch reads
            // LocalColorScheme, so the slots used differ by kind.
            composer.startReplaceGroup(1531826610);
            // Income uses CategoryPalette.incomeColor. Every other kind uses the theme's
            // onSurfaceVariant, so the prefix color follows kindState just as the sign does.
            long prefixColor = (CategoryKind) kindState.getValue() == income
                    ? CategoryPalette.incomeColor
                    : ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            composer.endReplaceGroup();
            // The prefix is drawn at 26 sp in bold, ahead of the amount field in the same row.
            TextComposables.text(prefix, null, prefixColor, prefixSize, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 131026);
            MutableState amountState = $amountState;
            String amount = (String) amountState.getValue();
            KeyboardOptions keyboardOptions = ComposeRuntime.keyboardOptions(9, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The amount text uses the theme's displaySmall style, copied with semiBold weight.
            TextStyle amountStyle = ComposeRuntime.copyStyle(((Typography) composer.consume(typographyLocal)).getDisplaySmall(),
                    ComposeRuntime.semiBold);
            Modifier amountModifier = TestTagKt.testTag(
                    SizeKt.fillMaxWidth(modifier, 1.0F), "amount-field");
            // The change callback is created only when the slot still holds Composer.Empty, which
            // means the first composition. It is reused afterwards, so the field gets the same
            // callback instance on every recomposition.
            composer.startReplaceGroup(1531834867);
            Object amountSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (amountSetter == empty) {
                amountSetter = new ValueSetterLambda(amountState, 0);
                composer.updateRememberedValue(amountSetter);
            }
            Function1 onAmountChange = (Function1) amountSetter;
            composer.endReplaceGroup();
            // The placeholder, and the later note label and delete label, come from
            // RecordEditorLabels.
            Function2 amountPlaceholder = RecordEditorLabels.amountPlaceholder;
            boolean amountTooLarge = $amountTooLarge;
            // In the Material3 parameter order, amountTooLarge sits in the isError position and
            // true in the singleLine position. The full-width modifier makes the field take the
            // rest of the row after the prefix.
            OutlinedTextFieldKt.OutlinedTextField(amount, onAmountChange, amountModifier, false, false, amountStyle, null,
                    amountPlaceholder, null, null, null, null, null, amountTooLarge, null, keyboardOptions, null, true,
                    0, 0, null, null, null, composer, 12583344, 12779520, 0, 8216408);
            // Closes the amount row that was opened before the prefix.
            composer.endNode();
            // The amount hint text appears only while amountTooLarge is true.
            composer.startReplaceGroup(1750766088);
            if (amountTooLarge) {
                TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                // The hint uses bodySmall in the theme's error color.
                TextComposables.text("金额最大 99,999,999", null,
                        ComposeRuntime.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            }
            composer.endReplaceGroup();
            // The section title for the category grid, set in titleMedium.
            TextComposables.text("分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 6, 0, 65534);
            composer.startReplaceGroup(1750783974);
            // Categories are laid out three per row; a short last row is padded with weighted spacers.
            Iterator rows = CollectionsKt.chunked($categories, 3).iterator();
            RowScopeInstance rowScope;
            Alignment.Vertical top;
            // Example: seven categories chunk into rows of 3, 3 and 1. An empty list yields no
            // rows, so the title is followed directly by the date row.
            while (true) {
                boolean hasNext = rows.hasNext();
                // rowScope and top are set on every pass, including the one that breaks. They are
                // therefore assigned even for an empty list, and the date and recorder rows reuse
                // them after the loop.
                rowScope = RowScopeInstance.INSTANCE;
                top = Alignment.Companion.getTop();
                if (!hasNext) {
                    break;
                }
                List row = (List) rows.next();
                float cellSpacing = 10;
                // Each grid row spaces its cells 10 apart and aligns them to the top.
                MeasurePolicy cellRowPolicy = RowKt.rowMeasurePolicy(ComposeRuntime.spacedBy(cellSpacing), top, composer, 6);
                int cellRowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap cellRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier cellRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 cellRowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), cellRowPolicy);
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellRowLocalMap);
                Function2 cellRowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellRowKeyHash)) {
                    util.ComposeRuntime.setCompositeKeyHash(cellRowKeyHash, composer, cellRowKeyHash, cellRowKeySetter);
                }
                ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), cellRowModifier);
                // Emits one column node for each category in the row.
                composer.startReplaceGroup(-922324799);
                for (SpendCategory category : (List<SpendCategory>) row) {
                    String key = category.key;
                    State categoryState = $categoryState;
                    // Selection is a plain key comparison, so a null state value matches no
                    // non-null key.
                    boolean selected = Intrinsics.areEqual(key, (String) categoryState.getValue());
                    // The base color of the cell comes from AppLocals.themedColor for this key.
                    long color = AppLocals.themedColor(key, composer);
                    // Weight 1 with fill. Together with the fillers below, every row is split into
                    // three equal shares.
                    Modifier weighted = rowScope.weight(modifier, 1.0F, true);
                    composer.startReplaceGroup(-922314276);
                    long background;
                    // A selected cell gets a tint made by copyAlpha(0.15F) from the category
                    // color. An unselected cell uses the theme's surfaceVariant.
                    if (selected) {
                        background = ComposeRuntime.copyAlpha(0.15F, color);
                    } else {
                        background = ComposeRuntime.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    }
                    composer.endReplaceGroup();
                    ProvidableCompositionLocal shapesLocal = ShapesKt.getLocalShapes();
                    Modifier backgroundModifier = ComposeRuntime.background(weighted, background,
                            ((Shapes) composer.consume(shapesLocal)).getMedium());
                    // The border is 2 wide when selected and 0 otherwise. color is replaced with
                    // transparent only after the background has been computed, so the background
                    // still uses the category color and an unselected cell shows no colored
                    // border.
                    float borderWidth = selected ? 2 : 0;
                    if (!selected) {
                        color = ComposeRuntime.transparent;
                    }
                    CornerBasedShape shape = ((Shapes) composer.consume(shapesLocal)).getMedium();
                    SolidFill brush = new SolidFill(color);
                    Modifier borderModifier = ComposeRuntime.border(backgroundModifier,
                            borderWidth, brush.getBrush(), shape);
                    // The select action is remembered, but it is rebuilt when composer.changed
                    // reports a different category for this slot. That way the DispatchTask always
                    // carries the category now shown in this position.
                    composer.startReplaceGroup(427344151);
                    boolean categoryChanged = composer.changed(category);
                    Object selectAction = composer.rememberedValue();
                    if (categoryChanged || selectAction == empty) {
                        selectAction = new DispatchTask(category, 0, categoryState);
                        composer.updateRememberedValue(selectAction);
                    }
                    Function0 onSelect = (Function0) selectAction;
                    composer.endReplaceGroup();
                    // The cell is clickable and tagged "category-" plus its key, so the key food
                    // gives category-food.
                    Modifier cellModifier = TestTagKt.testTag(
                            ComposeRuntime.padding(ComposeRuntime.clickable(borderModifier,
                                    false, null, onSelect, 7), 0.0F, cellSpacing, 1), "category-" + key);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Inside a cell, the emoji and the name are stacked 4 apart and centered
                    // horizontally.
                    MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(4), centerHorizontally,
                            composer, 54);
                    int cellKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier cellNodeModifier = ComposedModifierKt.materializeModifier(composer, cellModifier);
                    Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), cellPolicy);
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellLocalMap);
                    Function2 cellKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(cellKeyHash, composer, cellKeyHash, cellKeySetter);
                    }
                    ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), cellNodeModifier);
                    // The emoji is drawn at 20 sp, then the name in labelMedium, center-aligned.
                    long emojiSize = TextUnitKt.getSp(20);
                    TextComposables.text(category.emoji, null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131062);
                    TextStyle nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    TextAlign center = ComposeRuntime.textAlign(3);
                    TextComposables.text(category.name, null, 0L, 0L, null, null, null, 0L, null, center, 0L, 0,
                            false, 0, 0, null, nameStyle, composer, 0, 0, 65022);
                    // Closes this category's cell column.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-922268717);
                // Example: a last row of 1 gets 2 weighted spacers, so its cell stays one third
                // wide instead of stretching across the row. Full rows get none.
                int fillerCount = 3 - row.size();
                for (int index = 0; index < fillerCount; index++) {
                    SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the grid row.
                composer.endNode();
            }
            composer.endReplaceGroup();
            Modifier dateRowBase = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Remembered once, so the same StateWriteAction over showDatePicker serves every
            // recomposition.
            composer.startReplaceGroup(1750851069);
            Object dateAction = composer.rememberedValue();
            if (dateAction == empty) {
                dateAction = new StateWriteAction($showDatePicker, 2);
                composer.updateRememberedValue(dateAction);
            }
            Function0 onDateClick = (Function0) dateAction;
            composer.endReplaceGroup();
            // The whole full-width row is the click target that runs the date action.
            Modifier dateRowModifier = ComposeRuntime.padding(
                    ComposeRuntime.clickable(dateRowBase, false, null, onDateClick, 7), 0.0F, 12, 1);
            Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
            MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int dateKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap dateLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier dateModifier = ComposedModifierKt.materializeModifier(composer, dateRowModifier);
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Function2 rowPolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.set(composer, rowPolicySetter, dateRowPolicy);
            Function2 rowLocalMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.set(composer, rowLocalMapSetter, dateLocalMap);
            Function2 rowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dateKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(dateKeyHash, composer, dateKeyHash, rowKeySetter);
            }
            Function2 rowModifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeHelpers.set(composer, rowModifierSetter, dateModifier);
            TextComposables.text("日期", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
            // A weighted spacer pushes the date text to the trailing edge.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
            // Shown in LocalDate's ISO-8601 form, year-month-day.
            String date = ((LocalDate) $dateState.getValue()).toString();
            ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            TextComposables.text(date, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.endNode();
            MutableState noteState = $noteState;
            String note = (String) noteState.getValue();
            // The group wraps the conditional creation of the supporting-content lambda.
            composer.startReplaceGroup(1750871908);
            boolean noteTooLong = $noteTooLong;
            // Supporting content under the note field exists only while noteTooLong is true.
            // Otherwise null is passed.
            Function2 noteSupport = noteTooLong
                    ? composable.ComposableLambdas.rememberComposableLambda(-11807343, new StateBoundContent(noteState, 0), composer)
                    : null;
            composer.endReplaceGroup();
            Modifier noteModifier = TestTagKt.testTag(
                    SizeKt.fillMaxWidth(modifier, 1.0F), "note-field");
            // The same create-once pattern as the amount callback, this time over noteState.
            composer.startReplaceGroup(1750865966);
            Object noteSetter = composer.rememberedValue();
            if (noteSetter == empty) {
                noteSetter = new ValueSetterLambda(noteState, 1);
                composer.updateRememberedValue(noteSetter);
            }
            Function1 onNoteChange = (Function1) noteSetter;
            composer.endReplaceGroup();
            // In the Material3 parameter order, noteLabel is the label, noteSupport the supporting
            // text and noteTooLong the error flag.
            OutlinedTextFieldKt.OutlinedTextField(note, onNoteChange, noteModifier, false, false, null,
                    RecordEditorLabels.noteLabel, null, null, null, null, null, noteSupport, noteTooLong, null, null, null,
                    true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8245176);
            Modifier recorderRowBase = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The recorder row reuses the row factory and setters from the date row, with top
            // alignment.
            MeasurePolicy recorderRowPolicy = RowKt.rowMeasurePolicy(rowStart, top, composer, 0);
            int recorderKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap recorderLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier recorderModifier = ComposedModifierKt.materializeModifier(composer, recorderRowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowPolicySetter, recorderRowPolicy);
            ComposeHelpers.set(composer, rowLocalMapSetter, recorderLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), recorderKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(recorderKeyHash, composer, recorderKeyHash, rowKeySetter);
            }
            ComposeHelpers.set(composer, rowModifierSetter, recorderModifier);
            TextComposables.text("记账人", null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            // A spacer pushes the recorder name to the trailing edge.
            SpacerKt.Spacer(rowScope.weight(modifier, 1.0F, true), composer, 0);
            RecordEntity record = $record;
            String recorderName;
            // The name is chosen in this order: the record's createdBy, then the current user's
            // nickname, then "我". A new record (null) always skips to the user.
            if (record == null || (recorderName = record.createdBy) == null) {
                UserDto user = (UserDto) $userState.getValue();
                if (user != null) {
                    recorderName = user.getNickname();
                } else {
                    recorderName = "我";
                }
            }
            TextComposables.text(recorderName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
            composer.endNode();
            // The outer group covers the delete button, so its slots come and go as one unit when
            // record switches between null and non-null.
            composer.startReplaceGroup(1750888925);
            if (record != null) {
                composer.startReplaceGroup(1750891456);
                Object deleteAction = composer.rememberedValue();
                // The action over showDeleteDialog is remembered once.
                if (deleteAction == empty) {
                    deleteAction = new StateWriteAction($showDeleteDialog, 3);
                    composer.updateRememberedValue(deleteAction);
                }
                Function0 onDelete = (Function0) deleteAction;
                composer.endReplaceGroup();
                // A full-width text button tagged delete-record.
                ButtonKt.TextButton(onDelete,
                        TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F),
                                "delete-record"), false, null, null, null, null, null, null,
                        RecordEditorLabels.deleteRecordLabel, composer, 805306422, 508);
            }
            composer.endReplaceGroup();
            // A bottom spacer 24 high after the last item.
            SpacerKt.Spacer(ComposeRuntime.height(modifier, 24), composer, 0);
            // Closes the outer column opened at the top of the body.
            composer.endNode();
        } else {
            // When skipped, the composer keeps the previous output of this whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
