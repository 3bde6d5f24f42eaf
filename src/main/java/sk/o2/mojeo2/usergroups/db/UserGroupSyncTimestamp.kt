/*
 * Holds one row of userGroupSyncTimestamp, and its Adapter carries the column adapter that turns a
 * SubscriberId into the stored String.
 */
package sk.o2.mojeo2.usergroups.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.subscriber.SubscriberId

data class UserGroupSyncTimestamp (
    val syncTimestamp: Long,
    val isPendingSync: Boolean?,
    val subscriberId: SubscriberId,
) {
    class Adapter(
        val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
    )
}
