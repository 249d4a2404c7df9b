package app.ledger.ui;

import kotlin.jvm.internal.Intrinsics;
import lazylist.ListScrollState;
import runtime.ComposeHelpers;
import runtime.MutableState;
import runtime.RuntimeSingletons;
import runtime.SnapshotMutableState;

/**
 * Holds the monthly filter inputs supplied by the caller, plus a picker state owned by this class.
 */
public final class MonthlyFilterState {
    public final MutableState monthKey;
    public final MutableState granularityName;
    public final MutableState memberId;
    public final ListScrollState listState;
    public final SnapshotMutableState showTimePicker;

    public MonthlyFilterState(MutableState monthKey, MutableState granularityName, MutableState memberId, ListScrollState listState) {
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
        this.showTimePicker = ComposeHelpers.mutableStateOf(null, RuntimeSingletons.structuralPolicy);
    }
}
