// Stand-in for the real speech recogniser behind GET /speech/stream, used by tests and the AppRun start.
// It does not recognise audio: at {"type":"end"} it answers with the text queued through StubServer.queueUtterance.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/** One instance per socket. Any non-empty binary frame counts as "audio came" (silence included). */
class SpeechStub(private val takeUtterance: () -> String) : WebSocketListener() {
    @Volatile private var heard = false

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (bytes.size > 0) heard = true
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val type = runCatching { ((Json.parseToJsonElement(text) as JsonObject)["type"] as JsonPrimitive).content }.getOrNull()
        if (type != "end") return
        val reply = if (heard) buildJsonObject { put("type", "final"); put("text", takeUtterance()) }
        else buildJsonObject { put("type", "error"); put("message", "没有听到声音") }
        heard = false
        webSocket.send(reply.toString())
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }
}
