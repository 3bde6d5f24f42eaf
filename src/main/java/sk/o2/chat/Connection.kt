package sk.o2.chat

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession

/**
 * Pairs an established WebSocket session with the conversation ID it is associated with.
 */
internal class Connection(
    val conversationId: String?,
    val webSocketSession: DefaultClientWebSocketSession,
)
