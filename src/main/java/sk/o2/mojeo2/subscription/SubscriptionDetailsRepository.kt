/*
 * Read-only streams of subscription details, either one by id (nullable) or the full list.
 */
package sk.o2.mojeo2.subscription

import kotlinx.coroutines.flow.Flow

interface SubscriptionDetailsRepository {
    fun observeDetails(id: SubscriptionId): Flow<SubscriptionDetails?>
    fun observeAllDetails(): Flow<List<SubscriptionDetails>>
}
