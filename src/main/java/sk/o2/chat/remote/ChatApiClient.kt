package sk.o2.chat.remote

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import sk.o2.chat.ChatMessageId

/**
 * HTTP side of the chat hub (SignalR): negotiates the connection token, opens the web socket and
 * asks about a conversation's session and its messages.
 */
internal interface ChatApiClient {

    /**
     * Whether the hub still runs the session of a conversation initialized earlier.
     */
    suspend fun checkConversationActive(conversationId: String, flowId: String): Boolean

    suspend fun negotiateConnectionToken(flowId: String): String

    suspend fun connectWebSocket(connectionToken: String, flowId: String): DefaultClientWebSocketSession

    /**
     * Messages of the conversation that came after [lastReceivedMessageId] (all of them when null).
     */
    suspend fun fetchUnreceivedMessages(conversationId: String, lastReceivedMessageId: ChatMessageId?): List<IncomingMessage>
}
