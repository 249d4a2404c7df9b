/*
 * Fills the statistics LazyColumn from the loaded monthly stats and the screen's filter and
 * selection states. A granularity picker always comes first. With stats loaded, it adds a
 * per-member ranking when there is more than one member, and a member filter row when the selected
 * user id matches a member. With a nonzero record count, it adds a trend chart, a category pie,
 * ranked expense categories, and an income section when income data exists. A zero count gets an
 * empty-state row instead. With no stats, a loading row appears while loading is true. Any error
 * message always adds a last row, built with the month state.
 */
package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.category.CategoryRepository;
import app.chart.BarEntry;
import app.compose.ComposeRuntime;
import app.compose.LazyItemsLambda;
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

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each invoke rebuilds the whole item list from the current state values, so the list follows
 * these states on every recomposition.
 */
public final class StatsContent implements Function1 {
   public final MonthlyFilterState granularityState;
   public final MutableState showAverageState;
   public final boolean dark;
   public final MonthlyFilterState statsHolder;
   public final MonthlyFilterState selectedUserIdState;
   public final MonthlyFilterState monthState;
   public final MutableState selectedSliceState;
   public final CategoryRepository categoryRepository;
   public final MutableState selectedBucketState;
   public final Function3 categoryClick;
   public final MutableState loadingState;
   public final MutableState errorMessageState;

   public StatsContent(MonthlyFilterState granularityState, MonthlyFilterState statsHolder, boolean dark, MonthlyFilterState selectedUserIdState, MonthlyFilterState monthState, MutableState selectedBucketState, MutableState showAverageState, CategoryRepository categoryRepository, MutableState selectedSliceState, Function3 categoryClick, MutableState loadingState, MutableState errorMessageState) {
      this.granularityState = granularityState;
      this.statsHolder = statsHolder;
      this.dark = dark;
      this.selectedUserIdState = selectedUserIdState;
      this.monthState = monthState;
      this.selectedBucketState = selectedBucketState;
      this.showAverageState = showAverageState;
      this.categoryRepository = categoryRepository;
      this.selectedSliceState = selectedSliceState;
      this.categoryClick = categoryClick;
      this.loadingState = loadingState;
      this.errorMessageState = errorMessageState;
   }

