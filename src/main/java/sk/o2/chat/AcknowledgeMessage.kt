/*
 * Records an acknowledgement by setting the stored message to SENT with the acknowledgement's
 * timestamp.
 */
package sk.o2.chat

import sk.o2.base.ext.resultOf

internal suspend fun acknowledgeMessage(engine: ChatEngineImpl, event: MessageAckEvent) {
    resultOf {
        engine.messagesDao.updateState(
            messageId = event.messageId,
            state = UserMessage.State.SENT,
            timestamp = event.timestamp,
        )
    }
}
