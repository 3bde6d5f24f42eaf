/*
 * Stores and observes a per-subscriber pending-setup flag in the draraTecInitialSetup table.
 * hasPendingSetup returns a HasPendingSetupQuery that binds the encoded subscriber id each time it
 * runs and registers listeners under the table name. upsertHasPendingSetup replaces the row and
 * then emits that same table name, so observers of the flag re-run after each write. Subscriber
 * ids go through the adapter's subscriberIdAdapter both when written and when matched.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class DraraTecInitialSetupQueries(
  driver: SqlDriver,
  val DraraTecInitialSetupAdapter: DraraTecInitialSetup.Adapter
) : TransacterImpl(driver) {

  /**
   * No row for the subscriber gives an empty result.
   */
  fun hasPendingSetup(subscriberId: SubscriberId): Query<Boolean> = HasPendingSetupQuery(subscriberId) { cursor ->
    cursor.getBoolean(0)!!
  }

  /**
   * The DELETE precedes the INSERT so the subscriber keeps a single row.
   */
  fun upsertHasPendingSetup(subscriberId: SubscriberId, hasPendingSetup: Boolean) {
    // Both statements run in one transaction, so a failed insert rolls back the delete and the old
    // row stays.
    transaction {
      driver.execute(1112094117, "DELETE FROM draraTecInitialSetup WHERE subscriberId=?", 1) {
        bindString(0, DraraTecInitialSetupAdapter.subscriberIdAdapter.encode(subscriberId))
      }
      driver.execute(1112094118, """
          |INSERT INTO draraTecInitialSetup(hasPendingSetup, subscriberId)
          |VALUES (?, ?)
          """.trimMargin(), 2) {
        bindBoolean(0, hasPendingSetup)
        bindString(1, DraraTecInitialSetupAdapter.subscriberIdAdapter.encode(subscriberId))
      }
    }
    // Runs after the transaction block. The emitted name must equal the one HasPendingSetupQuery
    // listens on, or observers would not refresh.
    notifyQueries(1112094118) { emit -> emit("draraTecInitialSetup") }
  }

  inner class HasPendingSetupQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("draraTecInitialSetup", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecInitialSetup", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1112094116, """
      |SELECT hasPendingSetup
      |FROM draraTecInitialSetup WHERE subscriberId=?
      """.trimMargin(), mapper, 1) {
      bindString(0, DraraTecInitialSetupAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecInitialSetup.sq:hasPendingSetup"
  }
}
