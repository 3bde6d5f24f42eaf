/*
 * Maps init arguments to and from a positional JSON array instead of an object with named keys.
 * Both methods cast to JsonEncoder or JsonDecoder, so any non-JSON format fails with a
 * ClassCastException.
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
 * Writes and reads the arguments as a two-element JSON array: the string first, then the parameters.
 */
internal object OutgoingInitArgumentsSerializer : KSerializer<OutgoingEnvelope.Init.Arguments> {
    /**
     * Has no declared elements because the array is written directly as a JSON element.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("OutgoingEnvelope.Init.Arguments") { }

    override fun serialize(encoder: Encoder, value: OutgoingEnvelope.Init.Arguments) {
        val jsonOutput = encoder as JsonEncoder
        val arr = buildJsonArray {
            add(JsonPrimitive(value.flowId))
            // Parameters are encoded with the encoder's own Json, so its configuration applies to
            // them.
            add(jsonOutput.json.encodeToJsonElement(value.argument))
        }
        jsonOutput.encodeJsonElement(arr)
    }

    override fun deserialize(decoder: Decoder): OutgoingEnvelope.Init.Arguments {
        val jsonInput = decoder as JsonDecoder
        val arr = jsonInput.decodeJsonElement().jsonArray
        // A one-item or three-item array fails here with IllegalArgumentException before any
        // element is read.
        require(arr.size == 2) { "Expected array of size 2, got ${arr.size}" }
        // content returns the primitive's text, so true or 7 become strings; a nested array or
        // object throws.
        val random = arr[0].jsonPrimitive.content
        val params = jsonInput.json.decodeFromJsonElement<OutgoingEnvelope.Init.Arguments.Parameters>(arr[1])
        return OutgoingEnvelope.Init.Arguments(random, params)
    }
}
