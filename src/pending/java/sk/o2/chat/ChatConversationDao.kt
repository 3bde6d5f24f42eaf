package sk.o2.chat

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import sk.o2.chat.db.ChatConversationQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
public class ChatConversationDao(
    private val dispatcherProvider: DispatcherProvider,
    private val queries: ChatConversationQueries,
) {
    /**
     * Emits again on every change to the query, or null when no row exists. Rows are mapped on the
     * io dispatcher, and repeats of an equal conversation are dropped.
     */
    public val conversation: Flow<ChatConversation?>
        get() =
            queries
                .chatConversation(::ChatConversation)
                .asFlow()
                .mapToOneOrNull(dispatcherProvider.io)
                .distinctUntilChanged()

    public fun deleteConversation(id: ChatConversationId) {
        queries.deleteChatConversation(id)
    }
}
