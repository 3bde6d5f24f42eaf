package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

/**
 * Raw SQL over bundlingSyncTimestamp: both reads return observable queries that listen on the
 * table name, and both writes notify that name so the queries re-run.
 */
internal class BundlingSyncTimestampQueries(
  driver: SqlDriver,
  private val BundlingSyncTimestampAdapter: BundlingSyncTimestamp.Adapter,
) : TransacterImpl(driver) {

  /**
   * The Boolean stays nullable because the pendingSync column can hold null.
   */
  fun pendingSyncQuery(subscriberId: SubscriberId): Query<PendingSync> = PendingSyncQuery(subscriberId) { cursor ->
    PendingSync(cursor.getBoolean(0))
  }

  /**
   * The !! throws if a row exists but its syncTimestamp is null, while a missing row is left to
   * the caller.
   */
  fun syncTimestampQuery(subscriberId: SubscriberId): Query<Long> = SyncTimestampQuery(subscriberId) { cursor ->
    cursor.getLong(0)!!
  }

  fun acknowledgeSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId) {
    // If this conflicts with a uniqueness constraint, SQLite deletes the old row first, so
    // pendingSync is not carried over and takes its column default.
    driver.execute(
      identifier = null,
      sql = "INSERT OR REPLACE INTO bundlingSyncTimestamp (syncTimestamp, subscriberId) VALUES (?, ?)",
      parameters = 2,
      binders = {
        bindLong(0, syncTimestamp)
        bindString(1, BundlingSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
      }
    )
    // Wakes every listener registered for the table name, which is how both query classes below
    // learn of the new timestamp.
    driver.notifyListeners("bundlingSyncTimestamp")
  }

  fun syncPendingSync(pendingSync: Boolean?, subscriberId: SubscriberId) {
    // The same identifier is passed to notifyQueries below, and with no row for the subscriber
    // this UPDATE changes nothing.
    driver.execute(
      identifier = -475157036,
      sql = "UPDATE bundlingSyncTimestamp SET pendingSync=? WHERE subscriberId=?",
      parameters = 2,
      binders = {
        bindBoolean(0, pendingSync)
        bindString(1, BundlingSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
      }
    )
    // Emits the table name so that PendingSyncQuery and SyncTimestampQuery re-run.
    notifyQueries(-475157036) { emit ->
      emit("bundlingSyncTimestamp")
    }
  }

  /**
   * The subscriber id is bound again on every execute, and listeners are keyed by table name
   * rather than by subscriber, so any change to the table re-runs it.
   */
  inner class PendingSyncQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ): Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundlingSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundlingSyncTimestamp", listener = listener)
    }

    /**
     * LIMIT 1 lets at most one row reach the mapper, even if several rows share the subscriber id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      return driver.executeQuery(
        identifier = 324996238,
        sql = "SELECT pendingSync FROM bundlingSyncTimestamp WHERE subscriberId=? LIMIT 1",
        mapper = mapper,
        parameters = 1,
        binders = {
          bindString(
            0,
            BundlingSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId)
          )
        }
      )
    }

    override fun toString(): String = "BundlingSyncTimestamp.sq:pendingSync"
  }

  /**
   * Uses the same listener wiring as PendingSyncQuery but reads syncTimestamp.
   */
  inner class SyncTimestampQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ): Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundlingSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundlingSyncTimestamp", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      return driver.executeQuery(
        identifier = 1404470647,
        sql = "SELECT syncTimestamp FROM bundlingSyncTimestamp WHERE subscriberId=? LIMIT 1",
        mapper = mapper,
        parameters = 1,
        binders = {
          bindString(
            0,
            BundlingSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId)
          )
        }
      )
    }

    override fun toString(): String = "BundlingSyncTimestamp.sq:syncTimestamp"
  }
}
