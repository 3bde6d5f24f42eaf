/*
 * Stores, observes and loads a subscriber's TotalUsage, with null meaning that no totals are
 * stored.
 */
package sk.o2.mojeo2.usage

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

public interface TotalUsageDao {
    public fun save(
        totalUsage: TotalUsage?,
        subscriberId: SubscriberId,
    )

    public fun observeTotalUsage(subscriberId: SubscriberId): Flow<TotalUsage?>

    public fun loadTotalUsage(subscriberId: SubscriberId): TotalUsage?
}
