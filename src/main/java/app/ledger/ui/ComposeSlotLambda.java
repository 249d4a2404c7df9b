package app.ledger.ui;

import I.H2_2;
import app.account.SessionManager;
import app.category.CategoryRepository;
import app.category.RecordEntity;
import app.importer.DateFormats;
import app.importer.ImportPlan;
import app.ledger.ui2.LedgerComposables;
import app.preview.ImportPlanSections;
import app.settings.SettingsItems;
import app.source.DataSource;
import app.source.SourceComposables;

import com.belvovex.suiyin.net.UserDto;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Composable content lambda; {@code switchIndex} selects which body is composed for {@code payload}. */
public final class ComposeSlotLambda implements S1.e_2 {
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
        final X.l_2 m = X.l_2.a;
        final F1.A_2 unit = F1.A_2.a;
        final Object payload = this.payload;
        // Every case tests the low two bits of p2 first. The body is composed unless those bits
        // equal 0b10 and x() returns true, in which case only L() is called. All cases return the
        // same unit value.
        switch (switchIndex) {
            case 0:
                final RecordEntity recordEntity = (RecordEntity) payload;
                final L.p_2 r6 = (L.p_2) p1;
                final int n = ((Number) p2).intValue();
                if ((n & 0x3) != 0x2 || !r6.x()) {
                    // This is the only case that handles a null payload. The title string depends
                    // on whether recordEntity is null.
                    final String title = recordEntity != null ? "\u6539\u4e00\u7b14" : "\u8bb0\u4e00\u7b14";
                    // 131070 is 0x1FFFE: bits 1 through 16 set, bit 0 clear. Case 7 passes the
                    // same value, and in both calls only the first argument varies.
                    H2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, r6, 0, 0, 131070);
                }
                else {
                    r6.L();
                }
                return unit;
            case 1:
                final CategoryRepository repository = (CategoryRepository) payload;
                final L.p_2 r7 = (L.p_2) p1;
                final int n2 = ((Number) p2).intValue();
                if ((n2 & 0x3) != 0x2 || !r7.x()) {
                    r7.Q(-810690979);
                    final boolean h2 = r7.h(repository);
                    final Object g = r7.G();
                    Object repositoryClick;
                    // The click action is rebuilt and stored with a0 only when h(repository)
                    // returns true or the stored value is L.l_2.a. Otherwise the stored instance
                    // is reused, so it stays bound to the repository it was built with.
                    if (h2 || g == L.l_2.a) {
                        repositoryClick = new RepositoryAction(repository, 1);
                        r7.a0(repositoryClick);
                    }
                    else {
                        repositoryClick = g;
                    }
                    r7.p(false);
                    I.Z1_2.e((S1.a_2) repositoryClick, null, false, null, null, null, null, null, null, ComposableSingletons.contentSlot6, r7, 805306368, 510);
                }
                else {
                    r7.L();
                }
                return unit;
            case 2:
                final SessionManager store = (SessionManager) payload;
                final L.p_2 r8 = (L.p_2) p1;
                final int n3 = ((Number) p2).intValue();
                if ((n3 & 0x3) != 0x2 || !r8.x()) {
                    I.v_2.c(FamilyLambdas.lambdaOne, null, null, T.f_2.b(-1701082841, new DialogContentLambda(1, store), r8), 0.0f, null, null, r8, 3078, 246);
                }
                else {
                    r8.L();
                }
                return unit;
            case 3:
                final L.p_2 r9 = (L.p_2) p1;
                final int n5 = ((Number) p2).intValue();
                if ((n5 & 0x3) != 0x2 || !r9.x()) {
                    final X.o_2 scrollModifier = e.c_2.r(androidx.compose.foundation.layout.c_2.e(m, 0.0f, 420, 1), e.c_2.n(r9));
                    final s.b_2 arrangement = s.k_2.a;
                    final s.r_2 col = s.q_2.a(new s.h_2(4), X.b_2.p, r9, 6);
                    final int compositeKeyHash = r9.P;
                    final L.o0_2 context = r9.m();
                    final X.o_2 modifier2 = X.a_2.d(r9, scrollModifier);
                    v0.k_2.c.getClass();
                    final v0.i_2 nodeFactory = v0.j_2.b;
                    // U() here is matched by p(true) at the end. Between them, O picks
                    // l(nodeFactory) or d0(), then the S calls fill in col, context, the hash and
                    // the modifier. Case 6 repeats this sequence and must keep the same pairing.
                    r9.U();
                    if (r9.O) {
                        r9.l(nodeFactory);
                    }
                    else {
                        r9.d0();
                    }
                    L.d_2.S(r9, v0.j_2.f, col);
                    L.d_2.S(r9, v0.j_2.e, context);
                    final v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    // The hash is written only when O is true or the stored value differs from
                    // compositeKeyHash.
                    if (r9.O || !T1.j_2.a(r9.G(), compositeKeyHash)) {
                        C.j_2.p(compositeKeyHash, r9, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.S(r9, v0.j_2.d, modifier2);
                    // The plan is cast only after the container setup above, and its four sections
                    // are emitted inside it in this order.
                    final ImportPlan plan = (ImportPlan) payload;
                    ImportPlanSections.planHeader(plan, r9, 0);
                    ImportPlanSections.planSummary(plan, r9, 0);
                    ImportPlanSections.planDetails(plan, r9, 0);
                    ImportPlanSections.planFooter(plan, r9, 0);
                    r9.p(true);
                }
                else {
                    r9.L();
                }
                return unit;
            case 4:
                final L.p_2 r10 = (L.p_2) p1;
                final int n6 = ((Number) p2).intValue();
                if ((n6 & 0x3) != 0x2 || !r10.x()) {
                    final UserDto userDto = (UserDto) payload;
                    // There is no null check on userDto, so a null payload fails at getNickname().
                    SettingsItems.settingsRow("\u6210\u5458", userDto.getNickname(), null, null, r10, 6, 12);
                }
                else {
                    r10.L();
                }
                return unit;
            case 5:
                final L.p_2 r11 = (L.p_2) p1;
                final int n7 = ((Number) p2).intValue();
                if ((n7 & 0x3) != 0x2 || !r11.x()) {
                    final DateTimeFormatter yearMonthFormat = DateFormats.yearMonthFormat;
                    final Instant instant = (Instant) payload;
                    // The default zone is used, so the same instant shows a different time on
                    // devices set to other zones.
                    final String format = DateFormats.monthDayTimeFormat.format(instant.atZone(ZoneId.systemDefault()));
                    T1.j_2.d(format, "format(...)");
                    SettingsItems.settingsRow("\u4e0a\u6b21\u540c\u6b65", format, null, null, r11, 6, 12);
                }
                else {
                    r11.L();
                }
                return unit;
            case 6:
                final L.p_2 r12 = (L.p_2) p1;
                final int n8 = ((Number) p2).intValue();
                if ((n8 & 0x3) != 0x2 || !r12.x()) {
                    final s.P_2 measurePolicy = s.O_2.a(s.k_2.a, X.b_2.m, r12, 0);
                    final int compositeKeyHash2 = r12.P;
                    final L.o0_2 context2 = r12.m();
                    final X.o_2 modifier3 = X.a_2.d(r12, m);
                    v0.k_2.c.getClass();
                    final v0.i_2 nodeFactory2 = v0.j_2.b;
                    r12.U();
                    if (r12.O) {
                        r12.l(nodeFactory2);
                    }
                    else {
                        r12.d0();
                    }
                    L.d_2.S(r12, v0.j_2.f, measurePolicy);
                    L.d_2.S(r12, v0.j_2.e, context2);
                    final v0.h_2 setCompositeKeyHash2 = v0.j_2.g;
                    if (r12.O || !T1.j_2.a(r12.G(), compositeKeyHash2)) {
                        C.j_2.p(compositeKeyHash2, r12, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    L.d_2.S(r12, v0.j_2.d, modifier3);
                    final MonthlyFilterState monthlyFilterState = (MonthlyFilterState) payload;
                    // The first button passes false with mask 30 (0b11110). The second passes
                    // canGoNext with mask 26 (0b11010), which differs only in bit 0x4.
                    I.Z1_2.d(new MonthNavigator(monthlyFilterState, 0), null, false, null, null, ComposeLambdaCache.firstLambda, r12, 196608, 30);
                    final MonthNavigator dismissAction = new MonthNavigator(monthlyFilterState, 1);
                    // Enabled only while the selected month is before the current one
                    final boolean canGoNext = LedgerComposables.selectedMonth(monthlyFilterState).compareTo(DateFormats.currentYearMonth()) < 0;
                    I.Z1_2.d(dismissAction, null, canGoNext, null, null, ComposeLambdaCache.secondLambda, r12, 196608, 26);
                    r12.p(true);
                }
                else {
                    r12.L();
                }
                return unit;
            case 7:
                final L.p_2 r13 = (L.p_2) p1;
                final int n9 = ((Number) p2).intValue();
                if ((n9 & 0x3) != 0x2 || !r13.x()) {
                    final SummaryPeriod summaryPeriod = (SummaryPeriod) payload;
                    H2_2.b(summaryPeriod.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, r13, 0, 0, 131070);
                }
                else {
                    r13.L();
                }
                return unit;
            default:
                final L.p_2 r14 = (L.p_2) p1;
                final int n10 = ((Number) p2).intValue();
                if ((n10 & 0x3) != 0x2 || !r14.x()) {
                    final DataSource dataSource = (DataSource) payload;
                    L.d_2.a(ColorLocals.defaultContainer.a(dataSource), SourceComposables.content, r14, 56);
                }
                else {
                    r14.L();
                }
                return unit;
        }
    }
}
