/*
 * Stores and reads one asset update timestamp string per subscriber in the
 * servicesAssetUpdateTimestamp table. insert writes with INSERT OR REPLACE and then notifies that
 * table. UpdateTimestampQuery registers its listeners under the same table name, so an observed
 * timestamp is read again after each insert.
 */
package sk.o2.services.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

public class ServicesAssetUpdateTimestampQueries(
  driver: SqlDriver,
  internal val ServicesAssetUpdateTimestampAdapter: ServicesAssetUpdateTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column 0 is read without !!, so a stored NULL timestamp reaches the mapper as null.
   */
  public fun <T : Any> updateTimestamp(id: SubscriberId?, mapper: (updateTimestamp: String?) -> T):
      Query<T> = UpdateTimestampQuery(id) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public fun updateTimestamp(id: SubscriberId?): Query<UpdateTimestamp> = updateTimestamp(id,
      ::UpdateTimestamp)

  /**
   * Stores the subscriber's asset update timestamp, replacing the earlier one.
   */
  public fun insert(updateTimestamp: String?, subscriberId: SubscriberId) {
    driver.execute(-1_873_203_524, """
    |INSERT OR REPLACE INTO servicesAssetUpdateTimestamp(updateTimestamp, subscriberId) VALUES (?, ?)
    """.trimMargin(), 2) {
      bindString(0, updateTimestamp)
      bindString(1, ServicesAssetUpdateTimestampAdapter.idAdapter.encode(subscriberId))
    }
    // The identifier matches the one given to execute, and only listeners of this table are
    // notified.
    notifyQueries(-1_873_203_524) { emit -> emit("servicesAssetUpdateTimestamp") }
  }

  public inner class UpdateTimestampQuery<out T : Any>(
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The statement has no LIMIT, so the result holds one row for each stored entry with this
     * subscriber id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1424232515, """SELECT updateTimestamp FROM servicesAssetUpdateTimestamp WHERE subscriberId=?""",
        mapper, 1) {
      bindString(0, subscriberId?.let { ServicesAssetUpdateTimestampAdapter.idAdapter.encode(it) })
    }

    /**
     * Registering under "servicesAssetUpdateTimestamp" links this query to the notification that
     * insert sends.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("servicesAssetUpdateTimestamp", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("servicesAssetUpdateTimestamp", listener = listener)
    }

    override fun toString(): String = "ServicesAssetUpdateTimestamp.sq:updateTimestamp"
  }
}
