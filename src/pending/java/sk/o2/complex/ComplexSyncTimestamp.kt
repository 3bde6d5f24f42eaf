package sk.o2.complex

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * One row per subscriber. syncTimestamp and pendingSync can be null; scheduledSyncTimestamp
 * cannot.
 */
data class ComplexSyncTimestamp(
    val syncTimestamp: Long?,
    val scheduledSyncTimestamp: Long,
    val pendingSync: Boolean?,
    val subscriberId: SubscriberId
) {
    class Adapter(val subscriberIdAdapter: IdColumnAdapter)
}
