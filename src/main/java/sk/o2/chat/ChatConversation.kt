package sk.o2.chat

import sk.o2.user.UserId

/**
 * The user's chat conversation as stored: its flow, whether it is still running, and the review
 * the agent side attached to it.
 */
data class ChatConversation(
    val id: ChatConversationId,
    val state: State,
    val flowId: String,
    val isInitialized: Boolean,
    val isInputEnabled: Boolean,
    val userId: UserId,
    val review: ChatReview?,
) {
    enum class State {
        ACTIVE,
        ENDED,
    }
}
