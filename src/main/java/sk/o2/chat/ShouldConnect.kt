package sk.o2.chat

/**
 * Determines whether to connect.
 *
 * @return `null` when [shouldConnect] is false, [conversation] is null or the conversation has ended;
 * otherwise the ID of the conversation to connect to.
 */
internal fun shouldConnect(conversation: ChatConversation?, shouldConnect: Boolean): ChatConversationId? {
    return if (shouldConnect && conversation != null) {
        // The when must cover every state, and only Ready yields an ID.
        val idString = when (conversation.state) {
            ChatConversation.State.ACTIVE -> conversation.id
            ChatConversation.State.ENDED -> null
        }
        idString
    } else {
        null
    }
}
