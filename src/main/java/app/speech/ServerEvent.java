/*
 * Immutable recogniser message with a required type and optional text and message, built by the
 * serialization plugin's constructor from a presence bitmask. Absent optional fields become empty
 * strings, and equals, hashCode and toString cover all three fields.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import com.belvovex.suiyin.speech.ServerEvent$$serializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ServerEvent {
    public final String type;
    public final String text;
    public final String message;
    public static final ServerEventCompanion Companion = new ServerEventCompanion();

    /**
     * seen has one bit for each field present in the input: 1 for type, 2 for text and 4 for
     * message. For example, seen = 3 keeps type and text and sets message to "".
     */
    public ServerEvent(int seen, String type, String text, String message) {
        // type is required; a missing bit 1 is reported through throwMissingFieldException with the serializer's
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ServerEvent$$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.type = type;
        if ((seen & 2) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }

        if ((seen & 4) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ServerEvent)) {
            return false;
        }

        ServerEvent serverEvent = (ServerEvent) other;
        String otherType = serverEvent.type;
        // Intrinsics.areEqual accepts nulls, so each field comparison tolerates a null field.
        if (!Intrinsics.areEqual(this.type, otherType)) {
            return false;
        }

        if (!Intrinsics.areEqual(text, serverEvent.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(message, serverEvent.message)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // type's hash times 31 is folded with text by mixString, then message's hash is added to
        // the result.
        int hash = app.compose.ComposeRuntime.mixString(type.hashCode() * 31, 31, text);

        return message.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServerEvent(type=");
        sb.append(type);
        sb.append(", text=");
        sb.append(text);
        sb.append(", message=");

        return util.ComposeRuntime.appendAll(sb, message, ")");
    }
}
