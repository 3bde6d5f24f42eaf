/*
 * Rebuilds a ChatMessage from one stored row. It picks the subtype by the type tag and reads only
 * that type's content column, which must be non-null or the !! throws. Choices are decoded one
 * JSON string at a time, reversing how ChatMessagesDao encodes them.
 */
package sk.o2.chat

import kotlinx.serialization.json.Json
import sk.o2.serialization.defaultJson

/**
 * Passed as a function reference to generated queries, so its parameter order and types must match
 * their selected columns.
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
    choicesChoices: List<String>?
): ChatMessage =
    when (type) {
        // The conversation id is unwrapped to its string value for the model.
        DbChatMessageType.TEXT -> TextMessage(
            id = id,
            timestamp = timestamp,
            state = state,
            isSeen = isSeen,
            conversationId = conversationId.value,
            value = textValue!!,
        )

        // The stored state column is ignored here; only text messages read it back.
        DbChatMessageType.MARKDOWN -> MarkdownMessage(
            id = id,
            timestamp = timestamp,
            isSeen = isSeen,
            conversationId = conversationId.value,
            value = markdownValue!!,
        )

        DbChatMessageType.IMAGE -> ImageMessage(
            id = id,
            timestamp = timestamp,
            isSeen = isSeen,
            conversationId = conversationId.value,
            url = imageUrl!!,
        )

        DbChatMessageType.CHOICES -> ChoicesMessage(
            id = id,
            timestamp = timestamp,
            isSeen = isSeen,
            conversationId = conversationId.value,
            choices = choicesChoices!!.map { Json.defaultJson.decodeFromString(ChoicesMessage.Choice.serializer(), it) },
        )
    }
