package sk.o2.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface ChatConnector {
    public suspend fun loadConversation(conversationId: ChatConversationId)

    public suspend fun sendMessage(submission: OutgoingSubmission): Boolean

    /**
     * Disconnected, or the conversation being connected to or connected.
     */
    public val state: StateFlow<ConnectionState>

    /**
     * Shared, so several collectors receive the same incoming events.
     */
    public val events: Flow<IncomingEvent>
}
