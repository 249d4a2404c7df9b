/*
 * Opens the microphone as 16 kHz mono 16-bit PCM and emits each read as a cold flow. Recording
 * starts only when the flow is collected. It ends when the collecting coroutine is cancelled or a
 * read fails, and the recorder is released on every path after it is created.
 */
package app.speech

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.math.max

/** 录音循环：把麦克风 PCM 帧逐块发出。 */
internal class RecordLoop {
    fun frames(): Flow<ByteArray> = flow {
        // getMinBufferSize returns zero or a negative error code when the format is unsupported,
        // so any non-positive value stops here before a recorder is built.
        val minBuffer = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minBuffer <= 0) error("设备不支持 16kHz 单声道录音（getMinBufferSize=$minBuffer）")
        // At 16 kHz mono 16-bit, audio is 32000 bytes per second, so the 12800-byte floor gives at
        // least 400 ms of internal buffering.
        val buffer = max(minBuffer, 12800)
        val recorder = AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer)
        // A recorder that fails to initialize must be released here, because the finally block
        // below only covers recorders that get past this check.
        if (recorder.state != AudioRecord.STATE_INITIALIZED) {
            recorder.release()
            error("录音初始化失败，麦克风可能被其他应用占用")
        }
        try {
            recorder.startRecording()
            check(recorder.recordingState == AudioRecord.RECORDSTATE_RECORDING) { "录音启动失败，麦克风可能被其他应用占用" }
            // 3200 bytes is 100 ms of audio per read. Each emitted chunk is a fresh copy trimmed
            // to the bytes actually read, because this buffer is reused.
            val data = ByteArray(3200)
            // Checking isActive lets cancellation of the collector end the loop between reads.
            while (currentCoroutineContext().isActive) {
                val n = recorder.read(data, 0, data.size)
                when {
                    n > 0 -> emit(data.copyOf(n))
                    // These error codes end the flow with an exception. Zero or other negative
                    // results are only logged, and the loop reads again.
                    n == AudioRecord.ERROR_DEAD_OBJECT ||
                        n == AudioRecord.ERROR_INVALID_OPERATION ||
                        n == AudioRecord.ERROR_BAD_VALUE ->
                        error("录音中断（AudioRecord.read=$n）")
                    else -> Log.d(SpeechSession.TAG, "本次读取无数据 read=$n")
                }
            }
        } finally {
            // stop may throw if recording never started, so it is wrapped to make sure release
            // still runs.
            runCatching { recorder.stop() }
            recorder.release()
        }
    }
}
