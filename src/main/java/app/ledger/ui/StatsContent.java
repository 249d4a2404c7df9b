package app.ledger.ui;

import app.category.CategoryRepository;
import app.chart.BarEntry;
import app.ledger.ui2.LedgerComposables;
import app.importer.DateFormats;
import com.belvovex.suiyin.net.CategoryStatDto;
import com.belvovex.suiyin.net.MemberStatDto;
import com.belvovex.suiyin.net.MonthlyStatsDto;
import com.belvovex.suiyin.net.TrendPointDto;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fills the stats LazyColumn in a fixed order: granularity picker, member ranking, member filter
 * chip, trend chart, category pie, expense categories, income categories, and an error row last.
 * The picker and error rows do not depend on whether stats have loaded.
 */
public final class StatsContent implements S1.c_2 {
   public final BudgetPeriodSource granularityState;
   public final L.d0_2 pickerState;
   public final boolean incomeMode;
   public final BudgetPeriodSource statsHolder;
   public final BudgetPeriodSource selectedUserIdState;
   public final BudgetPeriodSource monthState;
   public final L.d0_2 chartState;
   public final CategoryRepository categoryPicker;
   public final L.d0_2 expandedState;
   public final S1.f_2 categoryClick;
   public final L.d0_2 loadingState;
   public final L.d0_2 errorMessageState;

   public StatsContent(BudgetPeriodSource granularityState, BudgetPeriodSource statsHolder, boolean incomeMode, BudgetPeriodSource selectedUserIdState, BudgetPeriodSource monthState, L.d0_2 expandedState, L.d0_2 pickerState, CategoryRepository categoryPicker, L.d0_2 chartState, S1.f_2 categoryClick, L.d0_2 loadingState, L.d0_2 errorMessageState) {
      this.granularityState = granularityState;
      this.statsHolder = statsHolder;
      this.incomeMode = incomeMode;
      this.selectedUserIdState = selectedUserIdState;
      this.monthState = monthState;
      this.expandedState = expandedState;
      this.pickerState = pickerState;
      this.categoryPicker = categoryPicker;
      this.chartState = chartState;
      this.categoryClick = categoryClick;
      this.loadingState = loadingState;
      this.errorMessageState = errorMessageState;
   }

