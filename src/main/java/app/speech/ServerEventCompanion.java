package app.speech;

import com.belvovex.suiyin.speech.ServerEvent$$serializer;

import n2.a_2;

public final class ServerEventCompanion {

    public final a_2 serializer() {
        // Every ServerEvent decode goes through this one shared serializer instance.
        return ServerEvent$$serializer.INSTANCE;
    }
}
