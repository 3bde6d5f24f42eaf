package sk.o2.mojeo2.usergroups.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * isPendingSync is nullable, so a row can exist without a pending flag.
 */
data class UserGroupSyncTimestamp (
    val syncTimestamp: Long,
    val isPendingSync: Boolean?,
    val subscriberId: SubscriberId,
) {
    class Adapter(
        val idAdapter: IdColumnAdapter,
    )
}
