package sk.o2.chat

import kotlinx.coroutines.flow.FlowKt

/**
 * Suspends while the connector emits, writing each input-enabled change through
 * ChatEngineImplSetup4Collector.
 */
internal suspend fun ChatEngineImpl.setup4() {
    FlowKt.n(ChatEngineImplSetup4MapFlow(connector.events()))
        .collect(ChatEngineImplSetup4Collector(this))
}
