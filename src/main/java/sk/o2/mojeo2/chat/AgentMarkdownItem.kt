/*
 * Chat list row for agent markdown text, keyed by its message id.
 */
package sk.o2.mojeo2.chat

import sk.o2.chat.ChatMessageId

data class AgentMarkdownItem(
    val id: ChatMessageId,
    val timestamp: Long,
    val value: String,
): Item() {

    override val key: String
        get() = id.value
}
