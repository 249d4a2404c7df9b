/*
 * Drives one speech-to-text session. start opens a speech socket and a coroutine scope, sends
 * audio through AudioFrameSender and arms a 60-second limit. The first final text completes a
 * shared CompletableDeferred through sendResult. awaitFinalResult sends an end message, waits up
 * to 5 seconds for that text, and falls back to the current interim text. reset tears down the
 * timer, socket and scope; it runs at start, on timeout, on each result and after awaiting, so
 * each session begins idle.
 */
package app.speech

import android.util.Log
import com.belvovex.suiyin.net.SuiyinApiClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.WebSocket

/**
 * 录音转写会话：维护录音状态、转写文字和错误提示，结束录音时等待最终识别结果。
 */
internal class SpeechSession(val api: SuiyinApiClient) {

    /**
     * True from start until reset. When it is false, awaitFinalResult skips waiting and returns
     * the current text.
     */
    val isRecordingState = MutableStateFlow(false)
    val isRecordingFlow: StateFlow<Boolean> = isRecordingState.asStateFlow()

    @JvmField
    val resultTextState = MutableStateFlow("")
    val resultTextFlow: StateFlow<String> = resultTextState.asStateFlow()

    @JvmField
    val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    @Suppress("UNCHECKED_CAST")
    val json: Json = Json(builderAction = OneArgLambda(0) as JsonBuilder.() -> Unit)

    /** 麦克风录音源。 */
    val recordLoop = RecordLoop()
    /**
     * These four fields belong to the current session, and reset nulls each one so objects from an
     * old session are not reused.
     */
    var sessionScope: CoroutineScope? = null
    var webSocket: WebSocket? = null
    var timeoutJob: Job? = null
    var resultSink: CompletableDeferred<String?>? = null

    /**
     * 开始录音：连上语音通道，麦克风的帧边录边推；录满 60 秒会话自动结束。
     */
    fun start() {
        // Tears down any previous session first, so calling start twice closes the old socket and
        // scope before opening new ones.
        reset()
        resultTextState.value = ""
        // The listener and the frame sender share this single slot for the final text, and
        // awaitFinalResult waits on it.
        val sink = CompletableDeferred<String?>()
        val ws = api.openSpeechSocket(SpeechSocketListener(this, sink))
        val scope = CoroutineScope(Dispatchers.IO)
        resultSink = sink; webSocket = ws; sessionScope = scope
        isRecordingState.value = true
        scope.launch { AudioFrameSender(this@SpeechSession, sink, ws).run() }
        // After 60 seconds without a stop, the session is torn down with no final result.
        timeoutJob = scope.launch { delay(60_000L); reset() }
    }

    /** 终态去重：只有第一次写入生效，随后清理会话。 */
    fun sendResult(sink: CompletableDeferred<String?>, text: String) {
        // Later results are ignored, but reset still runs each time; on an idle session it only
        // reassigns values that are already false or null.
        if (!sink.isCompleted) sink.complete(text)
        reset()
    }

    /**
     * 清理各状态字段恢复到空闲。
     */
    fun reset() {
        isRecordingState.value = false
        timeoutJob?.cancel(); timeoutJob = null
        // Close code 1000 is the WebSocket protocol's normal-closure code.
        webSocket?.close(1000, null); webSocket = null
        // Cancelling the scope also stops the sender coroutine and the timeout coroutine launched
        // in it.
        sessionScope?.cancel(); sessionScope = null
        resultSink = null
    }

    /**
     * 发送结束帧 → 等最终识别结果 → 清理。
     *
     * 未在录音时直接返回当前文字；5 秒内等不到最终结果则退回当前中间结果。
     */
    suspend fun awaitFinalResult(): String {
        val sink = resultSink
        val ws = webSocket
        // 兜底：不在录音状态或连接不全时，直接返回当前文字
        if (!isRecordingState.value || sink == null || ws == null) return resultTextState.value.trim().also { reset() }
        // Cancelled before sending the end message so the 60-second timer cannot reset the session
        // during the 5-second wait.
        timeoutJob?.cancel(); timeoutJob = null
        ws.send("{\"type\":\"end\"}")
        // A null here, whether from the timeout or a null completion, falls back to the interim
        // text in resultTextState.
        val result = withTimeoutOrNull(5000L) { sink.await() }
        if (result == null) Log.w(TAG, "等最终结果超时，退回当前中间结果")
        val text = (result ?: resultTextState.value).trim()
        // reset leaves resultTextState untouched, so the returned text stays visible after the
        // session ends.
        reset()
        return text
    }

    companion object {
        const val TAG = "SuiyinSpeech"
    }
}
