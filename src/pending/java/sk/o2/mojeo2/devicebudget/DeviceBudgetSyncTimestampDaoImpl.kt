package sk.o2.mojeo2.devicebudget

import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

/**
 * If the DB row doesn't exist, timestamp 0 (epoch 0) is assumed.
 */
class DeviceBudgetSyncTimestampDaoImpl(
    val queries: DeviceBudgetSyncTimestampQueries
) : DeviceBudgetSyncTimestampDao {
    /**
     * A missing row reads as 0 rather than null.
     */
    override fun getSyncTimestamp(subscriberId: SubscriberId):Long {
        return queries.selectSyncTimestamp(subscriberId)
                .executeAsOneOrNull()?.timestamp ?: 0
    }

    override fun saveSyncTimestamp(timestamp: Long, subscriberId: SubscriberId) {
        // The update and the changes() check run in one transaction, so the count reflects this
        // update. noEnclosing = false also allows the call to run inside a caller's transaction.
        queries.transaction(noEnclosing = false) {
            queries.updateSyncTimestamp(timestamp, subscriberId)
            // Insert the row when the update touched nothing
            if( queries.changes().executeAsOne() == 0L ){
                queries.insertSyncTimestamp(timestamp, subscriberId)
            }
        }
    }
}
