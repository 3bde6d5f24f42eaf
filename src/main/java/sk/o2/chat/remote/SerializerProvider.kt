/*
 * Returns one serializer for each numeric [kind]. Most kinds give list serializers or the
 * generated serializer of a remote model. Kinds 1 and 7 and the fallback build polymorphic
 * serializers for the sealed hierarchies IncomingEnvelope, IncomingMessage.Message.Content and
 * OutgoingMessage. Any kind outside 0–11, including negative values, falls through to the
 * OutgoingMessage serializer.
 */
package sk.o2.chat.remote

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Creates the serializers used by the chat remote models, picked by [kind].
 */
@OptIn(InternalSerializationApi::class)
class SerializerProvider(val kind: Int) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind) {
        0 -> ListSerializer(String.serializer())
        // The subclass array and the serializer array are paired by index, so the subclass at
        // position i is written with the serializer at position i. Any new subclass must be added
        // to both arrays in the same position.
        1 -> SealedClassSerializer(
            "sk.o2.chat.remote.IncomingEnvelope",
            IncomingEnvelope::class,
            arrayOf(
                IncomingEnvelope.Close::class,
                IncomingEnvelope.Completion::class,
                IncomingEnvelope.Invocation::class,
                IncomingEnvelope.Ping::class,
            ),
            arrayOf(
                IncomingEnvelope.Close.serializer(),
                IncomingEnvelope.Completion.serializer(),
                IncomingEnvelope.Invocation.serializer(),
                IncomingEnvelope.Ping.serializer(),
            ),
        )

        // The element serializer is the IncomingMessageSerializer object, not a generated one.
        2 -> ListSerializer(IncomingMessageSerializer)
        3 -> IncomingEnvelope.Ping.serializer()
        4 -> IncomingHandshake.Success.serializer()
        5 -> ListSerializer(IncomingMessage.Choices.Choice.serializer())
        // Kind 6 returns the generated Content serializer, while kind 7 builds its polymorphic
        // form by hand from the Carousel and Image subclasses.
        6 -> IncomingMessage.Message.Content.serializer()
        7 -> SealedClassSerializer(
            "sk.o2.chat.remote.IncomingMessage.Message.Content",
            IncomingMessage.Message.Content::class,
            arrayOf(
                IncomingMessage.Message.Content.Carousel::class,
                IncomingMessage.Message.Content.Image::class,
            ),
            arrayOf(
                IncomingMessage.Message.Content.Carousel.serializer(),
                IncomingMessage.Message.Content.Image.serializer(),
            ),
        )

        8 -> ListSerializer(IncomingMessage.Message.Content.Carousel.Item.serializer())
        9 -> ListSerializer(String.serializer())
        10 -> ListSerializer(OutgoingEnvelope.Init.Arguments.Parameters.NameValue.serializer())
        11 -> ListSerializer(OutgoingEnvelope.Init.Arguments.Parameters.NameValue.serializer())
        else -> SealedClassSerializer(
            "sk.o2.chat.remote.OutgoingMessage",
            OutgoingMessage::class,
            arrayOf(
                OutgoingMessage.ChoiceSelection::class,
                OutgoingMessage.Text::class,
            ),
            arrayOf(
                OutgoingMessage.ChoiceSelection.serializer(),
                OutgoingMessage.Text.serializer(),
            ),
        )
    }
}
