package app.speech;

import android.util.Log;

import e2.l_2;

import h2.M_2;

import v2.t_2;
import v2.x_2;

public final class SpeechSocketListener extends x_2 {

    public final SpeechSession owner;
    public final l_2 callback;

    public SpeechSocketListener(SpeechSession owner, l_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void a(I2.g_2 webSocket, int code, String reason) {
        Log.d("SuiyinSpeech", "语音通道已关闭 code=" + code + " reason=" + reason);
        SpeechSession session = owner;
        String text = (String) session.resultTextState.getValue();
        session.sendResult(callback, text);
    }

    @Override
    public void b(I2.g_2 webSocket, Exception t, t_2 response) {
        Log.w("SuiyinSpeech", "语音通道断开（HTTP " + (response != null ? response.g : null) + "）", t);
        SpeechSession session = owner;
        String errorMsg;
        // Both 401 and 403 mean the login has expired; any other status, or no response at all, is
        // reported as a network problem.
        if (response != null && response.g == 401) {
            errorMsg = "登录已失效，请重新登录";
        } else if (response != null && response.g == 403) {
            errorMsg = "登录已失效，请重新登录";
        } else {
            errorMsg = "连不上语音识别服务，检查下网络";
        }
        M_2 mutableStateFlow = session.errorState;
        mutableStateFlow.getClass();
        // The error is published before the partial text is sent through callback.
        mutableStateFlow.j(null, errorMsg);
        String text = (String) session.resultTextState.getValue();
        // Even after a failure, the text recognized so far is delivered.
        session.sendResult(callback, text);
    }
}
