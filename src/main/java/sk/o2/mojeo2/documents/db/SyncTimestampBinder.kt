/*
 * Binds a possibly null timestamp at index 0 and the adapter-encoded subscriber id at index 1 of a
 * prepared statement.
 */
package sk.o2.mojeo2.documents.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

internal class SyncTimestampBinder(
    val timestamp: Long?,
    val `queries`: DocumentSyncTimestampQueries,
    val subscriberId: SubscriberId,
    val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    val row = value as SqlPreparedStatement
    // Both branches bind the same values in the same order, so every kind value produces the same
    // binding.
    when (kind) {
      0 -> {
        row.bindLong(0, timestamp)
        row.bindString(1, queries.documentSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
      }
      else -> {
        row.bindLong(0, timestamp)
        row.bindString(1, queries.documentSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
      }
    }
  }
}
