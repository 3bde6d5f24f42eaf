package sk.o2.complex

import app.cash.sqldelight.ColumnAdapter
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
    class Adapter(val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>)
}

/**
 * Row of the pendingSync query.
 */
data class PendingSync(val pendingSync: Boolean?)

/**
 * Row of the syncTimestamp query.
 */
data class SyncTimestamp(val syncTimestamp: Long?)
