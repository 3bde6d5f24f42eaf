/*
 * Writes each input-enabled event to the conversation DAO, after wrapping the raw conversation id
 * in ChatConversationId.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.base.ext.resultOf

internal class ChatEngineImplSetup4Collector(
    private val engine: ChatEngineImpl
) : FlowCollector<InputEnableChangedEvent> {
    override suspend fun emit(value: InputEnableChangedEvent) {
        // The value returned by resultOf is discarded, so nothing here reacts to the outcome of
        // the update.
        resultOf {
            engine.conversationDao.updateInputEnabled(
                ChatConversationId(value.chatConversationId),
                value.isInputEnabled
            )
        }
    }
}
