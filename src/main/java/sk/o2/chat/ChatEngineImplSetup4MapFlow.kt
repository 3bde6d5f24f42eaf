/*
 * Wraps an upstream event flow so that each collection installs a fresh collector that extracts
 * the input flag around the downstream one.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChatEngineImplSetup4MapFlow(
    private val upstream: Flow<IncomingEvent>
) : Flow<InputEnableChangedEvent> {
    override suspend fun collect(collector: FlowCollector<InputEnableChangedEvent>) =
        upstream.collect(ChatEngineImplSetup4MapCollector(collector))
}
