/*
 * Maps incoming events to input-enabled events. For an invocation whose first argument carries an
 * allowTextInput flag, that flag is emitted downstream together with the conversation id; every
 * other event produces nothing.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.chat.remote.IncomingEnvelope
import sk.o2.chat.remote.IncomingMessage

internal class ChatEngineImplSetup4MapCollector(
    private val downstream: FlowCollector<InputEnableChangedEvent>
) : FlowCollector<IncomingEvent> {
    override suspend fun emit(value: IncomingEvent) {
        val conversationId = value.conversationId
        val invocation = value.incomingEnvelope as? IncomingEnvelope.Invocation
        val message = invocation?.firstArgument()
        val allowTextInput = when (message) {
            is IncomingMessage.Choices -> message.allowTextInput
            is IncomingMessage.Input -> message.allowTextInput
            is IncomingMessage.Redirect -> message.allowTextInput
            is IncomingMessage.Message -> message.allowTextInput
            is IncomingMessage.Wait -> message.allowTextInput
            // Ack, Init, Error and End carry no input flag, and an envelope that is not an
            // invocation yields null, so all of these are dropped.
            null,
            is IncomingMessage.Ack,
            is IncomingMessage.Init,
            is IncomingMessage.Error,
            is IncomingMessage.End -> null
        } ?: return
        // Emits even when the flag repeats the previous value; repeats are removed later by
        // distinctUntilChanged in setup4.
        downstream.emit(
            InputEnableChangedEvent(
                conversationId,
                allowTextInput
            )
        )
    }
}
