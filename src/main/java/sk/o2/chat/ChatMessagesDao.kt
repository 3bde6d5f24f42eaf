/*
 * Stores and reads chat messages through generated SQL queries, flattening each message subtype
 * into one row shape with a type tag and a single filled content column. Reads go back through
 * messageMapper. observeMessages and observeUnseenCount re-run their query whenever it is notified
 * of a change. The suspending methods switch to the IO dispatcher, while saveMessage and
 * updateState run on the caller's thread. Multi-step writes wrap saveMessage calls in one
 * transaction so they apply together or not at all.
 */
package sk.o2.chat

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sk.o2.serialization.defaultJson
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
class ChatMessagesDao(
    val dispatcherProvider: DispatcherProvider,
    val queries: ChatMessageQueries,
) {
    /**
     * Emits the full mapped list again after each change notification, running the query and
     * mapping on the IO dispatcher.
     */
    fun observeMessages(): Flow<List<ChatMessage>> =
        queries
            .messages(::messageMapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    /**
     * Not suspending, so it runs on the caller's thread and does no dispatcher switch of its own;
     * the suspend writers below call it from inside their IO context.
     */
    fun saveMessage(message: ChatMessage) {
        when (message) {
            is TextMessage -> message.run {
                // Only the column matching the type tag is set, and messageMapper depends on that
                // column being non-null.
                queries.replaceMessage(
                    id = id.value,
                    timestamp = timestamp,
                    state = state,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.TEXT,
                    textValue = value,
                    markdownValue = null,
                    imageUrl = null,
                    choices = null
                )
            }

            is MarkdownMessage -> message.run {
                // Non-text messages carry no state of their own, so SENT is always stored for
                // them.
                queries.replaceMessage(
                    id = id.value,
                    timestamp = timestamp,
                    state = UserMessage.State.SENT,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.MARKDOWN,
                    textValue = null,
                    markdownValue = value,
                    imageUrl = null,
                    choices = null
                )
            }

            is ImageMessage -> message.run {
                queries.replaceMessage(
                    id = id.value,
                    timestamp = timestamp,
                    state = UserMessage.State.SENT,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.IMAGE,
                    textValue = null,
                    markdownValue = null,
                    imageUrl = url,
                    choices = null
                )
            }

            is ChoicesMessage -> message.run {
                queries.replaceMessage(
                    id = id.value,
                    timestamp = timestamp,
                    state = UserMessage.State.SENT,
                    isSeen = isSeen,
                    conversationId = conversationId,
                    type = DbChatMessageType.CHOICES,
                    textValue = null,
                    markdownValue = null,
                    imageUrl = null,
                    choices = choices.map { Json.defaultJson.encodeToString(ChoicesMessage.Choice.serializer(), it) }
                )
            }
        }
    }

    /**
     * Leaves the stored timestamp unchanged; the overload below also moves it. Runs on the
     * caller's thread.
     */
    fun updateState(messageId: ChatMessageId, state: UserMessage.State) {
        queries.updateState(state, messageId)
    }

    /**
     * Changes the state and moves the message to the given time, e.g. the server's ack time.
     */
    fun updateState(messageId: ChatMessageId, state: UserMessage.State, timestamp: Long) {
        queries.updateStateAndTimestamp(state, timestamp, messageId)
    }

    /**
     * Returns null when no row has this id.
     */
    suspend fun loadMessageById(messageId: ChatMessageId): ChatMessage? = withContext(dispatcherProvider.io) {
        queries.messageById(messageId.value, ::messageMapper).executeAsOneOrNull()
    }

    /**
     * Saves [message] and deletes the message [messageIdToDelete] in one transaction.
     */
    suspend fun replaceMessage(message: ChatMessage, messageIdToDelete: ChatMessageId): Unit = withContext(dispatcherProvider.io) {
        // The delete runs before the save, so when messageIdToDelete equals the new message's id
        // the freshly saved row is kept rather than removed.
        queries.transaction {
            queries.deleteMessage(messageIdToDelete)
            saveMessage(message)
        }
    }

    /**
     * Saves every message in one transaction; a stored message with the same id is replaced.
     */
    suspend fun upsertPersistedMessages(messages: List<ChatMessage>): Unit = withContext(dispatcherProvider.io) {
        // An empty list opens a transaction that changes nothing.
        queries.transaction { messages.forEach { saveMessage(it) } }
    }

    /**
     * The raw string is wrapped in ChatConversationId to match the query's column type.
     */
    suspend fun markMessagesAsSeenForConversationId(conversationId: String): Unit = withContext(dispatcherProvider.io) {
        queries.markSeenForConversation(ChatConversationId(conversationId))
    }

    /**
     * Unseen message count per conversation; conversations with none are absent.
     */
    fun observeUnseenCount(): Flow<Map<ChatConversationId, Long>> =
        UnseenCountFlow(queries.unseenCount().asFlow(), this)
}
