/*
 * Reads and writes per-member invoice rows keyed by the pair memberId and subscriberId. On the way
 * in, domain ids and documents become stored strings through the adapter, and on the way out they
 * are turned back. Each write runs one SQL statement and then notifies listeners under the table
 * name bundlingInvoiceEvdeRa. Both query classes register their listeners under that same name, so
 * a live query re-runs after any insert, update or delete. The query classes keep their arguments
 * and bind them again on every execute, so a re-run after a notification reads the same member and
 * subscriber.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.subscriber.SubscriberId

/**
 * Read access to the bundlingInvoiceEvdeRa table. Stored strings are turned back into domain
 * values through invoiceEvdeRaAdapter.
 */
public class BundlingInvoiceEvdeRaQueries(
  driver: SqlDriver,
  public val invoiceEvdeRaAdapter: BundlingInvoiceEvdeRa.Adapter,
) : TransacterImpl(driver) {
  /**
   * Looks up one member's row under a subscriber. isVisibilityApproved must be non-null in the row
   * or the !! throws, while a NULL invoiceEvdeRa column reaches the mapper as null.
   */
  public fun <T : Any> invoiceEvdeRaByMemberId(
    memberId: SubscriberId,
    subscriberId: SubscriberId,
    mapper: (isVisibilityApproved: Boolean, invoiceEvdeRa: Bundling.InvoiceEvdeRa?) -> T,
  ): Query<T> = InvoiceEvdeRaByMemberIdQuery(memberId, subscriberId) { cursor ->
    mapper(
      cursor.getBoolean(0)!!,
      cursor.getString(1)?.let { invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.decode(it) }
    )
  }

  /**
   * Returns every row for one subscriber, one per stored member, in whatever order the database
   * yields, since the SELECT has no ORDER BY. memberId must be non-null or the !! throws. It is
   * decoded with idAdapter, the same adapter every write uses to encode it, so changing one side
   * without the other breaks the round trip.
   */
  public fun <T : Any> allInvoiceFinDocs(subscriberId: SubscriberId, mapper: (
    memberId: SubscriberId,
    isVisibilityApproved: Boolean,
    invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
  ) -> T): Query<T> = AllInvoiceFinDocsQuery(subscriberId) { cursor ->
    mapper(
      invoiceEvdeRaAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getBoolean(1)!!,
      cursor.getString(2)?.let { invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.decode(it) }
    )
  }

  /**
   * Convenience overload that packs each row into AllInvoiceFinDocs, taking the values in the
   * column order memberId, isVisibilityApproved, invoiceEvdeRa.
   */
  public fun allInvoiceFinDocs(subscriberId: SubscriberId): Query<AllInvoiceFinDocs> =
      allInvoiceFinDocs(subscriberId) { memberId, isVisibilityApproved, invoiceEvdeRa ->
    AllInvoiceFinDocs(
      memberId,
      isVisibilityApproved,
      invoiceEvdeRa
    )
  }

  /**
   * Adds a row without checking whether one already exists for the same member and subscriber. A
   * null invoiceEvdeRa skips the adapter and is stored as SQL NULL, which invoiceEvdeRaByMemberId
   * later hands back as null.
   */
  public fun insertInvoiceEvdeRa(
    memberId: SubscriberId,
    isVisibilityApproved: Boolean,
    invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-971302050, """
        |INSERT INTO bundlingInvoiceEvdeRa(memberId, isVisibilityApproved, invoiceEvdeRa, subscriberId) VALUES (?,?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, invoiceEvdeRaAdapter.idAdapter.encode(memberId))
          bindBoolean(1, isVisibilityApproved)
          bindString(2, invoiceEvdeRa?.let { invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.encode(it) })
          bindString(3, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(-971302050) { emit ->
      emit("bundlingInvoiceEvdeRa")
    }
  }

  /**
   * Parameters come in bind order: the two SET values at indexes 0 and 1, then the WHERE keys at 2
   * and 3. If no row matches the pair, nothing changes and no error is raised, yet listeners are
   * still notified.
   */
  public fun updateInvoiceEvdeRa(
    isVisibilityApproved: Boolean,
    invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(716701518, """
        |UPDATE bundlingInvoiceEvdeRa SET isVisibilityApproved=?, invoiceEvdeRa=? WHERE memberId=? AND subscriberId=?
        """.trimMargin(), 4) {
          bindBoolean(0, isVisibilityApproved)
          bindString(1, invoiceEvdeRa?.let { invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.encode(it) })
          bindString(2, invoiceEvdeRaAdapter.idAdapter.encode(memberId))
          bindString(3, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(716701518) { emit ->
      emit("bundlingInvoiceEvdeRa")
    }
  }

  /**
   * Removes the row for the pair. With no matching row it changes nothing, but listeners are still
   * notified.
   */
  public fun deleteInvoiceEvdeRa(memberId: SubscriberId, subscriberId: SubscriberId) {
    driver.execute(465121708, """
        |DELETE FROM bundlingInvoiceEvdeRa WHERE memberId=? AND subscriberId=?
        """.trimMargin(), 2) {
          bindString(0, invoiceEvdeRaAdapter.idAdapter.encode(memberId))
          bindString(1, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(465121708) { emit ->
      emit("bundlingInvoiceEvdeRa")
    }
  }

  /**
   * Query built by invoiceEvdeRaByMemberId; because of LIMIT 1, at most one row reaches the
   * mapper.
   */
  public inner class InvoiceEvdeRaByMemberIdQuery<out T : Any>(
    public val memberId: SubscriberId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        this@BundlingInvoiceEvdeRaQueries.driver.executeQuery(1687403907,
        """
    |SELECT isVisibilityApproved, invoiceEvdeRa
    |FROM bundlingInvoiceEvdeRa
    |WHERE memberId=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, invoiceEvdeRaAdapter.idAdapter.encode(memberId))
      bindString(1, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    /**
     * The listener is tied to the whole table, not to this row, so a write for any member wakes
     * this query.
     */
    override fun addListener(listener: Query.Listener) {
      this@BundlingInvoiceEvdeRaQueries.driver.addListener(*arrayOf("bundlingInvoiceEvdeRa"), listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      this@BundlingInvoiceEvdeRaQueries.driver.removeListener(*arrayOf("bundlingInvoiceEvdeRa"), listener = listener)
    }

    override fun toString(): String = "BundlingInvoiceEvdeRa.sq:invoiceEvdeRaByMemberId"
  }

  public inner class AllInvoiceFinDocsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        this@BundlingInvoiceEvdeRaQueries.driver.executeQuery(-683948265,
        """
    |SELECT memberId, isVisibilityApproved, invoiceEvdeRa
    |FROM bundlingInvoiceEvdeRa
    |WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun addListener(listener: Query.Listener) {
      this@BundlingInvoiceEvdeRaQueries.driver.addListener(*arrayOf("bundlingInvoiceEvdeRa"), listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      this@BundlingInvoiceEvdeRaQueries.driver.removeListener(*arrayOf("bundlingInvoiceEvdeRa"), listener = listener)
    }

    override fun toString(): String = "BundlingInvoiceEvdeRa.sq:allInvoiceFinDocs"
  }
}
