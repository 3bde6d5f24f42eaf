/*
 * Stores cashback transactions per subscriberId in bundlingCashbackTransaction, each as one
 * encoded string plus an ordering timestamp. Both reads select only that string column and return
 * decoded CashbackTransaction objects directly, with no row type. Each read is an inner Query
 * class that keeps its parameters and listens on the table. Insert, update and delete each change
 * rows matched by their arguments, then notify listeners on bundlingCashbackTransaction.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling.CashbackTransaction
import sk.o2.subscriber.SubscriberId

public class BundlingCashbackTransactionQueries(
  driver: SqlDriver,
  internal val adapter: BundlingCashbackTransaction.Adapter,
) : TransacterImpl(driver) {
  /**
   * Decodes column 0 with cashbackTransactionAdapter. A NULL there throws at the !!, even though
   * the row class allows null.
   */
  public fun cashbackTransactions(subscriberId: SubscriberId?): Query<CashbackTransaction> =
      CashbackTransactionsQuery(subscriberId) { cursor ->
    adapter.cashbackTransactionAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Yields at most one transaction because of LIMIT 1; when nothing matches, the query returns no
   * rows.
   */
  public fun cashbackTransactionById(id: CashbackTransaction.Id, subscriberId: SubscriberId?):
      Query<CashbackTransaction> = CashbackTransactionByIdQuery(id, subscriberId) { cursor ->
    adapter.cashbackTransactionAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Takes a non-null transaction, so rows written here always fill the column that both reads
   * decode with !!.
   */
  public fun insertCashbackTransaction(
    id: CashbackTransaction.Id,
    cashbackTransaction: CashbackTransaction,
    orderingTimestamp: Long,
    subscriberId: SubscriberId?,
  ) {
    driver.execute(1305878750, """
        |INSERT INTO bundlingCashbackTransaction(id, cashbackTransaction, orderingTimestamp, subscriberId) VALUES (?,?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, adapter.cashbackTransactionAdapter.encode(cashbackTransaction))
          bindLong(2, orderingTimestamp)
          bindString(3, subscriberId?.let { adapter.subscriberIdAdapter.encode(it) })
        }
    notifyQueries(1305878750) { emit ->
      emit("bundlingCashbackTransaction")
    }
  }

  /**
   * Replaces the stored transaction and its timestamp on the row matching both id and
   * subscriberId. Changing orderingTimestamp moves that row within the newest-first list of
   * cashbackTransactions.
   */
  public fun updateCashbackTransaction(
    cashbackTransaction: CashbackTransaction,
    orderingTimestamp: Long,
    id: CashbackTransaction.Id,
    subscriberId: SubscriberId?,
  ) {
    driver.execute(-1949019954, """
        |UPDATE bundlingCashbackTransaction SET cashbackTransaction=?, orderingTimestamp=? WHERE id=? AND subscriberId=?
        """.trimMargin(), 4) {
          bindString(0, adapter.cashbackTransactionAdapter.encode(cashbackTransaction))
          bindLong(1, orderingTimestamp)
          bindString(2, adapter.idAdapter.encode(id))
          bindString(3, subscriberId?.let { adapter.subscriberIdAdapter.encode(it) })
        }
    notifyQueries(-1949019954) { emit ->
      emit("bundlingCashbackTransaction")
    }
  }

  /**
   * Removes a row only if both id and subscriberId match. The notification below fires either way.
   */
  public fun deleteCashbackTransaction(id: CashbackTransaction.Id, subscriberId: SubscriberId?) {
    driver.execute(1546765484, """
        |DELETE FROM bundlingCashbackTransaction WHERE id=? AND subscriberId=?
        """.trimMargin(), 2) {
          bindString(0, adapter.idAdapter.encode(id))
          bindString(1, subscriberId?.let { adapter.subscriberIdAdapter.encode(it) })
        }
    notifyQueries(1546765484) { emit ->
      emit("bundlingCashbackTransaction")
    }
  }

  /**
   * Keeps subscriberId so that every execution binds the same filter.
   */
  private inner class CashbackTransactionsQuery<out T : Any>(
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundlingCashbackTransaction", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundlingCashbackTransaction", listener = listener)
    }

    /**
     * Sorted by orderingTimestamp in descending order, so the largest comes first: rows at 300,
     * 100 and 200 are returned as 300, 200, 100.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1627246780, """
    |SELECT cashbackTransaction
    |FROM bundlingCashbackTransaction
    |WHERE subscriberId=? ORDER BY orderingTimestamp DESC
    """.trimMargin(), mapper, 1) {
      bindString(0, subscriberId?.let{ adapter.subscriberIdAdapter.encode(it) })
    }

    override fun toString(): String = "BundlingCashbackTransaction.sq:cashbackTransactions"
  }

  private inner class CashbackTransactionByIdQuery<out T : Any>(
    public val id: CashbackTransaction.Id,
    public val subscriberId: SubscriberId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundlingCashbackTransaction", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundlingCashbackTransaction", listener = listener)
    }

    /**
     * id and subscriberId together select the row. With LIMIT 1 and no ORDER BY, only one row is
     * read if several match, and which one is left to the database.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(11611913, """
    |SELECT cashbackTransaction
    |FROM bundlingCashbackTransaction
    |WHERE id=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, adapter.idAdapter.encode(id))
      bindString(1, subscriberId?.let{ adapter.subscriberIdAdapter.encode(it) })
    }

    override fun toString(): String = "BundlingCashbackTransaction.sq:cashbackTransactionById"
  }
}
