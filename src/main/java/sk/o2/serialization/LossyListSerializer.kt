/*
 * Decodes a JSON array into a list and drops elements that fail to decode, so one bad entry does
 * not fail the whole list. It works only with the Json format and cannot encode.
 */
package sk.o2.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder

public class LossyListSerializer<T>(private val serializer: KSerializer<T>) : KSerializer<List<T>> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = listSerialDescriptor(serializer.descriptor)

    override fun deserialize(decoder: Decoder): List<T> {
        // The raw JSON tree is reachable only through a JsonDecoder, so any other format fails
        // here.
        val jsonDecoder: JsonDecoder = (decoder as? JsonDecoder)
            ?: throw SerializationException("LossyList can only be deserialized by Json Decoder.")

        // Reads the whole value as a tree first so that each element can be decoded on its own
        // with the decoder's Json settings.
        val element = jsonDecoder.decodeJsonElement()
        if (element !is JsonArray) throw SerializationException("Expected JsonArray for LossyList deserialization")

        // Elements that fail to deserialize are skipped
        return element.mapNotNull {
            // An Exception from one element drops only that element. For example, [1, "x", 3] with
            // an Int serializer gives [1, 3].
            try {
                jsonDecoder.json.decodeFromJsonElement(deserializer = serializer, element = it)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * For reading only: encoding a field with this serializer always throws.
     */
    override fun serialize(encoder: Encoder, value: List<T>) {
        throw IllegalStateException("Serialization not supported.")
    }
}