   @Override
   public final Object invoke(Object arg) {
      LazyListScope scope = (LazyListScope) arg;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      MonthlyFilterState granularityState = this.granularityState;
      // Mode 1 wraps the segmented period picker in a full-width item, so the picker always leads
      // the list.
      StatsSectionContent pickerItem = new StatsSectionContent(granularityState, 1);
      ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1295538523, true, pickerItem), 3);
      // The stats snapshot read here drives every section below. Null means nothing has loaded
      // yet.
      MonthlyStatsDto stats = (MonthlyStatsDto) this.statsHolder.stats.getValue();
      MonthlyFilterState monthState = this.monthState;
      if (stats != null) {
         int memberCount = stats.getByMember().size();
         boolean dark = this.dark;
         MonthlyFilterState selectedUserIdState = this.selectedUserIdState;
         // A ranking by member only makes sense with at least two members, so a single-member
         // ledger skips the title, the rows and the hint.
         if (memberCount > 1) {
            ComposeRuntime.item(scope, null, StatsScreenLambdas.whoSpentTitle, 3);
            List<MemberStatDto> byMember = stats.getByMember();
            int byMemberSize = byMember.size();
            ItemContentType memberContentType = new ItemContentType(3, byMember);
            MemberRankItem memberItem = new MemberRankItem(byMember, stats, dark, selectedUserIdState);
            // Member rows are given no key, so they are identified by position.
            scope.items(byMemberSize, null, memberContentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, memberItem));
            ComposeRuntime.item(scope, null, StatsScreenLambdas.memberFilterHint, 3);
         }

         Number selectedUserId = LedgerComposables.selectedUserId(selectedUserIdState);
         // A null selected id means no member filter is active, and no filter row is added.
         if (selectedUserId != null) {
            int userId = selectedUserId.intValue();
            Iterator<MemberStatDto> members = stats.getByMember().iterator();
            Object match;
            // Linear search that stops at the first member whose user id equals the selected id.
            // When the list runs out, match is null.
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

            // A selected id that matches no member, or a member without a nickname, adds no filter
            // row.
            if (nickname != null) {
               RetryStatsItem memberFilterItem = new RetryStatsItem(nickname, selectedUserIdState, 1);
               ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1812750235, true, memberFilterItem), 3);
            }
         }

         // A zero count skips all charts and lists and shows the empty-state row instead.
         if (stats.getCount() != 0) {
            StatsPeriod granularity = LedgerComposables.periodOf(granularityState);
            YearMonth month = LedgerComposables.monthOf(monthState);
            Intrinsics.checkNotNullParameter(granularity, "granularity");
            Intrinsics.checkNotNullParameter(month, "month");
            Iterable<TrendPointDto> trend = stats.getTrend();
            // The capacity hint is the trend's size when it is a collection, otherwise 10.
            ArrayList<BarEntry> bars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trend, 10));
            for (TrendPointDto point : trend) {
               String bucket = point.getBucket();
               String label = point.getLabel();
               long expenseCents = point.getExpenseCents();
               long incomeCents = point.getIncomeCents();
               bars.add(new BarEntry(bucket, label, expenseCents, incomeCents));
            }

            // Only daily granularity is trimmed. Weekly or monthly buckets are shown as they
            // arrive.
            if (granularity == StatsPeriod.DAY) {
               LocalDate today = LocalDate.now();
               if (month.equals(DateFormats.currentYearMonth())) {
                  // In the current month, days after today are left out
                  ArrayList<BarEntry> upToToday = new ArrayList<>();
                  for (BarEntry bar : bars) {
                     Object parsed;
                     try {
                        // A bucket that is not an ISO date fails to parse; the failure is caught
                        // and treated as no date.
                        parsed = LocalDate.parse(bar.bucket);
                     } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                     }
                     if (parsed instanceof Result.Failure) {
                        parsed = null;
                     }
                     LocalDate day = (LocalDate) parsed;
                     // Buckets with no date are kept. For example, when today is the 15th, the
                     // bucket for the 20th is dropped and the bucket for the 15th stays.
                     if (day == null || !day.isAfter(today)) {
                        upToToday.add(bar);
                     }
                  }
                  bars = upToToday;
               }
            }

            // Only the expense side of each kept bar feeds the average. Income is ignored.
            ArrayList<Long> expenses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bars, 10));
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
            // Stays 0 when no bucket has a positive expense, so an all-zero month never divides by
            // zero.
            long averageExpense = 0L;
            if (!positiveExpenses.isEmpty()) {
               for (Long expense : positiveExpenses) {
                  averageExpense = expense.longValue() + averageExpense;
               }
               // Integer division truncates. For expenses 0, 300, 500, 0 and 100, the positive
               // values sum to 900, giving 900 / 3 = 300. For 1 and 2, the result is 3 / 2 = 1.
               averageExpense /= (long) positiveExpenses.size();
            }

            MutableState selectedBucketState = this.selectedBucketState;
            MutableState showAverageState = this.showAverageState;
            // The chart gets the possibly trimmed bars and the average, plus the states for the
            // selected bucket and for showing the average line.
            TrendChartItem trendItem = new TrendChartItem(bars, dark, averageExpense, granularityState, selectedBucketState, showAverageState);
            ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(2101204389, true, trendItem), 3);
            MutableState selectedSliceState = this.selectedSliceState;
            CategoryRepository categoryRepository = this.categoryRepository;
            // The pie receives the whole stats object and the category repository, with the slice
            // selection kept in selectedSliceState.
            CategoryPieItem pieItem = new CategoryPieItem(stats, categoryRepository, dark, selectedSliceState, granularityState);
            ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1576968654, true, pieItem), 3);
            ComposeRuntime.item(scope, null, StatsScreenLambdas.expenseShareTitle, 3);
            List<CategoryStatDto> byCategory = stats.getByCategory();
            ItemKeyProvider categoryKey = new ItemKeyProvider(1);
            int byCategorySize = byCategory.size();
            // Expense rows get keys from categoryKeys, unlike the member rows, which are passed no
            // key.
            LazyItemsLambda categoryKeys = new LazyItemsLambda(categoryKey, 6, byCategory);
            ItemContentType categoryContentType = new ItemContentType(4, byCategory);
            Function3 categoryClick = this.categoryClick;
            // The same row builder is used for both lists; the expense list passes 0 as its last
            // argument, and the income list below passes 1.
            CategoryRankItems categoryItems = new CategoryRankItems(byCategory, categoryRepository, dark, stats, categoryClick, monthState, selectedUserIdState, 0);
            scope.items(byCategorySize, categoryKeys, categoryContentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, categoryItems));
            ComposeRuntime.item(scope, null, StatsScreenLambdas.categoryTapHint, 3);
            // The income section, with its header, keyed rows and footer, appears only when at
            // least one income category exists.
            if (!stats.getIncomeByCategory().isEmpty()) {
               MonthlyStatsItem incomeHeader = new MonthlyStatsItem(stats, 1);
               ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(939735594, true, incomeHeader), 3);
               List<CategoryStatDto> incomeByCategory = stats.getIncomeByCategory();
               ItemKeyProvider incomeKey = new ItemKeyProvider(2);
               int incomeSize = incomeByCategory.size();
               LazyItemsLambda incomeKeys = new LazyItemsLambda(incomeKey, 7, incomeByCategory);
               ItemContentType incomeContentType = new ItemContentType(5, incomeByCategory);
               CategoryRankItems incomeItems = new CategoryRankItems(incomeByCategory, categoryRepository, dark, stats, categoryClick, monthState, selectedUserIdState, 1);
               scope.items(incomeSize, incomeKeys, incomeContentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, incomeItems));
               MonthlyStatsItem incomeFooter = new MonthlyStatsItem(stats, 0);
               ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1070966547, true, incomeFooter), 3);
            }
         } else {
            // Mode 2 shows the empty-state text, worded by whether a member is selected.
            StatsSectionContent emptyItem = new StatsSectionContent(selectedUserIdState, 2);
            ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(-58103986, true, emptyItem), 3);
         }
      } else if ((Boolean) this.loadingState.getValue()) {
         ComposeRuntime.item(scope, null, StatsScreenLambdas.loadingItem, 3);
      }

      String errorMessage = (String) this.errorMessageState.getValue();
      // The error row is added after whatever came before it, so it can appear together with
      // loaded stats or with the loading row.
      if (errorMessage != null) {
         RetryStatsItem errorItem = new RetryStatsItem(errorMessage, monthState, 0);
         ComposeRuntime.item(scope, null, ComposableLambdaKt.composableLambdaInstance(-1495051653, true, errorItem), 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
