/*
 * Contract for reading and changing subscriptions. Flow-returning methods observe stored wrappers,
 * while suspend methods test or perform deactivation and set price levels, with the mutating ones
 * reporting their outcome as Result.
 */
package sk.o2.mojeo2.subscription

import kotlinx.coroutines.flow.Flow

import sk.o2.scoped.Scoped

interface SubscriptionRepository : Scoped {
    suspend fun testDeactivation(id: SubscriptionId): List<AffectedSubscription>

    suspend fun setPriceLevel(subscriptionId: SubscriptionId, type: SubscriptionPriceLevel.Type): Result<Unit>

    fun observeSubscription(subscriptionId: SubscriptionId): Flow<SubscriptionWrapper?>

    fun observeSubscriptions(): Flow<List<SubscriptionWrapper>>

    suspend fun deactivateSubscription(subscriptionId: SubscriptionId): Result<Unit>

    fun observeActiveSubscriptions(): Flow<List<SubscriptionWrapper>>
}
