package sk.o2.mojeo2.usergroups.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

// Binds a timestamp and the encoded subscriber id as statement parameters.
class SyncTimestampBinder(
  val `value`: Long,
  private val queries: UserGroupSyncTimestampQueries,
  private val subscriberId: SubscriberId,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * Index 0 takes the timestamp and index 1 the subscriber id, so the SQL placeholders must follow
   * that order.
   */
  override fun invoke(it: SqlPreparedStatement) {
    it.bindLong(0, this.value)
    it.bindString(1, queries.adapter.subscriberIdAdapter.encode(subscriberId))
  }
}
