package sk.o2.chat

/**
 * Maps what the engine observes to the state it exposes. Only one conversation is stored at a
 * time and its messages are deleted with it, so [messages] are that conversation's. connectedAt
 * is the time [connection] was made (0 while not connected to this conversation); endedAt is the
 * time of the latest message (0 with none).
 */
internal fun ChatStateMapper(
    config: ChatConfig,
    conversation: ChatConversation?,
    connection: Pair<ConnectionState, Long>,
    unseenCounts: Map<ChatConversationId, Long>,
    messages: List<ChatMessage>,
): ChatState {
    if (!config.isEnabled) return ChatState.Disabled
    if (conversation == null) return ChatState.Idle

    val conversationId = conversation.id.value
    val unreadCount = unseenCounts[conversation.id]?.toInt() ?: 0
    val lastTimestamp = messages.maxOfOrNull { it.timestamp } ?: 0L
    return when (conversation.state) {
        ChatConversation.State.ACTIVE -> {
            val (connectionState, connectedAt) = connection
            val isConnected = connectionState is ConnectionState.Connected && connectionState.conversationId == conversationId
            ChatState.Active(
                conversationId = conversationId,
                inputEnabled = isConnected && conversation.isInputEnabled,
                inputCharLimit = config.inputCharLimit,
                connectedAt = if (isConnected) connectedAt else 0L,
                review = conversation.review,
                unreadCount = unreadCount,
            )
        }

        ChatConversation.State.ENDED -> ChatState.Ended(
            conversationId = conversationId,
            endedAt = lastTimestamp,
            review = conversation.review,
            unreadCount = unreadCount,
        )
    }
}
