package sk.o2.chat

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
class ChatMessagesDao(
    val dispatcherProvider: DispatcherProvider,
    val queries: ChatMessageQueries,
) {
    /**
     * Re-emits the whole list whenever the messages query changes, mapping rows on the IO
     * dispatcher.
     */
    fun observeMessages(): Flow<List<ChatMessage>> =
        queries
            .messages(::messageMapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    /**
     * Each variant fills exactly one value column and nulls the rest; messageMapper relies on this
     * with its non-null assertions.
     */
    fun saveMessage(message: ChatMessage) {
        when (message) {
            is TextMessage -> message.run {
                queries.replaceMessage(
                    id = messageId,
                    timestamp = timestamp,
                    state = state,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.TEXT,
                    textValue = value,
                    markdownValue = null,
                    imageUrl = null,
                    choicesChoices = null
                )
            }

            is MarkdownMessage -> message.run {
                // Only TextMessage stores its own state; markdown, image and choices rows are
                // always written as SENT.
                queries.replaceMessage(
                    id = messageId,
                    timestamp = timestamp,
                    state = UserMessage.State.SENT,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.MARKDOWN,
                    textValue = null,
                    markdownValue = value,
                    imageUrl = null,
                    choicesChoices = null
                )
            }

            is ImageMessage -> message.run {
                queries.replaceMessage(
                    id = messageId,
                    timestamp = timestamp,
                    state = UserMessage.State.SENT,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.IMAGE,
                    textValue = null,
                    markdownValue = null,
                    imageUrl = url,
                    choicesChoices = null
                )
            }

            is ChoicesMessage -> message.run {
                queries.replaceMessage(
                    id = messageId,
                    timestamp = timestamp,
                    state = UserMessage.State.SENT,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.CHOICES,
                    textValue = null,
                    markdownValue = null,
                    imageUrl = null,
                    choicesChoices = choices
                )
            }
        }
    }

    /**
     * Changes only the state column of the row with this id.
     */
    fun updateState(messageId: ChatMessageId, state: UserMessage.State) {
        queries.updateState(state, messageId)
    }
}
