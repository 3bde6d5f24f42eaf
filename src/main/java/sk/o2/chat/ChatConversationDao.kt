/*
 * Reads and writes the stored chat conversation through SQLDelight queries, running every call on
 * the IO dispatcher. conversation and observeConversation stream the chatConversation query's
 * single result and emit only when it changes, while the suspend loaders read it once. Updates
 * target a conversation by id, and both delete methods remove messages before conversations inside
 * one transaction.
 */
package sk.o2.chat

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.withContext

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import sk.o2.chat.db.ChatConversationQueries
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
public class ChatConversationDao(
    private val dispatcherProvider: DispatcherProvider,
    private val queries: ChatConversationQueries,
    private val messageQueries: ChatMessageQueries,
) {
    /**
     * A new flow is built on each get; the query re-runs whenever its tables are notified, null
     * means no row, and more than one row is an error.
     */
    public val conversation: Flow<ChatConversation?>
        get() =
            queries
                .chatConversation(::ChatConversation)
                .asFlow()
                .mapToOneOrNull(dispatcherProvider.io)
                .distinctUntilChanged()

    public fun observeConversation(): Flow<ChatConversation?> = conversation

    /**
     * executeAsOneOrNull returns null when there is no row and throws if the query yields several.
     */
    public suspend fun loadConversation(): ChatConversation? = withContext(dispatcherProvider.io) {
        queries.chatConversation(::ChatConversation).executeAsOneOrNull()
    }

    public suspend fun loadConversationById(id: ChatConversationId): ChatConversation? = withContext(dispatcherProvider.io) {
        queries.chatConversationById(id, ::ChatConversation).executeAsOneOrNull()
    }

    public suspend fun insertConversation(conversation: ChatConversation): Unit = withContext(dispatcherProvider.io) {
        // The fields are passed by position, so this order must match the columns of the
        // insertConversation statement.
        with(conversation) { queries.insertConversation(id, state, flowId, isInitialized, isInputEnabled, userId, review) }
    }

    public suspend fun updateConversationState(id: ChatConversationId, state: ChatConversation.State): Unit =
        withContext(dispatcherProvider.io) { queries.updateState(state, id) }

    public suspend fun updateConversationInitialized(id: ChatConversationId, isInitialized: Boolean): Unit =
        withContext(dispatcherProvider.io) { queries.updateInitialized(isInitialized, id) }

    public suspend fun updateInputEnabled(id: ChatConversationId, isInputEnabled: Boolean): Unit =
        withContext(dispatcherProvider.io) { queries.updateInputEnabled(isInputEnabled, id) }

    public suspend fun addReview(id: ChatConversationId, review: ChatReview): Unit =
        withContext(dispatcherProvider.io) { queries.updateReview(review, id) }

    /**
     * Deletes the conversation together with its messages.
     */
    public suspend fun deleteConversation(id: ChatConversationId): Unit = withContext(dispatcherProvider.io) {
        // Messages go first, and both deletes commit or roll back together, so a failure applies
        // neither.
        queries.transaction {
            messageQueries.deleteForConversation(id)
            queries.deleteChatConversation(id)
        }
    }

    public suspend fun deleteAll(): Unit = withContext(dispatcherProvider.io) {
        queries.transaction {
            messageQueries.deleteAll()
            queries.deleteAll()
        }
    }
}
