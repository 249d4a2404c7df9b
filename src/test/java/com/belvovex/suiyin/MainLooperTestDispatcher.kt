@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.belvovex.suiyin

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher

/**
 * The Compose test rule's dispatcher, as the app's main dispatcher behaves: on the main thread it runs a
 * coroutine at once (as the rule's own unconfined one does); a coroutine that resumes on a background thread,
 * after a network call, is posted back to the main thread instead of recomposing there.
 */
class MainLooperTestDispatcher : TestDispatcher() {
    override val scheduler = TestCoroutineScheduler()
    private val unconfined = UnconfinedTestDispatcher(scheduler)
    private val main = Handler(Looper.getMainLooper())

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // On the main thread only yield() dispatches: it goes on at once, as in the unconfined dispatcher.
        if (Looper.myLooper() == Looper.getMainLooper()) unconfined.dispatch(context, block) else main.post(block)
    }
}
