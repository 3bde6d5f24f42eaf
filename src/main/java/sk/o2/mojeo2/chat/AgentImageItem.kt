/*
 * Chat list row for an agent image, keyed by its message id.
 */
package sk.o2.mojeo2.chat

import sk.o2.chat.ChatMessageId

data class AgentImageItem(
        val id: ChatMessageId,
        val timestamp: Long,
        val url: String,
): Item() {

    override val key: String
        get() = id.value
}
