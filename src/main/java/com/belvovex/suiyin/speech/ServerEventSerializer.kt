/*
 * Reads and writes a speech server event as a JSON object with a type and optional text and
 * message strings. Decoding puts each field it meets in a slot and sets its bit in a presence
 * mask. It then hands both to the event's constructor, which uses the mask to tell absent fields
 * from given ones.
 */
package com.belvovex.suiyin.speech

import app.speech.ServerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of [ServerEvent] that the serialization plugin generates: `type` required, `text` and `message` optional. */
object `ServerEvent$$serializer` : KSerializer<ServerEvent> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.belvovex.suiyin.speech.ServerEvent") {
        element<String>("type")
        element<String>("text", isOptional = true)
        element<String>("message", isOptional = true)
    }

    /** Hands the fields read, and the bit mask of which were present, to ServerEvent's plugin constructor. */
    override fun deserialize(decoder: Decoder): ServerEvent = decoder.decodeStructure(descriptor) {
        // Slots follow the descriptor's element order: 0 type, 1 text, 2 message. The mask sets
        // bit index for each field read, so an event with only type and message gives 0b101, that
        // is 5.
        val values = arrayOfNulls<String>(3)
        var seen = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            // A key that appears twice keeps its last value; its bit is simply set again.
            values[index] = decodeStringElement(descriptor, index)
            seen = seen or (1 shl index)
        }
        ServerEvent(seen, values[0], values[1], values[2])
    }

    override fun serialize(encoder: Encoder, value: ServerEvent) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.type)
        encodeStringElement(descriptor, 1, value.text)
        encodeStringElement(descriptor, 2, value.message)
    }
}
