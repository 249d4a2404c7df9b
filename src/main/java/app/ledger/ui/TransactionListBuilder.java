/*
 * Fills a LazyColumn for a month of transactions. First comes a summary header keyed summary, with
 * expense, income, balance and member totals. Next, when filteredRecords is empty, comes a hint
 * keyed empty. Then, for each date group, there is a header keyed by its date followed by that
 * group's rows. The rows are keyed through ItemKeyProvider mode 0, so each row's key is its
 * record's localId.
 */
package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.compose.ComposeRuntime;
import app.compose.LazyItemsLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.List;

public final class TransactionListBuilder implements Function1 {
    public final List filteredRecords;
    public final List groupedRecords;
    public final long expenseCents;
    public final List memberTotals;
    public final AmountsHiddenState hidden;
    public final long incomeCents;
    public final long balanceCents;
    public final Function1 onRecordClick;

    public TransactionListBuilder(List filteredRecords, List groupedRecords, long expenseCents, List memberTotals, AmountsHiddenState hidden, long incomeCents, long balanceCents, Function1 onRecordClick) {
        this.filteredRecords = filteredRecords;
        this.groupedRecords = groupedRecords;
        this.expenseCents = expenseCents;
        this.memberTotals = memberTotals;
        this.hidden = hidden;
        this.incomeCents = incomeCents;
        this.balanceCents = balanceCents;
        this.onRecordClick = onRecordClick;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        LazyListScope listScope = (LazyListScope) arg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        ExpenseSummaryItem summaryHeader = new ExpenseSummaryItem(this.expenseCents, this.memberTotals, this.hidden, this.incomeCents, this.balanceCents);
        ComposeRuntime.item(listScope, "summary", new ComposableLambdaImpl(-759717923, true, summaryHeader), 2);
        if (this.filteredRecords.isEmpty()) {
            ComposeRuntime.item(listScope, "empty", RecordListLabels.emptyMonthHint, 2);
        }
        // One header per day followed by that day's records
        for (Pair group : (List<Pair>) this.groupedRecords) {
            LocalDate localDate = (LocalDate) group.getFirst();
            List list = (List) group.getSecond();
            // The key joins header- with the LocalDate's ISO year-month-day text. Two groups with
            // the same date would give duplicate keys, which LazyColumn does not accept.
            ComposeRuntime.item(listScope, "header-" + localDate, new ComposableLambdaImpl(-146160748, true, new CategorySummaryContent(localDate, list, 1)), 2);
            // Row keys are record localIds, and every group adds rows to the same list. Each
            // localId must therefore be unique across all groups, not just within one day.
            ItemKeyProvider keyProvider = new ItemKeyProvider(0);
            // The count, key, content-type and row lambdas all index this group's list, so the nth
            // key, type and row describe the same record.
            listScope.items(list.size(), new LazyItemsLambda(keyProvider, 5, list), new ItemContentType(1, list), (Function4) new ComposableLambdaImpl(-1091073711, true, new CategoryOrRecordItem(list, list, this.onRecordClick, 1)));
        }
        return Unit.INSTANCE;
    }
}
