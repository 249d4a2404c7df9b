package app.ledger.ui;

import align.TextAlign;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.category.RecordEntity;
import app.importer.CategoryKind;
import app.importer.CategoryPalette;
import app.importer.SpendCategory;

import checks.Intrinsics;

import collections.ListUtils;

import com.belvovex.suiyin.net.UserDto;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import core.Unit;

import font.FontWeight;

import functions.Action0;
import functions.Action1;
import functions.Action3;

import graphics.ColorUtils;
import graphics.SolidBrush;

import keyboard.InputOptions;

import layout.Arrangements;
import layout.ColumnFactory;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.ItemLayoutMetrics;
import layout.ItemSpec;
import layout.ModifierBlock;
import layout.RowLayout;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.SpacerLayout;

import material.AppColors;
import material.ButtonComposables;
import material.InputFieldComposables;
import material.LocalColors;
import material.LocalShapes;
import material.LocalTypography;
import material.SegmentedControls;
import material.ShapeScheme;
import material.TextComposables;
import material.Typography;

import node.ComposeNodeOps;
import node.NodeFactory;
import node.NodeSetter;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.State;

import scroll.Scrolling;

import shape.CornerShape;

import text.TextStyle;

import ui.Alignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import units.Units;

import util.Helpers;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/**
 * Body of the record form, called with the content padding, the composer and the changed flags. It
 * writes only to the MutableState objects it was given, so the screen that owns them sees every
 * edit.
 */
public final class RecordFormContent implements Action3 {
    public final boolean $showAmountHint;
    public final List $categories;
    public final boolean $showNoteClear;
    public final RecordEntity $record;
    public final MutableState $typeState;
    public final MutableState $amountState;
    public final MutableState $categoryState;
    public final MutableState $showDatePicker;
    public final MutableState $dateState;
    public final MutableState $noteState;
    public final MutableState $userState;
    public final MutableState $showDeleteDialog;

