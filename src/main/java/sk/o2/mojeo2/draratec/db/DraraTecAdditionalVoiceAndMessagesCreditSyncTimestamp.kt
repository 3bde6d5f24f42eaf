/*
 * One sync-state row; the adapter encodes the subscriber ID as a string for its column.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.subscriber.SubscriberId

data class DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp(
    val syncTimestamp: Long,
    val isPendingSync: Boolean?,
    val subscriberId: SubscriberId?
) {
    class Adapter(
        val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
    )
}
