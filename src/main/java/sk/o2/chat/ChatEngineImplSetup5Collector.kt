/*
 * Writes each emitted ChatState into the engine's mutableState, replacing the previous value.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ChatEngineImplSetup5Collector(
    private val engine: ChatEngineImpl
) : FlowCollector<ChatState> {
    override suspend fun emit(value: ChatState) {
        engine.mutableState.value = value
    }
}
