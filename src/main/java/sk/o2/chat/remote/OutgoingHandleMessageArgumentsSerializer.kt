/*
 * Converts handle-message arguments to and from a positional JSON array rather than a keyed
 * object. Both directions cast to the JSON encoder or decoder, so the serializer only works inside
 * a Json format.
 */
package sk.o2.chat.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Writes and reads the arguments as a two-element JSON array: the string first, then the message.
 */
internal object OutgoingHandleMessageArgumentsSerializer : KSerializer<OutgoingEnvelope.HandleMessage.Arguments> {
    /**
     * Declares no elements, since the JSON shape is written directly as an element.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("OutgoingEnvelope.Message.Arguments") { }

    override fun serialize(encoder: Encoder, value: OutgoingEnvelope.HandleMessage.Arguments) {
        val jsonOutput = encoder as JsonEncoder
        val arr = buildJsonArray {
            add(JsonPrimitive(value.flowId))
            // Encoding through the encoder's own Json keeps its settings, such as the sealed-class
            // type discriminator.
            add(jsonOutput.json.encodeToJsonElement(value.argument))
        }
        jsonOutput.encodeJsonElement(arr)
    }

    override fun deserialize(decoder: Decoder): OutgoingEnvelope.HandleMessage.Arguments {
        val jsonInput = decoder as JsonDecoder
        val arr = jsonInput.decodeJsonElement().jsonArray
        // Any other length, such as one item or three, throws IllegalArgumentException.
        require(arr.size == 2) { "Expected array of size 2, got ${arr.size}" }
        // content gives the primitive's text, so a number 5 reads as "5"; an object here throws.
        val random = arr[0].jsonPrimitive.content
        val message = jsonInput.json.decodeFromJsonElement<OutgoingMessage>(arr[1])
        return OutgoingEnvelope.HandleMessage.Arguments(random, message)
    }
}
