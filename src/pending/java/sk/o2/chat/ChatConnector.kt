package sk.o2.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

public interface ChatConnector {
    public suspend fun loadConversation(conversationId: ChatConversationId)

    public suspend fun sendMessage(submission: OutgoingSubmission)

    /**
     * Shared, so several collectors receive the same incoming messages.
     */
    public val incomingMessages: SharedFlow<IncomingMessage>

    public val events: Flow<ChatConnectorEvent>
}
