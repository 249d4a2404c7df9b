/*
 * Supplies nine composable bodies behind one two-argument callable: switchIndex picks the case,
 * payload is cast to the type that case needs, and each case either skips its group or emits
 * content into the given composer. The bodies are a title chosen by whether a record exists, a
 * text button labelled okLabel and bound to a repository action, and a top bar with a
 * session-holding slot. They also include a scrollable column of four import-plan sections,
 * settings rows for a member nickname and a last-sync time, a row of previous and next month
 * buttons, and a period label. By default the body is the app root, which exposes the container as
 * a composition local. Cases 3 and 6 create their layout node by hand between startReusableNode
 * and endNode. Case 1 keeps its click action across compositions through rememberedValue.
 */
package app.ledger.ui;

import app.compose.ComposeRuntime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import app.account.SessionManager;
import app.category.CategoryRepository;
import app.category.RecordEntity;
import app.importer.DateFormats;
import app.importer.ImportPlan;
import app.ledger.ui2.LedgerComposables;
import app.preview.ImportPlanSections;
import settings.SettingsItems;
import app.data.AppContainer;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.CompositionLocalKt;
import app.source.SourceComposables;

import com.belvovex.suiyin.net.UserDto;

import java.time.Instant;
import java.time.ZoneId;

/** Composable content lambda; {@code switchIndex} selects which body is composed for {@code payload}. */
public final class ComposeSlotLambda implements Function2 {
    /**
     * Payload type per switchIndex: 0 nullable RecordEntity, 1 CategoryRepository, 2
     * SessionManager, 3 ImportPlan, 4 UserDto, 5 Instant, 6 MonthlyFilterState, 7 StatsPeriod,
     * any other value AppContainer. A mismatched payload fails with ClassCastException when that
     * case runs.
     */
    public final int switchIndex;
    /**
     * Cases 4, 5 and 7 dereference it without a null check, so a null there fails with
     * NullPointerException. Case 0 is the only one that tests for null.
     */
    public final Object payload;

