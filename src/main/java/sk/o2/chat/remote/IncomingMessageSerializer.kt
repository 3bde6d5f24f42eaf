/*
 * Picks the IncomingMessage subtype to decode from each JSON object's type field. When there is no
 * type, it falls back to the presence of sessionId to detect an init message. An unrecognised or
 * missing discriminator throws an IllegalStateException through error().
 */
package sk.o2.chat.remote

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Manually map json server messages to [IncomingMessage].
 */
internal object IncomingMessageSerializer : JsonContentPolymorphicSerializer<IncomingMessage>(IncomingMessage::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<IncomingMessage> {
        // A missing type key and a JSON null value both give null here, so both go to the fallback
        // branch.
        val type = element.jsonObject["type"]?.jsonPrimitive?.contentOrNull
        return if (type != null) {
            // Matching is exact and case-sensitive, so a type such as "message" reaches the error
            // branch.
            when (type) {
                "INPUT" -> IncomingMessage.Input.serializer()
                "MESSAGE" -> IncomingMessage.Message.serializer()
                "CHOICE" -> IncomingMessage.Choices.serializer()
                "ACK" -> IncomingMessage.Ack.serializer()
                "END" -> IncomingMessage.End.serializer()
                "WAIT" -> IncomingMessage.Wait.serializer()
                "REDIRECT" -> IncomingMessage.Redirect.serializer()
                "ERROR" -> IncomingMessage.Error.serializer()
                else -> error("Unknown type '$type'")
            }
        } else {
            // Only an untyped object holding sessionId is an init message, as in
            // {"sessionId":"x"}. Any other untyped object, such as {}, throws.
            if (element.jsonObject.containsKey("sessionId")) {
                IncomingMessage.Init.serializer()
            } else {
                error("No 'type' class discriminator")
            }
        }
    }
}
