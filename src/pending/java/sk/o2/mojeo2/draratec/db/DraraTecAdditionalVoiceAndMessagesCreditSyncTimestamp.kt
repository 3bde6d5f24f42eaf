package sk.o2.mojeo2.draratec.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * syncTimestamp is always set, while isPendingSync and subscriberId may be null.
 */
data class DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp(
    val syncTimestamp: Long,
    val isPendingSync: Boolean?,
    val subscriberId: SubscriberId?
) {
    class Adapter(
        val subscriberIdAdapter: IdColumnAdapter,
    )
}
