/*
 * Chat list row holding a message's choices, keyed by its message id.
 */
package sk.o2.mojeo2.chat

import sk.o2.chat.ChatMessageId

data class ChoicesItem(
    val id: ChatMessageId,
    val timestamp: Long,
    val choices: List<sk.o2.chat.ChoicesMessage.Choice>
): Item() {

    override val key: String
        get() = id.value
}
