package sk.o2.mojeo2.chat

import sk.o2.chat.ChatMessageId

/**
 * A text the user sent, with its delivery [state]; keyed by message id like the agent items.
 */
data class UserTextItem(
    val messageId: ChatMessageId,
    val timestamp: Long,
    val value: String,
    val state: State,
) : Item() {

    enum class State {
        SENDING,
        SENT,
        ERROR,
    }

    override val key: String
        get() = messageId.value
}
