/*
 * Builds a RecordMatcher for owner and runs it on the receiver that d2.b_2.e supplies.
 */
package app.sync

import p0.B_2

class RecordMatchTask(private val owner: SyncHost) {
    suspend operator fun invoke(scope: B_2) {
        val matcher = RecordMatcher(owner)
        d2.b_2.e(scope) { matcher(this) }
    }
}
