package sk.o2.auth.smartid

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.subscriber.SubscriberId

interface SmartIdRepository {
    suspend fun fetchState(subscriberId: SubscriberId)
    /**
     * Takes plain strings rather than SmartIdActionId, so emptiness is not checked here.
     */
    suspend fun submit(actionId: String, answer: String)
    suspend fun cancel(actionId: String)
    val updates: SharedFlow<*>
}
