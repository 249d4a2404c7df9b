/*
 * run suspends while the session's recording emits frames, sending each one in order, and returns
 * when that flow ends. On failure it writes the message into the session's errorState and
 * completes the result through sendResult with whatever text has been recognised so far.
 */
package app.speech

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString
import java.util.concurrent.CancellationException

/** 录音并把音频帧推给 WebSocket；录音底层错误转成用户可读提示。 */
internal class AudioFrameSender(private val session: SpeechSession, private val sink: CompletableDeferred<String?>, private val webSocket: WebSocket) {
    suspend fun run() {
        try {
            // Each PCM frame goes out as a binary WebSocket message.
            session.recordLoop.frames().collect { frame -> webSocket.send(frame.toByteString()) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping the recording is not reported as an error.
            throw e
        } catch (e: Exception) {
            Log.w(SpeechSession.TAG, "录音中断", e)
            // Any failure keeps the text recognised so far and ends the session.
            session.errorState.value = e.message ?: "录音出错了"
            session.sendResult(sink, session.resultTextState.value)
        }
    }
}
