package sk.o2.chat

/**
 * What the chat engine exposes to screens. Disabled when the chat config turns native chat off;
 * otherwise one of the [Enabled] states: Idle without a conversation, Active while one runs,
 * Ended once it has finished. Active and Ended carry their conversation, the review attached to it
 * and the count of messages not yet seen; connectedAt / endedAt are 0 until known.
 */
sealed class ChatState {

    data object Disabled : ChatState()

    sealed class Enabled : ChatState()

    data object Idle : Enabled()

    data class Active(
        val conversationId: String,
        val inputEnabled: Boolean,
        val inputCharLimit: Int,
        val connectedAt: Long,
        val review: ChatReview?,
        val unreadCount: Int,
    ) : Enabled()

    data class Ended(
        val conversationId: String,
        val endedAt: Long,
        val review: ChatReview?,
        val unreadCount: Int,
    ) : Enabled()
}
