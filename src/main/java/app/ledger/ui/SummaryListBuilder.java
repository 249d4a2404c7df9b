package app.ledger.ui;

import java.util.List;

/**
 * Builds a total row with no key first, then one row per record in recordsState.
 */
public final class SummaryListBuilder implements S1.c_2 {
    public final long total;
    public final long totalColor;
    public final L.d0_2 recordsState;

    public SummaryListBuilder(long total, long totalColor, L.d0_2 recordsState) {
        this.total = total;
        this.totalColor = totalColor;
        this.recordsState = recordsState;
    }

    @Override // S1.c_2
    public final Object h(Object obj) {
        t.i_2 LazyColumn = (t.i_2) obj;
        T1.j_2.e(LazyColumn, "$this$LazyColumn");
        TotalItem totalItem = new TotalItem(this.total, this.totalColor, this.recordsState);
        t.i_2.v(LazyColumn, null, new T.a_2(-862801943, totalItem, true), 3);
        // recordsState is read once per build. Row count, keys, content types and row content all
        // come from this same list, so they agree on size.
        List records = (List) this.recordsState.getValue();
        common.StaticLambda keyFactory = new common.StaticLambda(1);
        int size = records.size();
        D.w_2 keys = new D.w_2(keyFactory, 2, records);
        ItemIndexAccessor contentTypes = new ItemIndexAccessor(0, records);
        RowItemContent rowItemContent = new RowItemContent(0, records);
        LazyColumn.w(size, keys, contentTypes, new T.a_2(-632812321, rowItemContent, true));
        return F1.A_2.a;
    }
}
