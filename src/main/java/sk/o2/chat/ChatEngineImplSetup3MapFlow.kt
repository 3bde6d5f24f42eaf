/*
 * Wraps an upstream event flow so that each collection installs a fresh Ack-filtering collector
 * around the downstream one.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatEngineImplSetup3MapFlow(
    private val upstream: Flow<IncomingEvent>
) : Flow<MessageAckEvent> {
    override suspend fun collect(collector: FlowCollector<MessageAckEvent>) =
        upstream.collect(ChatEngineImplSetup3MapCollector(collector))
}
