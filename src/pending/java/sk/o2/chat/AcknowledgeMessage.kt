package sk.o2.chat

import sk.o2.base.ext.runSuspend

internal suspend fun acknowledgeMessage(engine: ChatEngineImpl, event: MessageAckEvent) {
    runSuspend {
        // Stores the acknowledgement's timestamp together with the new state.
        engine.messagesDao.updateState(
            messageId = event.messageId,
            state = UserMessage.State.SENDING,
            timestamp = event.timestamp,
        )
    }
}
