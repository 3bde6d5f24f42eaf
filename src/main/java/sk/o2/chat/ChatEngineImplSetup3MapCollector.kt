/*
 * Turns raw incoming events into message-acknowledgement events. Only an invocation whose first
 * argument is an Ack can produce output, and that output carries the event's conversation id, a
 * parsed timestamp and the acked value as a ChatMessageId.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.chat.remote.IncomingEnvelope
import sk.o2.chat.remote.IncomingMessage

internal class ChatEngineImplSetup3MapCollector(
    private val downstream: FlowCollector<MessageAckEvent>
) : FlowCollector<IncomingEvent> {
    override suspend fun emit(value: IncomingEvent) {
        val conversationId = value.conversationId
        val invocation = value.incomingEnvelope as? IncomingEnvelope.Invocation
        val message = invocation?.firstArgument()
        // The when lists every message kind with no else branch, so a new kind must be placed here
        // explicitly.
        val ack = when (message) {
            is IncomingMessage.Ack -> message
            null,
            is IncomingMessage.Choices,
            is IncomingMessage.Input,
            is IncomingMessage.Redirect,
            is IncomingMessage.Message,
            is IncomingMessage.Wait,
            is IncomingMessage.Init,
            is IncomingMessage.Error,
            is IncomingMessage.End -> null
        } ?: return
        val value = ack.value
        // Acks whose value is Init or End are skipped, so no ChatMessageId is built from those
        // values.
        if (value == "Init" || value == "End") return
        // If the timestamp cannot be parsed, the event is dropped rather than emitted without a
        // time.
        val timestamp = parseTimestamp(ack.timestamp) ?: return
        downstream.emit(
            MessageAckEvent(timestamp, conversationId, ChatMessageId(value))
        )
    }
}
