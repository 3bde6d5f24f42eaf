/*
 * Declares the closed set of incoming envelope shapes, which kotlinx.serialization tells apart by
 * the discriminator value in each @SerialName. An invocation carries its payload as a list of
 * IncomingMessage.
 */
package sk.o2.chat.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class IncomingEnvelope {

    @SerialName("1")
    @Serializable
    data class Invocation(
        val target: String,
        @SerialName("invocationId")
        val invocationId: String?,
        val arguments: List<IncomingMessage>,
    ) : IncomingEnvelope() {
        /**
         * Throws NoSuchElementException when arguments is empty, so callers need at least one
         * argument.
         */
        fun firstArgument(): IncomingMessage {
            return arguments.first()
        }

        /**
         * Builds an invocation from arguments alone, with an empty target and a null invocationId.
         */
        constructor(arguments: List<IncomingMessage>) : this(target = "", invocationId = null, arguments)
    }

    @SerialName("6")
    @Serializable
    data object Ping : IncomingEnvelope()

    @SerialName("3")
    @Serializable
    data class Completion(
        val invocationId: String,
    ) : IncomingEnvelope()

    @SerialName("7")
    @Serializable
    data class Close(
        val error: String?,
        val allowReconnect: Boolean,
    ) : IncomingEnvelope()

}
