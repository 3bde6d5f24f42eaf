package sk.o2.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.mapNotNull

/**
 * Waits for the activation events coming from the engine's connector and reports each of them to the engine.
 */
internal class ChatEngineSetupLambda(
    private val engine: ChatEngineImpl,
) {

    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // Only Activate status events reach the engine. Collection suspends until the connector's
        // event flow ends or the caller is cancelled.
        FlowKt.n(
            engine.connector.events()
                .mapNotNull { event -> event as? ChatEvent.Status.Activate }
        ).collect { activation -> engine.onActivated(activation) }
    }
}