    public RecordFormContent(boolean showAmountHint, List categories, boolean showNoteClear, RecordEntity record,
            MutableState typeState, MutableState amountState, MutableState categoryState,
            MutableState showDatePicker, MutableState dateState, MutableState noteState, MutableState userState,
            MutableState showDeleteDialog) {
        this.$showAmountHint = showAmountHint;
        this.$categories = categories;
        this.$showNoteClear = showNoteClear;
        this.$record = record;
        this.$typeState = typeState;
        this.$amountState = amountState;
        this.$categoryState = categoryState;
        this.$showDatePicker = showDatePicker;
        this.$dateState = dateState;
        this.$noteState = noteState;
        this.$userState = userState;
        this.$showDeleteDialog = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemLayoutMetrics padding = (ItemLayoutMetrics) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Skips the whole form only when the flags report the padding unchanged and the composer
        // allows skipping. If either check fails, every child is emitted again.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) != 18
                || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The padding is applied before the vertical scroll, so the scaffold insets stay fixed
            // while the content scrolls inside them.
            Modifier scrollModifier = ModifierFactory.composed(Scrolling.verticalScroll(
                    androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding),
                    Scrolling.rememberState(composer)), new ModifierBlock(3));
            float spacing = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, spacing);
            HorizontalArrangement start = Arrangements.start;
            // This column puts a 16 gap between every form section and also pads its edges by 16.
            ColumnPolicy columnPolicy = ColumnFactory.columnPolicy(new ItemSpec(spacing), Alignment.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier columnModifier = ModifierFactory.materialize(composer, paddedModifier);
            NodeFactory factory = ComposeNodeOps.constructor;
            // Each layout node follows the same order: start the node, create it on first
            // insertion or reuse it otherwise, then set the policy, locals, key hash and modifier.
            // The matching end(true) closes it, and the two calls must stay paired.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeOps.setLocalMap;
            ComposeHelpers.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeOps.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids an update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeOps.setModifier;
            ComposeHelpers.set(composer, setModifier, columnModifier);
            MutableState typeState = $typeState;
            SegmentedControls.segmentedRow(androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), "kind-picker"), 0.0F,
                    ComposableLambdas.lambda(1110183392, new KindPickerContent(typeState, 0), composer), composer, 390);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // This row holds the sign prefix and the amount field, centred vertically. It is
            // closed by the end(true) after the text field.
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.getCurrentLocalMap();
            Modifier rowModifier = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, setPolicy, rowPolicy);
            ComposeHelpers.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Helpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, setModifier, rowModifier);
            BigDecimal amountLimit = RecordFormDefaults.amountLimit;
            CategoryKind kind = (CategoryKind) typeState.getValue();
            CategoryKind income = CategoryKind.INCOME;
            // Income shows "+", and every other kind shows the minus sign U+2212. The yen sign
            // follows in both cases, e.g. "+¥" or "−¥".
            String prefix = (kind == income ? "+" : "\u2212").concat("\u00a5");
            long prefixSize = Units.sp(26);
            FontWeight bold = FontWeight.bold;
            // This sits in its own group because the colors local is read only on the non-income
            // branch.
            composer.startReplaceGroup(1531826610);
            long prefixColor = (CategoryKind) typeState.getValue() == income
                    ? CategoryPalette.otherIncomeColor
                    : ((AppColors) composer.consume(LocalColors.local)).mutedText;
            composer.end(false);
            TextComposables.text(prefix, null, prefixColor, prefixSize, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 131026);
            MutableState amountState = $amountState;
            String amount = (String) amountState.getValue();
            InputOptions keyboardOptions = new InputOptions(null, 9, 0, 123);
            CompositionLocal typographyLocal = LocalTypography.local;
            TextStyle amountStyle = TextStyle.copyOf(((Typography) composer.consume(typographyLocal)).displayStyle, 0L,
                    0L, FontWeight.semiBold, null, 0L, 0, 0L, null, null, 16777211);
            Modifier amountModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), "amount-field");
            composer.startReplaceGroup(1531834867);
            // The setter is created on first composition only and reused after that. It stays
            // bound to the amountState seen at that time.
            Object amountSetter = composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            if (amountSetter == empty) {
                amountSetter = new ValueSetterFunction(amountState, 0);
                composer.updateRememberedValue(amountSetter);
            }
            Action1 onAmountChange = (Action1) amountSetter;
            composer.end(false);
            ComposableLambda amountPlaceholder = StatsLambdas1.amountPlaceholder;
            boolean showAmountHint = $showAmountHint;
            InputFieldComposables.textField(amount, onAmountChange, amountModifier, false, false, amountStyle, null,
                    amountPlaceholder, null, null, null, null, null, showAmountHint, null, keyboardOptions, null, true,
                    0, 0, null, null, null, composer, 12583344, 12779520, 0, 8216408);
            composer.end(true);
            // The amount hint text appears only while showAmountHint is true.
            composer.startReplaceGroup(1750766088);
            if (showAmountHint) {
                TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).captionStyle;
                TextComposables.text("金额最大 99,999,999", null,
                        ((AppColors) composer.consume(LocalColors.local)).error, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
            }
            composer.end(false);
            TextComposables.text("分类", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyLocal)).titleStyle, composer, 6, 0, 65534);
            composer.startReplaceGroup(1750783974);
            // Categories are laid out three per row; a short last row is padded with weighted spacers.
            Iterator rows = ListUtils.chunked($categories, 3).iterator();
            // rowScope and top are assigned before the loop's exit check because the date and
            // recorder rows use them after the loop. This holds even when there are no categories
            // and the loop body never runs.
            RowScopeImpl rowScope;
            VerticalAlignment top;
            while (true) {
                boolean hasNext = rows.hasNext();
                rowScope = RowScopeImpl.INSTANCE;
                top = Alignment.top;
                if (!hasNext) {
                    break;
                }
                List row = (List) rows.next();
                HorizontalArrangement cellRowStart = Arrangements.start;
                float cellSpacing = 10;
                // Each category row spaces its cells 10 apart and aligns them to the top.
                RowPolicy cellRowPolicy = RowLayout.rowPolicy(new ItemSpec(cellSpacing), top, composer, 6);
                int cellRowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap cellRowLocalMap = composer.getCurrentLocalMap();
                Modifier cellRowModifier = ModifierFactory.materialize(composer, modifier);
                NodeFactory cellRowFactory = ComposeNodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(cellRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(composer, ComposeNodeOps.setMeasurePolicy, cellRowPolicy);
                ComposeHelpers.set(composer, ComposeNodeOps.setLocalMap, cellRowLocalMap);
                NodeSetter cellRowKeySetter = ComposeNodeOps.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cellRowKeyHash)) {
                    Helpers.applyKeyHash(cellRowKeyHash, composer, cellRowKeyHash, cellRowKeySetter);
                }
                ComposeHelpers.set(composer, ComposeNodeOps.setModifier, cellRowModifier);
                composer.startReplaceGroup(-922324799);
                for (SpendCategory category : (List<SpendCategory>) row) {
                    String key = category.key;
                    State categoryState = $categoryState;
                    // A cell is selected when its key equals the current category state. No match
                    // leaves every cell unselected.
                    boolean selected = Intrinsics.areEqual(key, (String) categoryState.getValue());
                    long color = CategoryColors.colorFor(key, composer);
                    Modifier weighted = rowScope.weighted(modifier, true);
                    composer.startReplaceGroup(-922314276);
                    long background;
                    // A selected cell gets a background of its category color at 15% alpha. Any
                    // other cell uses the theme cell background.
                    if (selected) {
                        background = ColorUtils.withAlpha(0.15F, color);
                    } else {
                        background = ((AppColors) composer.consume(LocalColors.local)).cellBackground;
                    }
                    composer.end(false);
                    CompositionLocal shapesLocal = LocalShapes.local;
                    Modifier backgroundModifier = androidx.compose.foundation.a_2.a(weighted, background,
                            ((ShapeScheme) composer.consume(shapesLocal)).cellShape);
                    // A selected cell gets a 2-wide border in its category color. An unselected
                    // one gets width 0 and a transparent brush, so the modifier chain keeps the
                    // same shape in both states.
                    float borderWidth = selected ? 2 : 0;
                    if (!selected) {
                        color = ColorUtils.transparent;
                    }
                    CornerShape shape = ((ShapeScheme) composer.consume(shapesLocal)).cellShape;
                    SolidBrush brush = new SolidBrush(color);
                    Modifier borderModifier = backgroundModifier.then(
                            new BorderModifierNodeElement(borderWidth, brush, shape));
                    composer.startReplaceGroup(427344151);
                    boolean categoryChanged = composer.changed(category);
                    Object selectAction = composer.rememberedValue();
                    // The select action is rebuilt when the category object changes, so a cell
                    // never writes a stale category into the state.
                    if (categoryChanged || selectAction == empty) {
                        selectAction = new CategorySelectAction(category, 0, categoryState);
                        composer.updateRememberedValue(selectAction);
                    }
                    Action0 onSelect = (Action0) selectAction;
                    composer.end(false);
                    Modifier cellModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(borderModifier,
                                    false, null, onSelect, 7), 0.0F, cellSpacing, 1), "category-" + key);
                    HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                    HorizontalArrangement cellStart = Arrangements.start;
                    ColumnPolicy cellPolicy = ColumnFactory.columnPolicy(new ItemSpec(4), centerHorizontally,
                            composer, 54);
                    int cellKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap cellLocalMap = composer.getCurrentLocalMap();
                    Modifier cellNodeModifier = ModifierFactory.materialize(composer, cellModifier);
                    NodeFactory cellFactory = ComposeNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, ComposeNodeOps.setMeasurePolicy, cellPolicy);
                    ComposeHelpers.set(composer, ComposeNodeOps.setLocalMap, cellLocalMap);
                    NodeSetter cellKeySetter = ComposeNodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        Helpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, cellKeySetter);
                    }
                    ComposeHelpers.set(composer, ComposeNodeOps.setModifier, cellNodeModifier);
                    long emojiSize = Units.sp(20);
                    TextComposables.text(category.emoji, null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131062);
                    TextStyle nameStyle = ((Typography) composer.consume(LocalTypography.local)).labelStyle;
                    TextAlign center = new TextAlign(3);
                    TextComposables.text(category.name, null, 0L, 0L, null, null, null, 0L, null, center, 0L, 0,
                            false, 0, 0, null, nameStyle, composer, 0, 0, 65022);
                    composer.end(true);
                }
                composer.end(false);
                composer.startReplaceGroup(-922268717);
                // Short rows are filled with weighted spacers so cells keep one width, e.g. 7
                // categories give rows of 3, 3 and 1, and the last row gets 2 spacers. A row of 3
                // or more gets none.
                int fillerCount = 3 - row.size();
                for (int index = 0; index < fillerCount; index++) {
                    SpacerLayout.spacer(composer, rowScope.weighted(modifier, true));
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            Modifier dateRowBase = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            composer.startReplaceGroup(1750851069);
            Object dateAction = composer.rememberedValue();
            // The click action is created once and acts on the date-picker flag.
            if (dateAction == empty) {
                dateAction = new StateToggleAction($showDatePicker, 2);
                composer.updateRememberedValue(dateAction);
            }
            Action0 onDateClick = (Action0) dateAction;
            composer.end(false);
            Modifier dateRowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.d(dateRowBase, false, null, onDateClick, 7), 0.0F, 12, 1);
            HorizontalArrangement rowStart = Arrangements.start;
            RowPolicy dateRowPolicy = RowLayout.rowPolicy(rowStart, centerVertically, composer, 48);
            int dateKeyHash = composer.compoundKeyHash;
            CompositionLocalMap dateLocalMap = composer.getCurrentLocalMap();
            Modifier dateModifier = ModifierFactory.materialize(composer, dateRowModifier);
            NodeFactory rowFactory = ComposeNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            NodeSetter rowPolicySetter = ComposeNodeOps.setMeasurePolicy;
            ComposeHelpers.set(composer, rowPolicySetter, dateRowPolicy);
            NodeSetter rowLocalMapSetter = ComposeNodeOps.setLocalMap;
            ComposeHelpers.set(composer, rowLocalMapSetter, dateLocalMap);
            NodeSetter rowKeySetter = ComposeNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), dateKeyHash)) {
                Helpers.applyKeyHash(dateKeyHash, composer, dateKeyHash, rowKeySetter);
            }
            NodeSetter rowModifierSetter = ComposeNodeOps.setModifier;
            ComposeHelpers.set(composer, rowModifierSetter, dateModifier);
            TextComposables.text("日期", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070);
            SpacerLayout.spacer(composer, rowScope.weighted(modifier, true));
            // LocalDate.toString gives the ISO form yyyy-MM-dd. A null date state would throw
            // here.
            String date = ((LocalDate) $dateState.getValue()).toString();
            CompositionLocal colorsLocal = LocalColors.local;
            TextComposables.text(date, null, ((AppColors) composer.consume(colorsLocal)).mutedText, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.end(true);
            MutableState noteState = $noteState;
            String note = (String) noteState.getValue();
            composer.startReplaceGroup(1750871908);
            boolean showNoteClear = $showNoteClear;
            // Supporting content under the note field exists only while showNoteClear is true.
            // Otherwise null is passed.
            ComposableLambda noteSupport = showNoteClear
                    ? ComposableLambdas.lambda(-11807343, new NoteHintContent(noteState, 0), composer)
                    : null;
            composer.end(false);
            Modifier noteModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), "note-field");
            composer.startReplaceGroup(1750865966);
            Object noteSetter = composer.rememberedValue();
            if (noteSetter == empty) {
                noteSetter = new ValueSetterFunction(noteState, 1);
                composer.updateRememberedValue(noteSetter);
            }
            Action1 onNoteChange = (Action1) noteSetter;
            composer.end(false);
            InputFieldComposables.textField(note, onNoteChange, noteModifier, false, false, null,
                    StatsLambdas1.noteLabel, null, null, null, null, null, noteSupport, showNoteClear, null, null, null,
                    true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8245176);
            Modifier recorderRowBase = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
            // Recorder row: the label on the left, a weighted spacer, then the name on the right.
            RowPolicy recorderRowPolicy = RowLayout.rowPolicy(rowStart, top, composer, 0);
            int recorderKeyHash = composer.compoundKeyHash;
            CompositionLocalMap recorderLocalMap = composer.getCurrentLocalMap();
            Modifier recorderModifier = ModifierFactory.materialize(composer, recorderRowBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowPolicySetter, recorderRowPolicy);
            ComposeHelpers.set(composer, rowLocalMapSetter, recorderLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), recorderKeyHash)) {
                Helpers.applyKeyHash(recorderKeyHash, composer, recorderKeyHash, rowKeySetter);
            }
            ComposeHelpers.set(composer, rowModifierSetter, recorderModifier);
            TextComposables.text("记账人", null, ((AppColors) composer.consume(colorsLocal)).mutedText, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            SpacerLayout.spacer(composer, rowScope.weighted(modifier, true));
            RecordEntity record = $record;
            String recorderName;
            // The name is chosen in this order: the record's creatorName, then the current user's
            // nickname, then "我". A new record (null) always skips to the user.
            if (record == null || (recorderName = record.creatorName) == null) {
                UserDto user = (UserDto) $userState.getValue();
                if (user != null) {
                    recorderName = user.getNickname();
                } else {
                    recorderName = "我";
                }
            }
            TextComposables.text(recorderName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
            composer.end(true);
            composer.startReplaceGroup(1750888925);
            // The delete button is shown only for an existing record, never for a new one.
            if (record != null) {
                composer.startReplaceGroup(1750891456);
                Object deleteAction = composer.rememberedValue();
                if (deleteAction == empty) {
                    deleteAction = new StateToggleAction($showDeleteDialog, 3);
                    composer.updateRememberedValue(deleteAction);
                }
                Action0 onDelete = (Action0) deleteAction;
                composer.end(false);
                ButtonComposables.button(onDelete,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F),
                                "delete-record"), false, null, null, null, null, null, null,
                        StatsLambdas1.deleteButtonContent, composer, 805306422, 508);
            }
            composer.end(false);
            // Leaves 24 of empty space after the last item at the bottom of the scrolled column.
            SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 24));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
