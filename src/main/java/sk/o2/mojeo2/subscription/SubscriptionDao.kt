/*
 * Storage contract for a subscriber's subscriptions. It offers observable queries as Flows, a bulk
 * save fed by the API mapping, deletion, one-off lookups, and mutation state updates that track
 * in-flight changes. hasAnyProcessing reports as a Flow whether anything is still processing.
 */
package sk.o2.mojeo2.subscription

import kotlinx.coroutines.flow.Flow
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

interface SubscriptionDao {
    fun subscriptions(subscriberId: SubscriberId): Flow<List<SubscriptionWrapper>>
    fun saveSubscriptions(
        subscriptions: List<Subscription>,
        subscriberId: SubscriberId,
        dropExistingWithoutMutationId: Boolean
    )

    fun deleteSubscriptions(subscriberId: SubscriberId)
    fun subscriptionById(subscriptionId: SubscriptionId, @Suppress("unused") subscriberId: SubscriberId): Flow<SubscriptionWrapper?>
    fun updateMutationState(subscriptionId: SubscriptionId, subscriberId: SubscriberId, mutationState: MutationState)
    fun loadSubscriptionById(subscriptionId: SubscriptionId, subscriberId: SubscriberId): SubscriptionWrapper?
    fun hasAnyProcessing(subscriberId: SubscriberId): Flow<Boolean>
}
