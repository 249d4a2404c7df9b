/*
 * Connects the speech WebSocket to a SpeechSession. Incoming JSON events update the session's live
 * text and error states. Each terminal path hands text to resultSink through sendResult: a normal
 * close delivers the stored partial text, a failure first publishes a user-facing error, and
 * "final" and "error" events deliver text directly.
 */
package app.speech;

import android.util.Log;

import kotlinx.coroutines.CompletableDeferred;

import okhttp3.Response;
import okhttp3.WebSocketListener;

public final class SpeechSocketListener extends WebSocketListener {

    public final SpeechSession owner;
    /**
     * Deferred that receives the transcript; each delivery goes through owner.sendResult rather
     * than completing it here.
     */
    public final CompletableDeferred resultSink;

    public SpeechSocketListener(SpeechSession owner, CompletableDeferred resultSink) {
        this.owner = owner;
        this.resultSink = resultSink;
    }

    @Override
    public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
        Log.d("SuiyinSpeech", "语音通道已关闭 code=" + code + " reason=" + reason);
        SpeechSession session = owner;
        String text = (String) session.resultTextState.getValue();
        session.sendResult(resultSink, text);
    }

    @Override
    public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
        // response is null when no HTTP reply exists, so the log then shows null in place of a
        // status.
        Log.w("SuiyinSpeech", "语音通道断开（HTTP " + (response != null ? response.code() : null) + "）", t);
        SpeechSession session = owner;
        String errorMsg;
        // 401 and 403 both map to the login-expired message. Any other status, or no response at
        // all, maps to the network message.
        if (response != null && response.code() == 401) {
            errorMsg = "登录已失效，请重新登录";
        } else if (response != null && response.code() == 403) {
            errorMsg = "登录已失效，请重新登录";
        } else {
            errorMsg = "连不上语音识别服务，检查下网络";
        }
        // The error is published before the partial text is sent through resultSink.
        session.errorState.setValue(errorMsg);
        String text = (String) session.resultTextState.getValue();
        session.sendResult(resultSink, text);
    }

    /**
     * A recogniser event: "partial" updates the live text, "final" delivers the transcript, and "error"
     * publishes its message and delivers the text so far. Other types are ignored.
     */
    @Override
    public void onMessage(okhttp3.WebSocket webSocket, String message) {
        SpeechSession session = owner;
        // Decoding uses the session's Json. A payload without type fails in the ServerEvent
        // constructor, and any other type value falls through the switch with no effect.
        ServerEvent event = (ServerEvent) session.getJson().decodeFromString(ServerEvent.Companion.serializer(), message);
        switch (event.type) {
            case "partial":
                session.resultTextState.setValue(event.text);
                break;
            case "final":
                session.sendResult(resultSink, event.text);
                break;
            case "error":
                session.errorState.setValue(event.message);
                session.sendResult(resultSink, (String) session.resultTextState.getValue());
                break;
        }
    }
}
