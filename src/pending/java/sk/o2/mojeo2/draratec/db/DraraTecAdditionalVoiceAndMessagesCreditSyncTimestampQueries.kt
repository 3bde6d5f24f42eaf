package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(
  driver: SqlDriver,
  private val DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * syncTimestamp is force-unwrapped, so a NULL stored value throws.
   */
  public fun <T : Any> syncTimestamp(subscriberId: SubscriberId, mapper: (syncTimestamp: Long) -> T): Query<T> = SyncTimestampQuery(subscriberId) { cursor ->
    mapper(
      cursor.getLong(0)!!
    )
  }

  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> = syncTimestamp(subscriberId) { syncTimestamp ->
    syncTimestamp
  }

  /**
   * The column is nullable, so a row holding NULL still yields IsPendingSync(null), which differs
   * from having no row.
   */
  public fun <T : Any> isPendingSync(subscriberId: SubscriberId, mapper: (isPendingSync: Boolean?) -> T): Query<T> = IsPendingSyncQuery(subscriberId) { cursor ->
    mapper(
      cursor.getBoolean(0)
    )
  }

  public fun isPendingSync(subscriberId: SubscriberId): Query<IsPendingSync> = isPendingSync(subscriberId) { isPendingSync ->
    IsPendingSync(
      isPendingSync
    )
  }

  private inner class SyncTimestampQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Both queries listen on the same table, so any write to it re-runs each of them.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp", listener = listener)
    }

    /**
     * There is no LIMIT here, unlike isPendingSync, so every matching row is returned, and
     * executeAsOne throws if there is more than one.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1409118676,
        """SELECT syncTimestamp FROM draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp WHERE subscriberId=?""",
        mapper, 1) {
      // subscriberId is non-null here, so unlike the credit query a value is always bound.
      this.bindLong(0, DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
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

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-451366215,
        """SELECT isPendingSync FROM draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp WHERE subscriberId=? LIMIT 1""",
        mapper, 1) {
      this.bindLong(0, DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.sq:isPendingSync"
  }
}