   /**
    * Called with the LazyColumn scope. When stats are null, only the loading row is added, and
    * only while loadingState is true.
    */
   @Override
   public final Object h(Object o) {
      t.i_2 scope = (t.i_2) o;
      T1.j_2.e(scope, "$this$LazyColumn");
      BudgetPeriodSource granularityState = this.granularityState;
      StatsSectionContent pickerItem = new StatsSectionContent(granularityState, 1);
      // Added before any null check, so the picker stays visible while stats load or after an
      // error.
      t.i_2.v(scope, null, new T.a_2(1295538523, pickerItem, true), 3);
      MonthlyStatsDto stats = (MonthlyStatsDto) this.statsHolder.state.getValue();
      BudgetPeriodSource monthState = this.monthState;
      if (stats != null) {
         int memberCount = stats.getByMember().size();
         boolean incomeMode = this.incomeMode;
         BudgetPeriodSource selectedUserIdState = this.selectedUserIdState;
         // The member ranking is shown only when there are at least two members; one member would
         // just repeat the totals.
         if (memberCount > 1) {
            t.i_2.v(scope, null, ComposableLambdas.memberHeader, 3);
            List<MemberStatDto> byMember = stats.getByMember();
            int byMemberSize = byMember.size();
            ItemIndexAccessor memberAccessor = new ItemIndexAccessor(3, byMember);
            MemberRankItem memberItem = new MemberRankItem(byMember, stats, incomeMode, selectedUserIdState);
            scope.w(byMemberSize, null, memberAccessor, new T.a_2(-1091073711, memberItem, true));
            t.i_2.v(scope, null, ComposableLambdas.memberFooter, 3);
         }

         // A filter chip appears only when the selected id matches a member in the current stats.
         // If no member matches, nickname stays null and no chip is shown.
         Number selectedUserId = LedgerComposables.selectedUserId(selectedUserIdState);
         if (selectedUserId != null) {
            int userId = selectedUserId.intValue();
            Iterator<MemberStatDto> members = stats.getByMember().iterator();
            Object match;
            // Linear search for the first member with this userId; match ends as null when the
            // list runs out.
            do {
               if (!members.hasNext()) {
                  match = null;
                  break;
               }
               match = members.next();
            } while (((MemberStatDto) match).getUserId() != userId);

            MemberStatDto selectedMember = (MemberStatDto) match;
            String nickname;
            if (selectedMember != null) {
               nickname = selectedMember.getNickname();
            } else {
               nickname = null;
            }

            if (nickname != null) {
               RetryStatsItem memberFilterItem = new RetryStatsItem(nickname, selectedUserIdState, 1);
               t.i_2.v(scope, null, new T.a_2(1812750235, memberFilterItem, true), 3);
            }
         }

         // Zero records shows the empty-state row instead of the chart and category sections.
         if (stats.getCount() != 0) {
            BudgetPeriod granularity = LedgerComposables.granularity(granularityState);
            YearMonth month = LedgerComposables.selectedMonth(monthState);
            T1.j_2.e(granularity, "granularity");
            T1.j_2.e(month, "month");
            Iterable<TrendPointDto> trend = stats.getTrend();
            ArrayList<BarEntry> bars = new ArrayList<>(G1.n_2.i0(trend, 10));
            for (TrendPointDto point : trend) {
               String bucket = point.getBucket();
               String label = point.getLabel();
               long expenseCents = point.getExpenseCents();
               long incomeCents = point.getIncomeCents();
               bars.add(new BarEntry(bucket, label, expenseCents, incomeCents));
            }

            // Trimming applies only to DAY granularity while viewing the current month. Other
            // months and granularities keep every bucket.
            if (granularity == BudgetPeriod.DAY) {
               LocalDate today = LocalDate.now();
               if (month.equals(DateFormats.currentMonth())) {
                  // In the current month, days after today are left out
                  ArrayList<BarEntry> upToToday = new ArrayList<>();
                  for (BarEntry bar : bars) {
                     Object parsed;
                     // A bucket that fails ISO date parsing ends up null and its bar is kept. Only
                     // bars dated strictly after today are dropped, so today's bar stays.
                     try {
                        parsed = LocalDate.parse(bar.bucket);
                     } catch (Throwable e) {
                        parsed = F1.a_2.b(e);
                     }
                     if (parsed instanceof F1.l_2) {
                        parsed = null;
                     }
                     LocalDate day = (LocalDate) parsed;
                     if (day == null || !day.isAfter(today)) {
                        upToToday.add(bar);
                     }
                  }
                  bars = upToToday;
               }
            }

            ArrayList<Long> expenses = new ArrayList<>(G1.n_2.i0(bars, 10));
            for (BarEntry bar : bars) {
               expenses.add(Long.valueOf(bar.expenseCents));
            }

            // Average over the buckets that have any expense
            ArrayList<Long> positiveExpenses = new ArrayList<>();
            for (Long expense : expenses) {
               if (expense.longValue() > 0L) {
                  positiveExpenses.add(expense);
               }
            }
            // The average runs after trimming, in whole cents, and is truncated. For example,
            // expenses 0, 300, 500, 0 and 100 give (300+500+100)/3 = 300. With no positive bucket
            // the average stays 0. Only expenseCents is used, even in income mode.
            long averageExpense = 0L;
            if (!positiveExpenses.isEmpty()) {
               for (Long expense : positiveExpenses) {
                  averageExpense = expense.longValue() + averageExpense;
               }
               averageExpense /= (long) positiveExpenses.size();
            }

            L.d0_2 expandedState = this.expandedState;
            L.d0_2 pickerState = this.pickerState;
            TrendChartItem trendItem = new TrendChartItem(bars, incomeMode, averageExpense, granularityState, expandedState, pickerState);
            t.i_2.v(scope, null, new T.a_2(2101204389, trendItem, true), 3);
            L.d0_2 chartState = this.chartState;
            CategoryRepository categoryPicker = this.categoryPicker;
            CategoryPieItem pieItem = new CategoryPieItem(stats, categoryPicker, incomeMode, chartState, granularityState);
            t.i_2.v(scope, null, new T.a_2(1576968654, pieItem, true), 3);
            t.i_2.v(scope, null, ComposableLambdas.categoryHeader, 3);
            List<CategoryStatDto> byCategory = stats.getByCategory();
            CategoryItemKey categoryKey = new CategoryItemKey(1);
            int byCategorySize = byCategory.size();
            // Keyed items keep category rows matched to their data when the list changes order.
            D.w_2 categoryKeys = new D.w_2(categoryKey, 6, byCategory);
            ItemIndexAccessor categoryAccessor = new ItemIndexAccessor(4, byCategory);
            S1.f_2 categoryClick = this.categoryClick;
            CategoryRankItems categoryItems = new CategoryRankItems(byCategory, categoryPicker, incomeMode, stats, categoryClick, monthState, selectedUserIdState, 0);
            scope.w(byCategorySize, categoryKeys, categoryAccessor, new T.a_2(-1091073711, categoryItems, true));
            t.i_2.v(scope, null, ComposableLambdas.categoryFooter, 3);
            // The income section, including its header and footer, is added only when at least one
            // income category exists.
            if (!stats.getIncomeByCategory().isEmpty()) {
               MonthlyStatsItem incomeHeader = new MonthlyStatsItem(stats, 1);
               t.i_2.v(scope, null, new T.a_2(939735594, incomeHeader, true), 3);
               List<CategoryStatDto> incomeByCategory = stats.getIncomeByCategory();
               CategoryItemKey incomeKey = new CategoryItemKey(2);
               int incomeSize = incomeByCategory.size();
               D.w_2 incomeKeys = new D.w_2(incomeKey, 7, incomeByCategory);
               ItemIndexAccessor incomeAccessor = new ItemIndexAccessor(5, incomeByCategory);
               CategoryRankItems incomeItems = new CategoryRankItems(incomeByCategory, categoryPicker, incomeMode, stats, categoryClick, monthState, selectedUserIdState, 1);
               scope.w(incomeSize, incomeKeys, incomeAccessor, new T.a_2(-1091073711, incomeItems, true));
               MonthlyStatsItem incomeFooter = new MonthlyStatsItem(stats, 0);
               t.i_2.v(scope, null, new T.a_2(1070966547, incomeFooter, true), 3);
            }
         } else {
            // Gets the selected-user state so the empty text can tell a filtered view from an
            // empty one.
            StatsSectionContent emptyItem = new StatsSectionContent(selectedUserIdState, 2);
            t.i_2.v(scope, null, new T.a_2(-58103986, emptyItem, true), 3);
         }
      } else if ((Boolean) this.loadingState.getValue()) {
         t.i_2.v(scope, null, ComposableLambdas.loadingItem, 3);
      }

      // Checked separately from the stats branches, so the error row can follow loaded stats as
      // well as a loading or blank list.
      String errorMessage = (String) this.errorMessageState.getValue();
      if (errorMessage != null) {
         RetryStatsItem errorItem = new RetryStatsItem(errorMessage, monthState, 0);
         t.i_2.v(scope, null, new T.a_2(-1495051653, errorItem, true), 3);
      }

      return F1.A_2.a;
   }
}
