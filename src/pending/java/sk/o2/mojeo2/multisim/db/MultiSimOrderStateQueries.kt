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

  fun getOrderState(subscriberId: SubscriberId):Query<*> {
    val mapper = GetOrderStateMapper.instance
    return GetOrderStateQuery<GetOrderState>(subscriberId, QueryCallback(this))
  }

  inner class GetOrderStateQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: QueryCallback
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 returns at most one state per subscriber. The single bound parameter is the
     * subscriber id.
     */
    override fun <R> execute(function: (SqlCursor) -> QueryResult<R>):QueryResult<R> = driver.executeQuery(-1528038427, """SELECT state FROM multiSimOrderState WHERE subscriberId=? LIMIT 1""", function,
        1, QueryCallback(this@MultiSimOrderStateQueries, this, 1))

    /**
     * Listeners attach to the multiSimOrderState table, so writes to it re-run this query.
     */
    override fun d(listener: app.cash.sqldelight.coroutines.a_2):Unit = driver.k2("multiSimOrderState", listener = listener)

    override fun e(listener: Query.Listener):Unit = driver.Z0("multiSimOrderState", listener = listener)

    override fun toString():String = "MultiSimOrderState.sq:getOrderState"
  }
}
