/*
 * Stores and reads cashback transactions in the bundling2CashbackTransaction table, always scoped
 * to a subscriber. Each transaction is kept as one encoded text column through the adapter and
 * decoded on read, with id, subscriber id and an ordering timestamp stored beside it. Every write
 * runs its SQL through the driver and then notifies listeners under the table name. Both query
 * classes register under that same name, so a live query re-runs after any insert, update or
 * delete.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling2.Bundling2.CashbackTransaction
import sk.o2.subscriber.SubscriberId

public class Bundling2CashbackTransactionQueries(
  driver: SqlDriver,
  public val Bundling2CashbackTransactionAdapter: Bundling2CashbackTransaction.Adapter,
) : TransacterImpl(driver) {
  /**
   * Rows come back newest first by orderingTimestamp. The column is read with !!, so a NULL
   * cashbackTransaction value throws instead of being skipped.
   */
  public fun cashbackTransactions(subscriberId: SubscriberId): Query<CashbackTransaction> =
      CashbackTransactionsQuery(subscriberId) { cursor ->
    Bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * The id is wrapped in CashbackTransaction.Id before encoding, so it matches ids written by
   * insert. Because of LIMIT 1, the query yields at most one row.
   */
  public fun cashbackTransactionById(id: String, subscriberId: SubscriberId):
      Query<CashbackTransaction> = CashbackTransactionByIdQuery(id, subscriberId) { cursor ->
    Bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * The id goes through CashbackTransaction.Id and idAdapter, the same path that update, delete
   * and lookup use, so rows written here are found by them.
   */
  public fun insertCashbackTransaction(
    orderingTimestamp: Long,
    id: String,
    cashbackTransaction: CashbackTransaction,
    subscriberId: SubscriberId,
  ) {
    driver.execute(
        identifier = 1187376868,
        sql = """
    |INSERT INTO bundling2CashbackTransaction(id, cashbackTransaction, orderingTimestamp, subscriberId) VALUES (?,?, ?, ?)
    """.trimMargin(),
        parameters = 4
    ) {
      // Bind indices are zero-based and follow the column order of the INSERT list, not the order
      // of this method's parameters.
      bindString(0, Bundling2CashbackTransactionAdapter.idAdapter.encode(CashbackTransaction.Id(id)))
      bindString(1,
          Bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.encode(cashbackTransaction))
      bindLong(2, orderingTimestamp)
      bindString(3, Bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Notifying after execute lets active queries on this table re-run and see the new row.
    notifyQueries(1187376868) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  /**
   * Replaces the payload and timestamp of the row matching both id and subscriber. If no row
   * matches, nothing changes and no error is raised.
   */
  public fun updateCashbackTransaction(
    orderingTimestamp: Long,
    id: String,
    cashbackTransaction: CashbackTransaction,
    subscriberId: SubscriberId,
  ) {
    driver.execute(
        identifier = -2067521836,
        sql = """
    |UPDATE bundling2CashbackTransaction SET cashbackTransaction=?, orderingTimestamp=? WHERE id=? AND subscriberId=?
    """.trimMargin(),
        parameters = 4
    ) {
      // Binding order follows the placeholders: the two SET values first, then the two WHERE keys.
      bindString(0,
          Bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.encode(cashbackTransaction))
      bindLong(1, orderingTimestamp)
      bindString(2, Bundling2CashbackTransactionAdapter.idAdapter.encode(CashbackTransaction.Id(id)))
      bindString(3, Bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-2067521836) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  /**
   * Because the WHERE clause needs subscriberId as well as id, a transaction id paired with
   * another subscriber deletes nothing.
   */
  public fun deleteCashbackTransaction(id: String, subscriberId: SubscriberId) {
    driver.execute(
        identifier = 1428263602,
        sql = """
    |DELETE FROM bundling2CashbackTransaction WHERE id=? AND subscriberId=?
    """.trimMargin(),
        parameters = 2
    ) {
      bindString(0, Bundling2CashbackTransactionAdapter.idAdapter.encode(CashbackTransaction.Id(id)))
      bindString(1, Bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1428263602) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  /**
   * Removes every transaction of the subscriber in one statement. Listeners are notified even when
   * no row matched.
   */
  public fun deleteCashbackTransactions(subscriberId: SubscriberId) {
    driver.execute(
        identifier = 1326498817,
        sql = """DELETE FROM bundling2CashbackTransaction WHERE subscriberId=?""",
        parameters = 1
    ) {
      bindString(0, Bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1326498817) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  /**
   * Each execute binds this subscriberId anew, so a re-run after a table notification returns the
   * current rows for the same subscriber.
   */
  public inner class CashbackTransactionsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2CashbackTransaction", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2CashbackTransaction", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-969222410, """
    |SELECT cashbackTransaction
    |FROM bundling2CashbackTransaction
    |WHERE subscriberId=? ORDER BY orderingTimestamp DESC
    """.trimMargin(), mapper, 1) {
      bindString(0, Bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2CashbackTransaction.sq:cashbackTransactions"
  }

  /**
   * Holds transactionId and subscriberId, binding them in WHERE order on every execute, and
   * listens on the same table name as the list query.
   */
  public inner class CashbackTransactionByIdQuery<out T : Any>(
    public val transactionId: String,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2CashbackTransaction", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2CashbackTransaction", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(958973583, """
    |SELECT cashbackTransaction
    |FROM bundling2CashbackTransaction
    |WHERE id=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0,
          Bundling2CashbackTransactionAdapter.idAdapter.encode(CashbackTransaction.Id(transactionId)))
      bindString(1, Bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2CashbackTransaction.sq:cashbackTransactionById"
  }
}
