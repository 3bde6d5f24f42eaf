package sk.o2.auth

import kotlinx.coroutines.flow.SharedFlow
import sk.o2.subscriber.SubscriberId

/**
 * Selects and deletes subscribers, switching the active subscriber component.
 */
interface SubscriberSelectionRepository {
    /**
     * The flow has no replay, so late collectors miss earlier events.
     */
    fun getSubscriberFlow(): SharedFlow<Unit>
    suspend fun selectSubscriber(subscriberId: SubscriberId)
    suspend fun deleteSubscriber(subscriberId: SubscriberId)
}
