/*
 * Storage access for subscription details: Flow reads by id or for all rows, an id lookup and a
 * bulk write.
 */
package sk.o2.mojeo2.subscription

import kotlinx.coroutines.flow.Flow

interface SubscriptionDetailsDao {
    fun observeById(id: SubscriptionId): Flow<SubscriptionDetails?>

    fun observeAll(): Flow<List<SubscriptionDetails>>
    fun getByIds(ids: List<SubscriptionId>): Set<SubscriptionId>

    fun insertAll(details: ArrayList<SubscriptionDetails>)
}
