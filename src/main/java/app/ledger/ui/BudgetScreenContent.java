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

// Composable bodies for dialogs and the stats header; `kind` selects which.
public final class BudgetScreenContent implements Function2 {
    /**
     * Kind 0 is the confirm button for a record. Kind 1 is the category name form with the emoji
     * grid. Kind 2 is the confirm button for a category. Any other value is the stats header.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The type depends on kind: a MutableState for 0 to 2, and a MonthlyFilterState for the stats
     * header.
     */
    public final Object state;

    public BudgetScreenContent(Object first, Object second, Object third, Object state, int kind) {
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
    public BudgetScreenContent(List data, MutableState nameState, MutableState errorState, MutableState selectionState) {
        this.kind = 1;
        this.first = data;
        this.state = nameState;
        this.second = errorState;
        this.third = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier.Companion modifier = Modifier.Companion;
        Object sentinel = Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateArg = this.state;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1513385290);
                    RecordSyncRepository viewModel = (RecordSyncRepository) firstArg;
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    RecordEntity record = (RecordEntity) secondArg;
                    // The non-short-circuit | runs every check on each pass, so no check is
                    // skipped after an earlier one reports a change.
                    boolean changedRecord = changedViewModel | composer.changedInstance(record);
                    Function0 onDone = (Function0) thirdArg;
                    boolean changed = changedRecord | composer.changed(onDone);
                    Object objG = composer.rememberedValue();
                    // The handler is reused from the slot. It is rebuilt only when one of the
                    // three checks reports a change or the slot holds the sentinel.
                    if (changed || objG == sentinel) {
                        objG = new SaveActionHandler(viewModel, record, onDone, (MutableState) stateArg, 0);
                        composer.updateRememberedValue(objG);
                    }
                    Function0 action0 = (Function0) objG;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(action0, null, false, null, null, null, null, null, null, StatsLambdas1.lambdaH, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(12), Alignment.Companion.getStart(), composer2, 6);
                    int compositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap contentCaptureSession2 = composer2.getCurrentCompositionLocalMap();
                    Modifier resolveModifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
                    Function0 applier2 = node.ComposeNodeOps.nodeConstructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applier2);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setMeasurePolicy, columnMeasurePolicy);
                    runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setLocals, contentCaptureSession2);
                    Function2 setBlock2 = node.ComposeNodeOps.setKeyHash;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash2)) {
                        util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, setBlock2);
                    }
                    runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setModifier, resolveModifier2);
                    MutableState nameState = (MutableState) stateArg;
                    String str = (String) nameState.getValue();
                    Modifier resolvedModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "category-name-field");
                    composer2.startReplaceGroup(-2087252619);
                    Object contentSlot2 = composer2.rememberedValue();
                    // No input is checked here, so the setter keeps the nameState it was first
                    // built with.
                    if (contentSlot2 == sentinel) {
                        contentSlot2 = new ValueSetterLambda(nameState, 6);
                        composer2.updateRememberedValue(contentSlot2);
                    }
                    Function1 action1 = (Function1) contentSlot2;
                    composer2.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(str, action1, resolvedModifier, false, false, null, ComposableSingletons.contentSlot9, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                    State errorState = (MutableState) secondArg;
                    String errorText = (String) errorState.getValue();
                    // An error text takes the place of the default hint.
                    String str2 = errorText == null ? "最多 10 个字，比如「宠物」「孩子」「还贷」。" : errorText;
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextStyle style = ((Typography) composer2.consume(typography)).getBodySmall();
                    long hintColor;
                    // While an error is present, the hint takes its colour from a different theme
                    // field.
                    if ((String) errorState.getValue() != null) {
                        composer2.startReplaceGroup(-2087239155);
                        hintColor = ComposeRuntime.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-2087237320);
                        hintColor = ComposeRuntime.onSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer2.endReplaceGroup();
                    }
                    TextComposables.text(str2, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                    TextComposables.text("图标", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(typography)).getLabelMedium(), composer2, 6, 0, 65534);
                    composer2.startReplaceGroup(-2087231325);
                    // Emoji grid, five per row.
                    Iterator it = CollectionsKt.chunked((List) firstArg, 5).iterator();
                    while (it.hasNext()) {
                        Iterable emojiRow = (List) it.next();
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeRuntime.spacedBy(8), Alignment.Companion.getTop(), composer2, 6);
                        int compositeKeyHash3 = composer2.getCompoundKeyHash();
                        CompositionLocalMap withoutReadObservation = composer2.getCurrentCompositionLocalMap();
                        Modifier currentProviderValues = ComposedModifierKt.materializeModifier(composer2, modifier);
                        Function0 applier3 = node.ComposeNodeOps.nodeConstructor;
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(applier3);
                        } else {
                            composer2.useNode();
                        }
                        runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setMeasurePolicy, rowMeasurePolicy);
                        runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setLocals, withoutReadObservation);
                        Function2 setBlock3 = node.ComposeNodeOps.setKeyHash;
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash3)) {
                            util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash3, composer2, compositeKeyHash3, setBlock3);
                        }
                        runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setModifier, currentProviderValues);
                        // Group for one row's cells. The endReplaceGroup() after the loop closes it, then
                        // endNode() closes the row node.
                        composer2.startReplaceGroup(-1453017890);
                        for (String str3 : (Iterable<String>) emojiRow) {
                            State mutableState = (MutableState) thirdArg;
                            // A cell counts as selected when its emoji equals the selection
                            // state's value.
                            boolean selected = Intrinsics.areEqual(str3, (String) mutableState.getValue());
                            Modifier resolveModifier3 = ComposeRuntime.size(modifier, 40);
                            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                            Modifier resolveModifier4 = ClipKt.clip(resolveModifier3, shape);
                            long backgroundColor;
                            if (selected) {
                                composer2.startReplaceGroup(-80790697);
                                backgroundColor = ComposeRuntime.copyAlpha(0.2F, ComposeRuntime.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())));
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-80787821);
                                backgroundColor = ComposeRuntime.surfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                                composer2.endReplaceGroup();
                            }
                            Modifier withBackground = ComposeRuntime.background(resolveModifier4, backgroundColor, RectangleShapeKt.getRectangleShape());
                            // Selected cells get a border of width 2 in the theme colour and a
                            // background derived from that colour with 0.2. Other cells get width
                            // 0.
                            float borderWidth = selected ? 2 : 0;
                            composer2.startReplaceGroup(-1452996108);
                            long borderColor;
                            if (selected) {
                                borderColor = ComposeRuntime.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                            } else {
                                borderColor = ComposeRuntime.transparent;
                            }
                            composer2.endReplaceGroup();
                            SolidFill borderBrush = new SolidFill(borderColor);
                            Modifier modifier3 = ComposeRuntime.border(withBackground, borderWidth, borderBrush.getBrush(), shape);
                            composer2.startReplaceGroup(-80772395);
                            boolean emojiChanged = composer2.changed(str3);
                            Object contentSlot = composer2.rememberedValue();
                            // The click action is rebuilt when the emoji string changes, so each
                            // cell carries its own emoji with the selection state.
                            if (emojiChanged || contentSlot == sentinel) {
                                contentSlot = new DispatchTask(str3, 2, mutableState);
                                composer2.updateRememberedValue(contentSlot);
                            }
                            Function0 onClick = (Function0) contentSlot;
                            composer2.endReplaceGroup();
                            // The tag is "emoji-" followed by the emoji, e.g. "emoji-🐱". A
                            // repeated emoji in the list gives a repeated tag.
                            Modifier modifier4 = TestTagKt.testTag(ComposeRuntime.clickable(modifier3, false, null, onClick, 7), "emoji-" + str3);
                            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int compositeKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap contentCaptureSession = composer2.getCurrentCompositionLocalMap();
                            Modifier resolveModifier5 = ComposedModifierKt.materializeModifier(composer2, modifier4);
                            Function0 applier = node.ComposeNodeOps.nodeConstructor;
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(applier);
                            } else {
                                composer2.useNode();
                            }
                            runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setMeasurePolicy, boxMeasurePolicy);
                            runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setLocals, contentCaptureSession);
                            Function2 setBlock = node.ComposeNodeOps.setKeyHash;
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                                util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setBlock);
                            }
                            runtime.ComposeHelpers.set(composer2, node.ComposeNodeOps.setModifier, resolveModifier5);
                            TextComposables.text(str3, null, 0L, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                            composer2.endNode();
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    }
                    // Closes the grid group opened before the loop, then endNode() closes the column
                    // node.
                    composer2.endReplaceGroup();
                    composer2.endNode();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceGroup(-810708738);
                    SpendCategory category = (SpendCategory) firstArg;
                    boolean changedCategory = composer3.changed(category);
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    boolean changedScope = changedCategory | composer3.changedInstance(scope);
                    CategoryRepository repository = (CategoryRepository) thirdArg;
                    boolean changed2 = changedScope | composer3.changedInstance(repository);
                    Object objG2 = composer3.rememberedValue();
                    // Same reuse rule as kind 0, keyed on category, scope and repository. It
                    // builds a kind 1 SaveActionHandler.
                    if (changed2 || objG2 == sentinel) {
                        objG2 = new SaveActionHandler(category, scope, repository, (MutableState) stateArg, 1);
                        composer3.updateRememberedValue(objG2);
                    }
                    Function0 action02 = (Function0) objG2;
                    composer3.endReplaceGroup();
                    ButtonKt.TextButton(action02, null, false, null, null, null, null, null, null, ComposableSingletons.contentSlot4, composer3, 805306368, 510);
                }
                return unit;
            }
            default: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    MonthlyStatsDto dto = (MonthlyStatsDto) thirdArg;
                    DonutSlice donutSlice = (DonutSlice) firstArg;
                    if (donutSlice != null) {
                        composer4.startReplaceGroup(1511658429);
                        String str4 = donutSlice.key;
                        SpendCategory spendCategoryFindCategory;
                        // The folded slice skips the category lookup, so it falls back to the plus
                        // sign and the "其余" label below.
                        if (Intrinsics.areEqual(str4, "__folded__")) {
                            spendCategoryFindCategory = null;
                        } else {
                            spendCategoryFindCategory = ((CategoryRepository) secondArg).findCategory(str4);
                        }
                        long expenseTotalCents = dto.getExpenseTotalCents();
                        long totalCents = donutSlice.totalCents;
                        // Integer percent, truncated after scaling. For example, 2,345 of 10,000
                        // cents gives 100 * 2345 / 10000 = 23. A total of zero or less gives 0
                        // instead of dividing.
                        long percent = expenseTotalCents > 0L ? 100 * totalCents / dto.getExpenseTotalCents() : 0L;
                        MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer4, 48);
                        int compositeKeyHash4 = composer4.getCompoundKeyHash();
                        CompositionLocalMap contentCaptureSession3 = composer4.getCurrentCompositionLocalMap();
                        Modifier resolveModifier6 = ComposedModifierKt.materializeModifier(composer4, modifier);
                        Function0 applier4 = node.ComposeNodeOps.nodeConstructor;
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(applier4);
                        } else {
                            composer4.useNode();
                        }
                        runtime.ComposeHelpers.set(composer4, node.ComposeNodeOps.setMeasurePolicy, columnMeasurePolicy3);
                        runtime.ComposeHelpers.set(composer4, node.ComposeNodeOps.setLocals, contentCaptureSession3);
                        Function2 setBlock4 = node.ComposeNodeOps.setKeyHash;
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash4)) {
                            util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash4, composer4, compositeKeyHash4, setBlock4);
                        }
                        runtime.ComposeHelpers.set(composer4, node.ComposeNodeOps.setModifier, resolveModifier6);
                        String emoji;
                        // The plus sign is also used when findCategory returns null or the
                        // category has no emoji.
                        if (spendCategoryFindCategory == null || (emoji = spendCategoryFindCategory.emoji) == null) {
                            emoji = "➕";
                        }
                        TextComposables.text(emoji, null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131062);
                        String string;
                        if (spendCategoryFindCategory == null || (string = spendCategoryFindCategory.name) == null) {
                            // The count is the byCategory size minus 4. For example, 9 categories
                            // give 5.
                            string = util.ComposeRuntime.concatCount(dto.getByCategory().size() - 4, "其余 ", " 类");
                        }
                        ProvidableCompositionLocal typography3 = TypographyKt.getLocalTypography();
                        TextStyle style2 = ((Typography) composer4.consume(typography3)).getBodySmall();
                        ProvidableCompositionLocal colors = ColorSchemeKt.getLocalColorScheme();
                        TextComposables.text(string, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer4.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer4, 0, 0, 65530);
                        // Amounts stay in cents until formatCents.
                        String xCurrencyCents = CurrencyFormatter.formatCents(totalCents);
                        TextStyle style3 = ((Typography) composer4.consume(typography3)).getTitleMedium();
                        TextComposables.text(xCurrencyCents, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer4, 196608, 0, 65502);
                        String str5 = percent + "%";
                        TextStyle percentStyle = ((Typography) composer4.consume(typography3)).getLabelSmall();
                        TextComposables.text(str5, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer4.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer4, 0, 0, 65530);
                        // Closes the column node, then the group opened by startReplaceGroup(1511658429).
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1513343093);
                        MeasurePolicy columnMeasurePolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composer4, 48);
                        int compositeKeyHash5 = composer4.getCompoundKeyHash();
                        CompositionLocalMap contentCaptureSession4 = composer4.getCurrentCompositionLocalMap();
                        Modifier resolveModifier7 = ComposedModifierKt.materializeModifier(composer4, modifier);
                        Function0 applier5 = node.ComposeNodeOps.nodeConstructor;
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(applier5);
                        } else {
                            composer4.useNode();
                        }
                        runtime.ComposeHelpers.set(composer4, node.ComposeNodeOps.setMeasurePolicy, columnMeasurePolicy4);
                        runtime.ComposeHelpers.set(composer4, node.ComposeNodeOps.setLocals, contentCaptureSession4);
                        Function2 setBlock5 = node.ComposeNodeOps.setKeyHash;
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash5)) {
                            util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash5, composer4, compositeKeyHash5, setBlock5);
                        }
                        runtime.ComposeHelpers.set(composer4, node.ComposeNodeOps.setModifier, resolveModifier7);
                        String title = LedgerComposables.periodOf((MonthlyFilterState) stateArg) == BudgetPeriod.MONTH ? "全年支出"
                                : "本月支出";
                        ProvidableCompositionLocal typography4 = TypographyKt.getLocalTypography();
                        TextStyle style4 = ((Typography) composer4.consume(typography4)).getBodySmall();
                        TextComposables.text(title, null, ComposeRuntime.onSurfaceVariant((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, composer4, 0, 0, 65530);
                        String xCurrencyCents2 = CurrencyFormatter.formatCents(dto.getExpenseTotalCents());
                        TextStyle style5 = ((Typography) composer4.consume(typography4)).getTitleMedium();
                        TextComposables.text(xCurrencyCents2, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style5, composer4, 196608, 0, 65502);
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    }
                }
                return unit;
            }
        }
    }
}
