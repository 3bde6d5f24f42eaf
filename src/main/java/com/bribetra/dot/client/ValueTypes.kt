package com.bribetra.dot.client

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** Typed property values of a telemetry event. */
sealed class ValueTypes {
    data class BooleanValue(val value: Boolean) : ValueTypes()
    data class StringValue(val value: String) : ValueTypes()
    data class NumberValue(val value: Number) : ValueTypes()
}

/** Writes an event property (a [ValueTypes] or a plain value) as a JSON primitive. */
object ValueTypesSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        val element = when (value) {
            is ValueTypes.BooleanValue -> JsonPrimitive(value.value)
            is ValueTypes.StringValue -> JsonPrimitive(value.value)
            is ValueTypes.NumberValue -> JsonPrimitive(value.value)
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is String -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
        encoder.encodeSerializableValue(JsonElement.serializer(), element)
    }

    override fun deserialize(decoder: Decoder): Any =
        decoder.decodeSerializableValue(JsonElement.serializer()).let { if (it is JsonNull) ValueTypes.StringValue("") else it }
}