    public ComposeSlotLambda(int switchIndex, Object payload) {
        this.switchIndex = switchIndex;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Read once before the switch so every case shares the same Modifier.Companion, unit value
        // and payload reference.
        final Modifier.Companion companion = Modifier.Companion;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object payload = this.payload;
        // Every case tests the low two bits of changedArg first. The body is composed unless those bits
        // equal 0b10 and getSkipping() returns true, in which case only skipToGroupEnd() is called. All cases return the
        // same unit value.
        switch (switchIndex) {
            case 0:
                final RecordEntity recordEntity = (RecordEntity) payload;
                final Composer titleComposer = (Composer) composerArg;
                final int titleChanged = ((Number) changedArg).intValue();
                if ((titleChanged & 0x3) != 0x2 || !titleComposer.getSkipping()) {
                    // Only whether the record is null matters here: non-null picks the first fixed
                    // title and null the second. No field of the record is read.
                    final String title = recordEntity != null ? "\u6539\u4e00\u7b14" : "\u8bb0\u4e00\u7b14";
                    // 131070 is 0x1FFFE, which under the per-argument bit scheme used for the
                    // buttons marks arguments 1 to 16 (every parameter after the title) as
                    // defaults. So only the title string is supplied.
                    widgets.TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleComposer, 0, 0, 131070);
                }
                else {
                    titleComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                final CategoryRepository repository = (CategoryRepository) payload;
                final Composer okComposer = (Composer) composerArg;
                final int okChanged = ((Number) changedArg).intValue();
                if ((okChanged & 0x3) != 0x2 || !okComposer.getSkipping()) {
                    // Opens a replace group under a fixed key that endReplaceGroup closes after
                    // the remember step, so the stored click action sits in a slot of its own
                    // within this body.
                    okComposer.startReplaceGroup(-810690979);
                    final boolean repositoryChanged = okComposer.changedInstance(repository);
                    final Object remembered = okComposer.rememberedValue();
                    Object clearErrorClick;
                    // The click action is rebuilt and stored only when changedInstance(repository)
                    // returns true or the stored value is Composer.Companion.getEmpty(). Otherwise the stored instance
                    // is reused, so it stays bound to the repository it was built with.
                    if (repositoryChanged || remembered == Composer.Companion.getEmpty()) {
                        clearErrorClick = new RepositoryAction(repository, 1);
                        okComposer.updateRememberedValue(clearErrorClick);
                    }
                    else {
                        clearErrorClick = remembered;
                    }
                    okComposer.endReplaceGroup();
                    // The click action is cast back to Function0 because rememberedValue returns
                    // Object. okLabel and the 805306368 / 510 pair follow the same TextButton
                    // layout as in ActionButtonContent.
                    ButtonKt.TextButton((Function0) clearErrorClick, null, false, null, null, null, null, null, null, CategoryScreenLabels.okLabel, okComposer, 805306368, 510);
                }
                else {
                    okComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                final SessionManager session = (SessionManager) payload;
                final Composer topBarComposer = (Composer) composerArg;
                final int topBarChanged = ((Number) changedArg).intValue();
                if ((topBarChanged & 0x3) != 0x2 || !topBarComposer.getSkipping()) {
                    // The top bar gets createFamilyLedgerTitle and, as its fourth argument, a
                    // DialogContentLambda of kind 1 holding the session, wrapped by
                    // rememberComposableLambda under key -1701082841.
                    widgets.TopAppBars.topAppBar(FamilySetupLabels.createFamilyLedgerTitle, null, null, composable.ComposableLambdas.rememberComposableLambda(-1701082841, new DialogContentLambda(1, session), topBarComposer), 0.0f, null, null, topBarComposer, 3078, 246);
                }
                else {
                    topBarComposer.skipToGroupEnd();
                }
                return unit;
            case 3:
                final Composer planComposer = (Composer) composerArg;
                final int planChanged = ((Number) changedArg).intValue();
                if ((planChanged & 0x3) != 0x2 || !planComposer.getSkipping()) {
                    // The column's modifier applies heightIn with 0 and 420 before verticalScroll.
                    // The scroll state is kept by rememberScrollState in this composer, so the
                    // scroll position carries over recompositions.
                    final Modifier scrollModifier = ComposeRuntime.verticalScroll(ComposeRuntime.heightIn(companion, 0.0f, 420, 1), ScrollKt.rememberScrollState(0, planComposer, 0, 1));
                    final Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    // Children are spaced by 4 and aligned to the start edge.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(4), Alignment.Companion.getStart(), planComposer, 6);
                    final int compositeKeyHash = planComposer.getCompoundKeyHash();
                    final CompositionLocalMap context = planComposer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves the scroll modifier against this composer, so
                    // the node receives that result rather than scrollModifier itself.
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(planComposer, scrollModifier);
                    final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode() here is matched by endNode() at the end. Between them, getInserting() picks
                    // createNode(nodeFactory) or useNode(), then the set calls fill in columnPolicy, context, the hash and
                    // the modifier. Case 6 repeats this sequence and must keep the same pairing.
                    planComposer.startReusableNode();
                    if (planComposer.getInserting()) {
                        planComposer.createNode(nodeFactory);
                    }
                    else {
                        planComposer.useNode();
                    }
                    runtime.ComposeHelpers.set(planComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    runtime.ComposeHelpers.set(planComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
                    final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when inserting or the stored value differs from
                    // compositeKeyHash.
                    if (planComposer.getInserting() || !Intrinsics.areEqual(planComposer.rememberedValue(), compositeKeyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, planComposer, compositeKeyHash, setCompositeKeyHash);
                    }
                    runtime.ComposeHelpers.set(planComposer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    // The four section calls run after the node's properties are set and before
                    // endNode, so they compose as children of the column in header, summary,
                    // details, footer order.
                    final ImportPlan plan = (ImportPlan) payload;
                    ImportPlanSections.planHeader(plan, planComposer, 0);
                    ImportPlanSections.planSummary(plan, planComposer, 0);
                    ImportPlanSections.planDetails(plan, planComposer, 0);
                    ImportPlanSections.planFooter(plan, planComposer, 0);
                    planComposer.endNode();
                }
                else {
                    planComposer.skipToGroupEnd();
                }
                return unit;
            case 4:
                final Composer memberComposer = (Composer) composerArg;
                final int memberChanged = ((Number) changedArg).intValue();
                if ((memberChanged & 0x3) != 0x2 || !memberComposer.getSkipping()) {
                    final UserDto userDto = (UserDto) payload;
                    // The last argument 12 is 0b1100, marking arguments 2 and 3 (the click handler
                    // and modifier, passed as null) as defaults. Case 5 uses the same values.
                    SettingsItems.valueRow("\u6210\u5458", userDto.getNickname(), null, null, memberComposer, 6, 12);
                }
                else {
                    memberComposer.skipToGroupEnd();
                }
                return unit;
            case 5:
                final Composer syncComposer = (Composer) composerArg;
                final int syncChanged = ((Number) changedArg).intValue();
                if ((syncChanged & 0x3) != 0x2 || !syncComposer.getSkipping()) {
                    final Instant instant = (Instant) payload;
                    // The instant is shown in the device's default time zone, so the same sync
                    // time can print differently on devices in different zones.
                    // checkNotNullExpressionValue throws if format returns null.
                    final String format = DateFormats.monthDayTimeFormat.format(instant.atZone(ZoneId.systemDefault()));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    SettingsItems.valueRow("\u4e0a\u6b21\u540c\u6b65", format, null, null, syncComposer, 6, 12);
                }
                else {
                    syncComposer.skipToGroupEnd();
                }
                return unit;
            case 6:
                final Composer monthComposer = (Composer) composerArg;
                final int monthChanged = ((Number) changedArg).intValue();
                if ((monthChanged & 0x3) != 0x2 || !monthComposer.getSkipping()) {
                    // Row with start arrangement and top alignment. Unlike case 3, the modifier is
                    // the bare Modifier.Companion, so the row adds no size or scroll behaviour.
                    final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), monthComposer, 0);
                    final int rowKeyHash = monthComposer.getCompoundKeyHash();
                    final CompositionLocalMap rowLocals = monthComposer.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifierKt.materializeModifier(monthComposer, companion);
                    final Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                    monthComposer.startReusableNode();
                    if (monthComposer.getInserting()) {
                        monthComposer.createNode(rowNodeFactory);
                    }
                    else {
                        monthComposer.useNode();
                    }
                    runtime.ComposeHelpers.set(monthComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    runtime.ComposeHelpers.set(monthComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    final Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (monthComposer.getInserting() || !Intrinsics.areEqual(monthComposer.rememberedValue(), rowKeyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(rowKeyHash, monthComposer, rowKeyHash, setRowKeyHash);
                    }
                    runtime.ComposeHelpers.set(monthComposer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    final MonthlyFilterState monthlyFilterState = (MonthlyFilterState) payload;
                    // Mask 30 defaults the enabled argument, so the previous-month button keeps
                    // IconButton's default of true with no bound check. The next button uses 26
                    // (0b11010), which leaves argument 2 set and so applies canGoNext.
                    IconButtonKt.IconButton(new StatsFilterAction(monthlyFilterState, 0), null, false, null, null, StatsScreenLambdas.previousMonthIcon, monthComposer, 196608, 30);
                    // Both actions are new StatsFilterAction objects on every composition, kind 0
                    // for previous and kind 1 for next, and both share monthlyFilterState. Neither
                    // is remembered as the action in case 1 is.
                    final StatsFilterAction nextAction = new StatsFilterAction(monthlyFilterState, 1);
                    // Enabled only while the selected month is before the current one
                    final boolean canGoNext = LedgerComposables.monthOf(monthlyFilterState).compareTo(DateFormats.currentYearMonth()) < 0;
                    // If the selected month equals the current one, compareTo returns 0, canGoNext
                    // is false and the next button shows disabled. One month earlier gives a
                    // negative result and enables it.
                    IconButtonKt.IconButton(nextAction, null, canGoNext, null, null, StatsScreenLambdas.nextMonthIcon, monthComposer, 196608, 26);
                    monthComposer.endNode();
                }
                else {
                    monthComposer.skipToGroupEnd();
                }
                return unit;
            case 7:
                final Composer periodComposer = (Composer) composerArg;
                final int periodChanged = ((Number) changedArg).intValue();
                if ((periodChanged & 0x3) != 0x2 || !periodComposer.getSkipping()) {
                    final StatsPeriod period = (StatsPeriod) payload;
                    // Shows the period's label field with all other text parameters defaulted, as
                    // in case 0.
                    widgets.TextComposables.text(period.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, periodComposer, 0, 0, 131070);
                }
                else {
                    periodComposer.skipToGroupEnd();
                }
                return unit;
            default:
                final Composer rootComposer = (Composer) composerArg;
                final int rootChanged = ((Number) changedArg).intValue();
                if ((rootChanged & 0x3) != 0x2 || !rootComposer.getSkipping()) {
                    final AppContainer container = (AppContainer) payload;
                    // Provides container as the value of AppLocals.localContainer for everything
                    // SourceComposables.content composes, so code under it that reads that local
                    // gets this container.
                    CompositionLocalKt.CompositionLocalProvider(AppLocals.localContainer.provides(container), SourceComposables.content, rootComposer, 56);
                }
                else {
                    rootComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
