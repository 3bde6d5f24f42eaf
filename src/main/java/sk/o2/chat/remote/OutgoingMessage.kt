/*
 * Sealed message types serialized with a type discriminator of MESSAGE for text or CHOICE for a
 * selected choice; both carry a guid.
 */
package sk.o2.chat.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OutgoingMessage {

    /**
     * Regular message
     */
    @Serializable
    @SerialName("MESSAGE")
    data class Text(
        val guid: String,
        val value: String,
    ) : OutgoingMessage()

    /**
     * Reply selecting one of the offered choices
     */
    @Serializable
    @SerialName("CHOICE")
    data class ChoiceSelection(
        val guid: String,
        val value: Long,
    ) : OutgoingMessage()
}
