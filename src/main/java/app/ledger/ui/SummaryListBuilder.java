/*
 * Fills a LazyColumn with one total row followed by one row per record. The records list is read
 * once from recordsState, and the item count, key lambda, content-type lambda and row lambda all
 * use that same list. Within one pass they therefore agree on every index.
 */
package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.ComposeRuntime;
import app.compose.LazyItemsLambda;
import app.speech.OneArgLambda;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryListBuilder implements Function1 {
    public final long total;
    public final long totalColor;
    public final MutableState recordsState;

    public SummaryListBuilder(long total, long totalColor, MutableState recordsState) {
        this.total = total;
        this.totalColor = totalColor;
        this.recordsState = recordsState;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        LazyListScope listScope = (LazyListScope) arg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        TotalItem totalItem = new TotalItem(this.total, this.totalColor, this.recordsState);
        // TotalItem reads recordsState itself, so its count caption follows the state rather than
        // the list captured below.
        ComposeRuntime.item(listScope, null, ComposableLambdaKt.composableLambdaInstance(-862801943, true, totalItem), 3);
        // Cast without a null check, so the state must hold a non-null List. An empty list adds
        // only the total row.
        List records = (List) this.recordsState.getValue();
        OneArgLambda keyFactory = new OneArgLambda(1);
        int size = records.size();
        LazyItemsLambda keys = new LazyItemsLambda(keyFactory, 2, records);
        ItemContentType contentTypes = new ItemContentType(0, records);
        RecordListLambda rowItemContent = new RecordListLambda(0, records);
        listScope.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, rowItemContent));
        return kotlin.Unit.INSTANCE;
    }
}
