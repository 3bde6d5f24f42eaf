/*
 * Row type of memberGetMemberSyncTimestamp: a subscriber's last sync time plus its ID adapter.
 */
package sk.o2.mojeo2.membergetmember.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

data class MemberGetMemberSyncTimestamp(
    val syncTimestamp: Long,
    val subscriberId: SubscriberId
) {
    class Adapter(
        val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    )
}
