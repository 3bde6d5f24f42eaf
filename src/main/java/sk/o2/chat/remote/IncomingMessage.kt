/*
 * Models each kind of frame the chat server can push to the client as one sealed hierarchy, so a
 * caller can branch over every kind with an exhaustive when. Encoding and decoding of the base
 * type go through IncomingMessageSerializer instead of a plugin-generated sealed serializer. Most
 * kinds share a guid and a timestamp, and the timestamp is kept as a raw String.
 */
package sk.o2.chat.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = IncomingMessageSerializer::class)
sealed class IncomingMessage {
    /**
     * Init has no SerialName, so its serial name is its fully qualified class name.
     */
    @Serializable
    data class Init(
        val sessionId: String,
        val message: String
    ) : IncomingMessage()

    /**
     * content is nullable, so a message can carry only its text in value with no rich payload.
     */
    @SerialName("MESSAGE")
    @Serializable
    data class Message(
        val guid: String,
        val timestamp: String,
        val delay: Long,
        val allowTextInput: Boolean,
        val value: String,
        val content: Content?
    ) : IncomingMessage() {

        /**
         * Content is a separate sealed type, and its subtypes are told apart by the serial names
         * carousel and image.
         */
        @Serializable
        sealed class Content {
            @SerialName("carousel")
            @Serializable
            data class Carousel(val items: List<Item>) : Content() {
                @Serializable
                data class Item(
                    val title: String,
                    val image: String,
                    val description: String,
                    val url: String
                )
            }

            /**
             * width and height are Strings, so nothing here checks that they are numbers.
             */
            @SerialName("image")
            @Serializable
            data class Image(
                val src: String,
                val width: String,
                val height: String
            ) : Content()
        }
    }

    @SerialName("INPUT")
    @Serializable
    data class Input(
        val guid: String,
        val timestamp: String,
        val delay: Long,
        val allowTextInput: Boolean
    ) : IncomingMessage()

    /**
     * The serial name is CHOICE although the class is Choices, and value holds the offered
     * options.
     */
    @SerialName("CHOICE")
    @Serializable
    data class Choices(
        val guid: String,
        val timestamp: String,
        val delay: Long,
        val allowTextInput: Boolean,
        val value: List<Choice>
    ) : IncomingMessage() {
        @Serializable
        data class Choice(
            val id: Long,
            val text: String
        )
    }

    @SerialName("ACK")
    @Serializable
    data class Ack(
        val guid: String,
        val timestamp: String,
        val value: String
    ) : IncomingMessage()

    @SerialName("ERROR")
    @Serializable
    data class Error(
        val guid: String,
        val timestamp: String,
        val value: String
    ) : IncomingMessage()

    @SerialName("WAIT")
    @Serializable
    data class Wait(
        val guid: String,
        val timestamp: String,
        val delay: Long,
        val allowTextInput: Boolean,
        val value: Long
    ) : IncomingMessage()


    @SerialName("REDIRECT")
    @Serializable
    data class Redirect(
        val guid: String,
        val allowTextInput: Boolean,
        val delay: Long,
        val timestamp: String,
        val value: String
    ) : IncomingMessage()

    /**
     * End carries only guid and timestamp, with no delay or allowTextInput.
     */
    @SerialName("END")
    @Serializable
    data class End(
        val guid: String,
        val timestamp: String
    ) : IncomingMessage()
}
