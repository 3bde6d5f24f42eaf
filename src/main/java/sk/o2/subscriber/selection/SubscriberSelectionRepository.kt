/*
 * Suspending contract for setting or clearing the selected subscriber by id.
 */
package sk.o2.subscriber.selection

import sk.o2.subscriber.SubscriberId

interface SubscriberSelectionRepository {
    suspend fun selectSubscriber(subscriberId: SubscriberId)
    suspend fun clearSelection(subscriberId: SubscriberId)
}
