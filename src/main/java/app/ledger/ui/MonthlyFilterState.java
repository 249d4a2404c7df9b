package app.ledger.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the monthly filter inputs supplied by the caller, plus the stats state owned by this class.
 */
public final class MonthlyFilterState {
    public final MutableState monthKey;
    public final MutableState granularityName;
    public final MutableState memberId;
    public final LazyListState listState;
    public final MutableState stats;
    /** Counts LedgerComposables.setMonth calls; the screen reloads on each, so setting the same month again retries. */
    public final MutableIntState loads = SnapshotIntStateKt.mutableIntStateOf(0);

    public MonthlyFilterState(MutableState monthKey, MutableState granularityName, MutableState memberId, LazyListState listState) {
        Intrinsics.checkNotNullParameter(monthKey, "monthKey");
        Intrinsics.checkNotNullParameter(granularityName, "granularityName");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(listState, "listState");
        this.monthKey = monthKey;
        this.granularityName = granularityName;
        this.memberId = memberId;
        this.listState = listState;
        // Starts as null. Under the structural policy, writing a value equal to the current one
        // does not trigger recomposition.
        this.stats = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
