/*
 * Saves each chat message arriving from the connector, tagged with its event's conversation ID.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.mapNotNull
import sk.o2.base.ext.resultOf
import sk.o2.chat.remote.IncomingEnvelope

internal suspend fun setupMessages(engine: ChatEngineImpl) {
    // mapNotNull drops events that are not invocations, or whose first argument yields no message.
    engine.connector.events
        .mapNotNull { event ->
            (event.incomingEnvelope as? IncomingEnvelope.Invocation)
                ?.firstArgument()
                ?.toChatMessage(conversationId = event.conversationId)
        }
        .collect { message -> resultOf { engine.messagesDao.saveMessage(message = message) } }
}
