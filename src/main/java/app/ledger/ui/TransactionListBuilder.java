package app.ledger.ui;

import java.time.LocalDate;
import java.util.List;

/**
 * Fills the lazy list in order: the summary header, an "empty" item when there are no filtered
 * records, then a header per day followed by that day's rows.
 */
public final class TransactionListBuilder implements S1.c_2 {
    public final List filteredRecords;
    public final List groupedRecords;
    public final long incomeTotal;
    public final List categoryStats;
    public final CurrencyFormat currency;
    public final long incomeColor;
    public final long expenseColor;
    public final S1.c_2 footer;

    public TransactionListBuilder(List filteredRecords, List groupedRecords, long incomeTotal, List categoryStats, CurrencyFormat currency, long incomeColor, long expenseColor, S1.c_2 footer) {
        this.filteredRecords = filteredRecords;
        this.groupedRecords = groupedRecords;
        this.incomeTotal = incomeTotal;
        this.categoryStats = categoryStats;
        this.currency = currency;
        this.incomeColor = incomeColor;
        this.expenseColor = expenseColor;
        this.footer = footer;
    }

    @Override // S1.c_2
    public final Object h(Object obj) {
        t.i_2 LazyColumn = (t.i_2) obj;
        T1.j_2.e(LazyColumn, "$this$LazyColumn");
        SummaryHeader summaryHeader = new SummaryHeader(this.incomeTotal, this.categoryStats, this.currency, this.incomeColor, this.expenseColor);
        t.i_2.v(LazyColumn, "summary", new T.a_2(-759717923, summaryHeader, true), 2);
        // The placeholder depends only on filteredRecords. groupedRecords is still iterated
        // afterward regardless.
        if (this.filteredRecords.isEmpty()) {
            t.i_2.v(LazyColumn, "empty", LedgerSingletons.emptyItem, 2);
        }
        // One header per day followed by that day's records
        for (F1.j_2 group : (List<F1.j_2>) this.groupedRecords) {
            LocalDate localDate = (LocalDate) group.d;
            List list = (List) group.e;
            // Header keys are "header-" plus the date. Dates must not repeat in groupedRecords, or
            // two items share a key.
            t.i_2.v(LazyColumn, "header-" + localDate, new T.a_2(-146160748, new DayHeaderContent(localDate, list, 1), true), 2);
            // Rows are keyed by record id (mode 0), so ids must be unique across all days.
            ItemKeyProvider keyProvider = new ItemKeyProvider(0);
            LazyColumn.w(list.size(), new D.w_2(keyProvider, 5, list), new ItemIndexAccessor(1, list), new T.a_2(-1091073711, new RecordItemContent(list, list, this.footer, 1), true));
        }
        return F1.A_2.a;
    }
}
