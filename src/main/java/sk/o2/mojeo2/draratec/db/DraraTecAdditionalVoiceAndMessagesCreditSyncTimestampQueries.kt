/*
 * Keeps per-subscriber credit sync bookkeeping in the sync timestamp table. insertOrIgnore seeds a
 * row, updateSyncTimestamp and setPendingSync change it, and two queries read its columns back.
 * Every write notifies listeners on that table name, which both queries register on, so observers
 * re-run after any change. The updates only touch rows that already exist, so a row must be seeded
 * first: setPendingSync does this itself, but updateSyncTimestamp does not.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

/**
 * One row per subscriber: when the credit was last synced and whether a sync waits for the sync
 * conditions.
 */
class DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(
  driver: SqlDriver,
  private val adapter: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.Adapter,
) : TransacterImpl(driver) {

  /**
   * The timestamp column is asserted non-null; with no row for the subscriber the query yields no
   * result.
   */
  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> = SyncTimestampQuery(subscriberId) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Reads the nullable flag from column 0 and wraps it, keeping a NULL column as a null inside
   * IsPendingSync.
   */
  public fun isPendingSync(subscriberId: SubscriberId): Query<IsPendingSync> = IsPendingSyncQuery(subscriberId) { cursor ->
    IsPendingSync(cursor.getBoolean(0))
  }

  /**
   * Creates the subscriber's row with time 0 and no pending sync, unless it exists.
   */
  public fun insertOrIgnore(subscriberId: SubscriberId) {
    // The literal values seed syncTimestamp as 0 and isPendingSync as false, so a fresh row reads
    // timestamp 0 and not pending.
    driver.execute(-1409118677, """
        |INSERT OR IGNORE INTO draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp(syncTimestamp, isPendingSync, subscriberId)
        |VALUES (0, 0, ?)
        """.trimMargin(), 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Notifies even when the insert was ignored and nothing changed.
    notifyQueries(-1409118677) { emit -> emit("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp") }
  }

  /**
   * Only an UPDATE: if insertOrIgnore has not created the row, nothing is written, yet listeners
   * are still notified.
   */
  public fun updateSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId) {
    driver.execute(-1409118678,
        "UPDATE draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp SET syncTimestamp=? WHERE subscriberId=?", 2) {
      bindLong(0, syncTimestamp)
      bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1409118678) { emit -> emit("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp") }
  }

  public fun setPendingSync(isPendingSync: Boolean, subscriberId: SubscriberId) {
    // Seeding and updating share one transaction, so the flag is stored even for a subscriber with
    // no row yet; that new row keeps syncTimestamp 0.
    transaction {
      insertOrIgnore(subscriberId)
      driver.execute(-1409118679,
          "UPDATE draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp SET isPendingSync=? WHERE subscriberId=?", 2) {
        bindBoolean(0, isPendingSync)
        bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
      }
    }
    // Fires after the transaction, on top of the notification insertOrIgnore issues inside it.
    notifyQueries(-1409118679) { emit -> emit("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp") }
  }

  /**
   * Both this query and IsPendingSyncQuery listen on the same table, so a change to either column
   * re-runs both.
   */
  private inner class SyncTimestampQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp", listener = listener)
    }

    /**
     * Binds the encoded subscriber ID and selects only the syncTimestamp column.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1409118676,
        """SELECT syncTimestamp FROM draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp WHERE subscriberId=?""",
        mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.sq:syncTimestamp"
  }

  private inner class IsPendingSyncQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp", listener = listener)
    }

    /**
     * Selects the nullable isPendingSync column and returns at most one row because of LIMIT 1.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-451366215,
        """SELECT isPendingSync FROM draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp WHERE subscriberId=? LIMIT 1""",
        mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.sq:isPendingSync"
  }
}

/**
 * Query's type parameter must be non-null, so this wrapper carries the nullable flag through it.
 */
data class IsPendingSync(val isPendingSync: Boolean?)
