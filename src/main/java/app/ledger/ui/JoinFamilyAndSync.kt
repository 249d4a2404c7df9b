/*
 * The join action runs through the session. Only a true result marks the repository for a full
 * pull and starts a sync. A failed join returns false and leaves needsFullPull and the sync
 * untouched.
 */
package app.ledger.ui

import app.account.JoinFamilyAction
import app.account.SessionManager
import app.sync2.RecordSyncRepository

// Joins the family of the invite code in input; on success requests a full pull and syncs.
private suspend fun joinFamilyAndSync(
    input: String,
    session: SessionManager,
    sync: RecordSyncRepository
): Boolean {
    val ok = session.runAction(JoinFamilyAction(session, input))
    if (!ok) return false
    // The flag is set before sync() runs, so this same call already sees it.
    sync.needsFullPull = true
    sync.sync()
    return true
}
