package sk.o2.chat

/**
 * Parameter order must match the columns of the messages query, because this function is passed to
 * it as the row mapper.
 */
internal fun messageMapper(
    id: ChatMessageId,
    timestamp: Long,
    state: UserMessage.State,
    isSeen: Boolean,
    conversationId: ChatConversationId,
    type: DbChatMessageType,
    textValue: String?,
    markdownValue: String?,
    imageUrl: String?,
    choicesChoices: List<Choice>?
): ChatMessage =
    when (type) {
        // The type decides which value column is read; a null there throws NullPointerException.
        // Only TEXT restores the stored state.
        DbChatMessageType.TEXT -> TextMessage(
            messageId = id,
            timestamp = timestamp,
            state = state,
            isSeen = isSeen,
            conversationId = conversationId,
            value = textValue!!,
        )

        DbChatMessageType.MARKDOWN -> MarkdownMessage(
            messageId = id,
            timestamp = timestamp,
            isSeen = isSeen,
            conversationId = conversationId,
            value = markdownValue!!,
        )

        DbChatMessageType.IMAGE -> ImageMessage(
            messageId = id,
            timestamp = timestamp,
            isSeen = isSeen,
            conversationId = conversationId,
            url = imageUrl!!,
        )

        DbChatMessageType.CHOICES -> ChoicesMessage(
            messageId = id,
            timestamp = timestamp,
            isSeen = isSeen,
            conversationId = conversationId,
            choices = choicesChoices!!,
        )
    }
