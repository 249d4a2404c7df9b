/*
 * Queues every row of the import plan as local records under the signed-in user's nickname and id,
 * then puts a message with the queued count into done. With no user, a fixed fallback nickname and
 * id 0 are used. If enqueueLocalRecords throws, done keeps its previous value.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.importer.ImportPlan
import app.sync2.RecordSyncRepository
import com.belvovex.suiyin.net.UserDto
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** "确认导入": queues the plan's rows as the current user's records (the sync that follows pushes them) and says how many. */
class QueueImportTask(
    private val sync: RecordSyncRepository,
    private val plan: ImportPlan,
    private val user: State<UserDto?>,
    private val done: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val me = user.value
        val count = sync.enqueueLocalRecords(plan.rows, me?.nickname ?: "我", me?.id?.toLong() ?: 0)
        done.value = "记下了 $count 笔，联网后会同步给家人。"
    }
}
