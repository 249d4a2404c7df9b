/*
 * Exposes the generated serializer singleton, which SpeechSocketListener.onMessage uses to decode
 * ServerEvent JSON.
 */
package app.speech;

import com.belvovex.suiyin.speech.ServerEvent$$serializer;

import kotlinx.serialization.KSerializer;

public final class ServerEventCompanion {

    public final KSerializer serializer() {
        return ServerEvent$$serializer.INSTANCE;
    }
}
