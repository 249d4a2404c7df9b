/*
 * Toggles the member filter held in the shared MonthlyFilterState each time invoke runs.
 */
package app.members

import app.ledger.ui.MonthlyFilterState
import app.ledger.ui2.LedgerComposables
import com.belvovex.suiyin.net.MemberStatDto

/** A tap on a member's row in "谁花的": show only that member's records, or the whole family again when they were shown. */
class MemberClickAction(
    private val member: MemberStatDto,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val state: MonthlyFilterState,
) : () -> Unit {
    override fun invoke() {
        // -1 clears the filter: a tap on userId 7 while 7 is selected sets -1, otherwise it sets
        // 7.
        state.memberId.value = if (LedgerComposables.selectedUserId(state) == member.userId) -1 else member.userId
    }
}
