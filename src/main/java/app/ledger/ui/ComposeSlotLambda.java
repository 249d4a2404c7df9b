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
import app.data.DataSource;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.CompositionLocalKt;
import app.source.SourceComposables;

import com.belvovex.suiyin.net.UserDto;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Composable content lambda; {@code switchIndex} selects which body is composed for {@code payload}. */
public final class ComposeSlotLambda implements Function2 {
    /**
     * Payload type per switchIndex: 0 nullable RecordEntity, 1 CategoryRepository, 2
     * SessionManager, 3 ImportPlan, 4 UserDto, 5 Instant, 6 MonthlyFilterState, 7 SummaryPeriod,
     * any other value DataSource. A mismatched payload fails with ClassCastException when that
     * case runs.
     */
    public final int switchIndex;
    public final Object payload;

    public ComposeSlotLambda(int switchIndex, Object payload) {
        this.switchIndex = switchIndex;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Modifier.Companion m = Modifier.Companion;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object payload = this.payload;
        // Every case tests the low two bits of p2 first. The body is composed unless those bits
        // equal 0b10 and x() returns true, in which case only L() is called. All cases return the
        // same unit value.
        switch (switchIndex) {
            case 0:
                final RecordEntity recordEntity = (RecordEntity) payload;
                final Composer r6 = (Composer) p1;
                final int n = ((Number) p2).intValue();
                if ((n & 0x3) != 0x2 || !r6.getSkipping()) {
                    // This is the only case that handles a null payload. The title string depends
                    // on whether recordEntity is null.
                    final String title = recordEntity != null ? "\u6539\u4e00\u7b14" : "\u8bb0\u4e00\u7b14";
                    // 131070 is 0x1FFFE: bits 1 through 16 set, bit 0 clear. Case 7 passes the
                    // same value, and in both calls only the first argument varies.
                    widgets.TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, r6, 0, 0, 131070);
                }
                else {
                    r6.skipToGroupEnd();
                }
                return unit;
            case 1:
                final CategoryRepository repository = (CategoryRepository) payload;
                final Composer r7 = (Composer) p1;
                final int n2 = ((Number) p2).intValue();
                if ((n2 & 0x3) != 0x2 || !r7.getSkipping()) {
                    r7.startReplaceGroup(-810690979);
                    final boolean h2 = r7.changedInstance(repository);
                    final Object g = r7.rememberedValue();
                    Object repositoryClick;
                    // The click action is rebuilt and stored with a0 only when h(repository)
                    // returns true or the stored value is Composer.Companion.getEmpty(). Otherwise the stored instance
                    // is reused, so it stays bound to the repository it was built with.
                    if (h2 || g == Composer.Companion.getEmpty()) {
                        repositoryClick = new RepositoryAction(repository, 1);
                        r7.updateRememberedValue(repositoryClick);
                    }
                    else {
                        repositoryClick = g;
                    }
                    r7.endReplaceGroup();
                    ButtonKt.TextButton((Function0) repositoryClick, null, false, null, null, null, null, null, null, ComposableSingletons.contentSlot6, r7, 805306368, 510);
                }
                else {
                    r7.skipToGroupEnd();
                }
                return unit;
            case 2:
                final SessionManager store = (SessionManager) payload;
                final Composer r8 = (Composer) p1;
                final int n3 = ((Number) p2).intValue();
                if ((n3 & 0x3) != 0x2 || !r8.getSkipping()) {
                    widgets.ModalSheet.render(FamilyLambdas.createFamilyLedgerTitle, null, null, composable.ComposableLambdas.lambda(-1701082841, new DialogContentLambda(1, store), r8), 0.0f, null, null, r8, 3078, 246);
                }
                else {
                    r8.skipToGroupEnd();
                }
                return unit;
            case 3:
                final Composer r9 = (Composer) p1;
                final int n5 = ((Number) p2).intValue();
                if ((n5 & 0x3) != 0x2 || !r9.getSkipping()) {
                    final Modifier scrollModifier = ComposeRuntime.verticalScroll(ComposeRuntime.heightIn(m, 0.0f, 420, 1), ScrollKt.rememberScrollState(0, r9, 0, 1));
                    final Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    final MeasurePolicy col = ColumnKt.columnMeasurePolicy(ComposeRuntime.spacedBy(4), Alignment.Companion.getStart(), r9, 6);
                    final int compositeKeyHash = r9.getCompoundKeyHash();
                    final CompositionLocalMap context = r9.getCurrentCompositionLocalMap();
                    final Modifier modifier2 = ComposedModifierKt.materializeModifier(r9, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // U() here is matched by p(true) at the end. Between them, O picks
                    // l(nodeFactory) or d0(), then the S calls fill in col, context, the hash and
                    // the modifier. Case 6 repeats this sequence and must keep the same pairing.
                    r9.startReusableNode();
                    if (r9.getInserting()) {
                        r9.createNode(nodeFactory);
                    }
                    else {
                        r9.useNode();
                    }
                    runtime.ComposeHelpers.set(r9, ComposeUiNode.Companion.getSetMeasurePolicy(), col);
                    runtime.ComposeHelpers.set(r9, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
                    final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when O is true or the stored value differs from
                    // compositeKeyHash.
                    if (r9.getInserting() || !Intrinsics.areEqual(r9.rememberedValue(), compositeKeyHash)) {
                        util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, r9, compositeKeyHash, setCompositeKeyHash);
                    }
                    runtime.ComposeHelpers.set(r9, ComposeUiNode.Companion.getSetModifier(), modifier2);
                    // The plan is cast only after the container setup above, and its four sections
                    // are emitted inside it in this order.
                    final ImportPlan plan = (ImportPlan) payload;
                    ImportPlanSections.planHeader(plan, r9, 0);
                    ImportPlanSections.planSummary(plan, r9, 0);
                    ImportPlanSections.planDetails(plan, r9, 0);
                    ImportPlanSections.planFooter(plan, r9, 0);
                    r9.endNode();
                }
                else {
                    r9.skipToGroupEnd();
                }
                return unit;
            case 4:
                final Composer r10 = (Composer) p1;
                final int n6 = ((Number) p2).intValue();
                if ((n6 & 0x3) != 0x2 || !r10.getSkipping()) {
                    final UserDto userDto = (UserDto) payload;
                    // There is no null check on userDto, so a null payload fails at getNickname().
                    SettingsItems.valueRow("\u6210\u5458", userDto.getNickname(), null, null, r10, 6, 12);
                }
                else {
                    r10.skipToGroupEnd();
                }
                return unit;
            case 5:
                final Composer r11 = (Composer) p1;
                final int n7 = ((Number) p2).intValue();
                if ((n7 & 0x3) != 0x2 || !r11.getSkipping()) {
                    final DateTimeFormatter yearMonthFormat = DateFormats.yearMonthFormat;
                    final Instant instant = (Instant) payload;
                    // The default zone is used, so the same instant shows a different time on
                    // devices set to other zones.
                    final String format = DateFormats.monthDayTimeFormat.format(instant.atZone(ZoneId.systemDefault()));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    SettingsItems.valueRow("\u4e0a\u6b21\u540c\u6b65", format, null, null, r11, 6, 12);
                }
                else {
                    r11.skipToGroupEnd();
                }
                return unit;
            case 6:
                final Composer r12 = (Composer) p1;
                final int n8 = ((Number) p2).intValue();
                if ((n8 & 0x3) != 0x2 || !r12.getSkipping()) {
                    final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), r12, 0);
                    final int compositeKeyHash2 = r12.getCompoundKeyHash();
                    final CompositionLocalMap context2 = r12.getCurrentCompositionLocalMap();
                    final Modifier modifier3 = ComposedModifierKt.materializeModifier(r12, m);
                    ComposeUiNode.Companion.getClass();
                    final Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    r12.startReusableNode();
                    if (r12.getInserting()) {
                        r12.createNode(nodeFactory2);
                    }
                    else {
                        r12.useNode();
                    }
                    runtime.ComposeHelpers.set(r12, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    runtime.ComposeHelpers.set(r12, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context2);
                    final Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (r12.getInserting() || !Intrinsics.areEqual(r12.rememberedValue(), compositeKeyHash2)) {
                        util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash2, r12, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    runtime.ComposeHelpers.set(r12, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    final MonthlyFilterState monthlyFilterState = (MonthlyFilterState) payload;
                    // The first button passes false with mask 30 (0b11110). The second passes
                    // canGoNext with mask 26 (0b11010), which differs only in bit 0x4.
                    IconButtonKt.IconButton(new MonthNavigator(monthlyFilterState, 0), null, false, null, null, ComposeLambdaCache.firstLambda, r12, 196608, 30);
                    final MonthNavigator dismissAction = new MonthNavigator(monthlyFilterState, 1);
                    // Enabled only while the selected month is before the current one
                    final boolean canGoNext = LedgerComposables.monthOf(monthlyFilterState).compareTo(DateFormats.currentYearMonth()) < 0;
                    IconButtonKt.IconButton(dismissAction, null, canGoNext, null, null, ComposeLambdaCache.secondLambda, r12, 196608, 26);
                    r12.endNode();
                }
                else {
                    r12.skipToGroupEnd();
                }
                return unit;
            case 7:
                final Composer r13 = (Composer) p1;
                final int n9 = ((Number) p2).intValue();
                if ((n9 & 0x3) != 0x2 || !r13.getSkipping()) {
                    final BudgetPeriod summaryPeriod = (BudgetPeriod) payload;
                    widgets.TextComposables.text(summaryPeriod.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, r13, 0, 0, 131070);
                }
                else {
                    r13.skipToGroupEnd();
                }
                return unit;
            default:
                final Composer r14 = (Composer) p1;
                final int n10 = ((Number) p2).intValue();
                if ((n10 & 0x3) != 0x2 || !r14.getSkipping()) {
                    final DataSource dataSource = (DataSource) payload;
                    CompositionLocalKt.CompositionLocalProvider(ColorLocals.defaultContainer.provides(dataSource), SourceComposables.content, r14, 56);
                }
                else {
                    r14.skipToGroupEnd();
                }
                return unit;
        }
    }
}
