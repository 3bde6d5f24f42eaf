/*
 * Stores and observes each subscriber's last member-get-member sync time. syncTimestamp selects at
 * most one value for a subscriber. upsert writes that value with INSERT OR REPLACE and then
 * notifies the memberGetMemberSyncTimestamp table key. The query registers its listeners on that
 * key, so observed timestamps update after each write.
 */
package sk.o2.mojeo2.membergetmember.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.subscriber.SubscriberId

class MemberGetMemberSyncTimestampQueries internal constructor(driver: SqlDriver, internal val adapter: MemberGetMemberSyncTimestamp.Adapter) :
    TransacterImpl(driver) {
  /**
   * A subscriber with no row produces an empty result, which the caller sees as no value; a stored
   * timestamp column is asserted non-null.
   */
  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> = SyncTimestampQuery(subscriberId) { cursor ->
    cursor.getLong(0)!!
  }

  public fun upsert(subscriberId: SubscriberId, syncTimestamp: Long) {
    driver.execute(1074714462,
        "INSERT OR REPLACE INTO memberGetMemberSyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)", 2) {
      // The timestamp is bound first and the subscriber second, matching the column list rather
      // than the method's parameter order.
      bindLong(0, syncTimestamp)
      bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1074714462) { emit -> emit("memberGetMemberSyncTimestamp") }
  }

  internal inner class SyncTimestampQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("memberGetMemberSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("memberGetMemberSyncTimestamp", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1074714461,
        "SELECT syncTimestamp FROM memberGetMemberSyncTimestamp WHERE subscriberId=? LIMIT 1",
        mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "MemberGetMemberSyncTimestamp.sq:syncTimestamp"
  }
}
