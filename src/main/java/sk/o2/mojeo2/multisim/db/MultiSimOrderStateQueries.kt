/*
 * Stores each subscriber's order state in multiSimOrderState and exposes it as an observable
 * query. upsert and delete both notify the table, so a live getOrderState query runs again after
 * either one.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class MultiSimOrderStateQueries(
  driver: SqlDriver,
  val adapter: MultiSimOrderState.Adapter
) : TransacterImpl(driver) {

  /**
   * The state column is nullable. A NULL is passed to GetOrderState as null instead of being
   * decoded.
   */
  fun getOrderState(subscriberId: SubscriberId): Query<GetOrderState> =
    GetOrderStateQuery(subscriberId) { cursor ->
      GetOrderState(cursor.getString(0)?.let(adapter.state::decode))
    }

  fun upsert(state: sk.o2.mojeo2.multisim.MultiSim.OrderState?, subscriberId: SubscriberId) {
    // INSERT OR REPLACE removes any row that conflicts on a unique or primary key and then inserts
    // the new row, so writing twice for the same key leaves a single row.
    driver.execute(-1528038428, """INSERT OR REPLACE INTO multiSimOrderState(state, subscriberId) VALUES (?, ?)""", 2) {
      bindString(0, state?.let(adapter.state::encode))
      bindString(1, adapter.subscriberId.encode(subscriberId))
    }
    notifyQueries(-1528038428) { emit -> emit("multiSimOrderState") }
  }

  fun delete(subscriberId: SubscriberId) {
    driver.execute(-1528038429, """DELETE FROM multiSimOrderState WHERE subscriberId=?""", 1) {
      bindString(0, adapter.subscriberId.encode(subscriberId))
    }
    notifyQueries(-1528038429) { emit -> emit("multiSimOrderState") }
  }

  inner class GetOrderStateQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 returns at most one row, even if several rows match.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>):QueryResult<R> = driver.executeQuery(-1528038427, """SELECT state FROM multiSimOrderState WHERE subscriberId=? LIMIT 1""", mapper,
        1) {
      bindString(0, adapter.subscriberId.encode(subscriberId))
    }

    override fun addListener(listener: Query.Listener):Unit = driver.addListener("multiSimOrderState", listener = listener)

    override fun removeListener(listener: Query.Listener):Unit = driver.removeListener("multiSimOrderState", listener = listener)

    override fun toString():String = "MultiSimOrderState.sq:getOrderState"
  }
}
