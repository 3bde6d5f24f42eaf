/*
 * Binds the two parameters of a sync-timestamp write for one subscriber: the timestamp at index 0
 * and the adapter-encoded subscriber id at 1. INSERT and UPSERT bind identically, so the kind does
 * not change what is bound.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

class SyncTimestampBinder(
  private val timestamp: Long,
  private val queries: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries,
  private val subscriberId: SubscriberId,
  private val kind: Kind
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    when (kind) {
      Kind.INSERT -> {
      statement.bindLong(0, timestamp)
      statement.bindString(1,
          queries.syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }
      Kind.UPSERT -> {
      statement.bindLong(0, timestamp)
      statement.bindString(1,
          queries.syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    }
  }

  enum class Kind {
    INSERT,
    UPSERT
  }
}
