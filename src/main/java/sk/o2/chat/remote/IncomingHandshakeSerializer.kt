/*
 * Chooses how to decode a handshake reply from its JSON content alone, since the reply has no type
 * field. Any other object shape makes decoding fail with an IllegalStateException.
 */
package sk.o2.chat.remote

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal object IncomingHandshakeSerializer : JsonContentPolymorphicSerializer<IncomingHandshake>(IncomingHandshake::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<IncomingHandshake> = when {
        // Checked first, so an empty object such as {} always decodes as success.
        element.jsonObject.isEmpty() -> IncomingHandshake.Success.serializer()
        // Any object holding an error key, even alongside other keys, decodes as an error.
        element.jsonObject.containsKey("error") -> IncomingHandshake.Error.serializer()
        else -> error("Unknown handshake '${element.jsonObject}'")
    }
}
