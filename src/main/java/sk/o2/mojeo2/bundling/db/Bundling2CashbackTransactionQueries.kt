/*
 * Runs the SQL statements for the bundling2CashbackTransaction table, and every statement is
 * filtered by subscriber. Ids, subscriber ids and the transaction payload are turned into strings
 * through the supplied adapter before they are bound. Each write executes its statement and then
 * notifies listeners registered under the table name. Both query classes register under that same
 * name, so live queries from the read methods learn about every insert, update and delete. The
 * read methods only build Query objects, and their SELECT runs when the query is executed.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.subscriber.SubscriberId

public class Bundling2CashbackTransactionQueries(
  driver: SqlDriver,
  private val bundling2CashbackTransactionAdapter: Bundling2CashbackTransaction.Adapter,
) : TransacterImpl(driver) {
  public fun insertCashbackTransaction(
    orderingTimestamp: Long,
    id: String,
    cashbackTransaction: Bundling.CashbackTransaction,
    subscriberId: SubscriberId,
  ) {
    // The raw id is wrapped in Bundling.CashbackTransaction.Id before encoding, so the stored text
    // comes from the same idAdapter that the update, delete and select statements use to match it.
    // Bind indexes are zero-based and follow the column order in the SQL, not the order of the
    // parameters.
    driver.execute(1_003_853_926,
        "INSERT INTO bundling2CashbackTransaction(id, cashbackTransaction, orderingTimestamp, subscriberId) VALUES (?,?, ?, ?)",
        4) {
      bindString(0, bundling2CashbackTransactionAdapter.idAdapter.encode(Bundling.CashbackTransaction.Id(id)))
      bindString(1, bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.encode(cashbackTransaction))
      bindLong(2, orderingTimestamp)
      bindString(3, bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // The identifier matches the one passed to execute. Emitting the table name reaches every
    // listener added through addListener for this table.
    notifyQueries(1_003_853_926) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  /**
   * Column 0 is the only selected column. The !! means a row with a null payload throws instead of
   * decoding.
   */
  public fun cashbackTransactionById(id: String, subscriberId: SubscriberId): Query<Bundling.CashbackTransaction> = CashbackTransactionByIdQuery(id, subscriberId) { cursor ->
    bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.decode(cursor.getString(0)!!)
  }

  public fun cashbackTransactions(subscriberId: SubscriberId): Query<Bundling.CashbackTransaction> = CashbackTransactionsQuery(subscriberId) { cursor ->
    bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Only the payload and orderingTimestamp change. The row must match both id and subscriberId, so
   * a row with the same id under another subscriber stays untouched. If no row matches, nothing
   * changes, but listeners are still notified.
   */
  public fun updateCashbackTransaction(
    orderingTimestamp: Long,
    id: String,
    cashbackTransaction: Bundling.CashbackTransaction,
    subscriberId: SubscriberId,
  ) {
    driver.execute(2_043_922_518,
        "UPDATE bundling2CashbackTransaction SET cashbackTransaction=?, orderingTimestamp=? WHERE id=? AND subscriberId=?",
        4) {
      bindString(0, bundling2CashbackTransactionAdapter.cashbackTransactionAdapter.encode(cashbackTransaction))
      bindLong(1, orderingTimestamp)
      bindString(2, bundling2CashbackTransactionAdapter.idAdapter.encode(Bundling.CashbackTransaction.Id(id)))
      bindString(3, bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(2_043_922_518) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  /**
   * Removes every row of one subscriber in a single statement. Listeners are notified even when
   * the subscriber had no rows.
   */
  public fun deleteCashbackTransactions(subscriberId: SubscriberId) {
    driver.execute(-67_745_089, "DELETE FROM bundling2CashbackTransaction WHERE subscriberId=?", 1) {
      bindString(0, bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-67_745_089) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  public fun deleteCashbackTransaction(id: String, subscriberId: SubscriberId) {
    driver.execute(1_244_740_660, "DELETE FROM bundling2CashbackTransaction WHERE id=? AND subscriberId=?", 2) {
      bindString(0, bundling2CashbackTransactionAdapter.idAdapter.encode(Bundling.CashbackTransaction.Id(id)))
      bindString(1, bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1_244_740_660) { emit ->
      emit("bundling2CashbackTransaction")
    }
  }

  /**
   * Holds id and subscriberId so that each re-execution binds the same values.
   */
  private inner class CashbackTransactionByIdQuery<out T : Any>(
    public val id: String,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2CashbackTransaction", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2CashbackTransaction", listener = listener)
    }

    /**
     * LIMIT 1 caps the result at one row, so the query yields one transaction or none.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(297_330_833,
        """
    |SELECT cashbackTransaction
    |FROM bundling2CashbackTransaction
    |WHERE id=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, bundling2CashbackTransactionAdapter.idAdapter.encode(Bundling.CashbackTransaction.Id(id)))
      bindString(1, bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2CashbackTransaction.sq:cashbackTransactionById"
  }

  private inner class CashbackTransactionsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2CashbackTransaction", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2CashbackTransaction", listener = listener)
    }

    /**
     * Rows come newest first. For example, rows with orderingTimestamp 5 and 9 come back as 9 then
     * 5.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1_417_921_588,
        """
    |SELECT cashbackTransaction
    |FROM bundling2CashbackTransaction
    |WHERE subscriberId=? ORDER BY orderingTimestamp DESC
    """.trimMargin(), mapper, 1) {
      bindString(0, bundling2CashbackTransactionAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2CashbackTransaction.sq:cashbackTransactions"
  }
}
