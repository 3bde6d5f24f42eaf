/*
 * Reads and writes a per-subscriber sync timestamp and pending-sync flag in the
 * bundling2SyncTimestamp table, matching rows by subscriberId. Each write passes its SQL with a
 * fixed numeric identifier. It then calls notifyQueries with that same identifier and emits the
 * table name that both query classes list. Both query classes bind subscriberId as a string
 * through the adapter and select at most one row.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

public class Bundling2SyncTimestampQueries(
  driver: SqlDriver,
  public val adapter: Bundling2SyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * Returns the timestamp from the subscriber's row. The mapper asserts the column non-null with
   * !!, so a NULL value throws when it is read.
   */
  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> = SyncTimestampQuery(subscriberId)

  public fun pendingSync(subscriberId: SubscriberId): Query<PendingSync> =
      PendingSyncQuery(subscriberId) { cursor ->
    val pendingSync = cursor.getBoolean(0)
    PendingSync(
      pendingSync
    )
  }

  /**
   * The SQL names only syncTimestamp and subscriberId, so pendingSync is left to the column's
   * default.
   */
  public fun insertSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId) {
    driver.i0(1867050438,
        """INSERT INTO bundling2SyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)""") {
      bindLong(0, syncTimestamp)
      bindString(1, adapter.subscriberIdAdapter.b(subscriberId))
    }
    notifyQueries(1867050438) { emit ->
      emit("bundling2SyncTimestamp")
    }
  }

  /**
   * An UPDATE that matches no row changes nothing, so the subscriber's row has to be inserted
   * before this stores a value.
   */
  public fun updateSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId): QueryResult<Long>
      = driver.i0(-739913290,
      """UPDATE bundling2SyncTimestamp SET syncTimestamp=? WHERE subscriberId=?""") {
        bindLong(0, syncTimestamp)
        bindString(1, adapter.subscriberIdAdapter.b(subscriberId))
  }.also {
            notifyQueries(-739913290) { emit ->
              emit("bundling2SyncTimestamp")
            }
   }

  public fun setPendingSync(pendingSync: Boolean?, subscriberId: SubscriberId): QueryResult<Long> =
      driver.i0(1705710924,
              """UPDATE bundling2SyncTimestamp SET pendingSync=? WHERE subscriberId=?""") {
    // A null pendingSync is bound as it is, which writes NULL into the column.
    bindBoolean(0, pendingSync)
    bindString(1, adapter.subscriberIdAdapter.b(subscriberId))
  }.also { notifyQueries(1705710924) { emit ->
    emit("bundling2SyncTimestamp")
  }
  }

  public inner class SyncTimestampQuery(
    public val subscriberId: SubscriberId,
  ) : Query<Long>({ cursor -> cursor.getLong(0)!! }) {
    override fun e(listener: Query.Listener) {
      driver.M0(arrayOf("bundling2SyncTimestamp"), listener)
    }

    // The trailing 1 is the parameter count and matches the single subscriberId placeholder.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2127409409, """SELECT syncTimestamp FROM bundling2SyncTimestamp WHERE subscriberId=? LIMIT 1""", mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.b(subscriberId))
    }

    override fun d(listener: app.cash.sqldelight.coroutines.a_2) {
      driver.P1(arrayOf("bundling2SyncTimestamp"), listener)
    }

    override fun toString(): String = "Bundling2SyncTimestamp.sq:syncTimestamp"
  }

  /**
   * This class is generic over T so that pendingSync can supply its own cursor mapper, which is
   * handed straight to Query.
   */
  public inner class PendingSyncQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun e(listener: Query.Listener) {
      driver.M0(arrayOf("bundling2SyncTimestamp"), listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1523554326, """SELECT pendingSync FROM bundling2SyncTimestamp WHERE subscriberId=? LIMIT 1""",
        mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.b(subscriberId))
    }

    override fun d(listener: app.cash.sqldelight.coroutines.a_2) {
      driver.P1(arrayOf("bundling2SyncTimestamp"), listener)
    }

    override fun toString(): String = "Bundling2SyncTimestamp.sq:pendingSync"
  }
}
