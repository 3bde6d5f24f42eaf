package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

/**
 * Queries on draraTecInitialSetup. Subscriber ids go through the adapter's subscriberIdAdapter when
 * bound and when read.
 */
class DraraTecInitialSetupQueries(
  driver: SqlDriver,
  val DraraTecInitialSetupAdapter: DraraTecInitialSetup.Adapter
) : TransacterImpl(driver) {
  /**
   * Only a stored 1 reads as true, and any other number is false. A null column throws from the
   * non-null assertion.
   */
  fun hasPendingSetup(subscriberId: SubscriberId): Query<Boolean> = HasPendingSetupQuery(subscriberId)
    { cursor ->
    cursor.getLong(0)!! == 1L
  }

  inner class HasPendingSetupQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      // Listeners are keyed by table name, so any write that notifies draraTecInitialSetup re-runs
      // this query.
      driver.addListener("draraTecInitialSetup", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("draraTecInitialSetup", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 1139931152,
      sql =
          """
      |SELECT hasPendingSetup
      |FROM draraTecInitialSetup WHERE subscriberId=?
      """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      bindString(0, DraraTecInitialSetupAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecInitialSetup.sq:hasPendingSetup"
  }
}
