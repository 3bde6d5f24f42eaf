/*
 * Reads and writes rows of the bundling2InvoiceEvdeRa SQL table through a SqlDriver, keyed by a
 * member id and subscriber id pair, each row holding a visibility flag and an optional
 * InvoiceEvdeRa value. Ids and the value are encoded to strings by the adapters in
 * Bundling2InvoiceEvdeRa.Adapter on the way in, and decoded on the way out. Each read returns a
 * Query that registers its listener under the key "bundling2InvoiceFinDoc". Each write calls
 * notifyQueries with that same key after its statement runs, so live queries re-execute after any
 * insert, update or delete made here.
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
 * TransacterImpl supplies the driver and the notifyQueries call that every write below uses.
 */
class Bundling2InvoiceEvdeRaQueries(
  driver: SqlDriver,
  private val invoiceEvdeRaAdapter: Bundling2InvoiceEvdeRa.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column 0 is read with !!, so a NULL isVisibilityApproved throws. A NULL invoiceEvdeRa reaches
   * the mapper as null, and the adapter is not called for it.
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
   * Because the SQL has LIMIT 1, this yields at most one InvoiceEvdeRaByMemberId for the id pair.
   */
  public fun invoiceEvdeRaByMemberId(memberId: SubscriberId, subscriberId: SubscriberId): Query<InvoiceEvdeRaByMemberId> =
      invoiceEvdeRaByMemberId(memberId, subscriberId) { isVisibilityApproved, invoiceEvdeRa ->
    InvoiceEvdeRaByMemberId(
      isVisibilityApproved,
      invoiceEvdeRa
    )
  }

  /**
   * Returns one row per member stored under the subscriber. The memberId column is asserted
   * non-null before memberIdAdapter decodes it.
   */
  public fun <T : Any> allInvoiceFinDocs(subscriberId: SubscriberId,
      mapper: (
    memberId: SubscriberId,
    isVisibilityApproved: Boolean,
    invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
  ) -> T): Query<T> = AllInvoiceFinDocsQuery(subscriberId) { cursor ->
    mapper(
      cursor.getString(0)!!.let { invoiceEvdeRaAdapter.memberIdAdapter.decode(it) },
      cursor.getBoolean(1)!!,
      cursor.getString(2)?.let { invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.decode(it) }
    )
  }

  public fun allInvoiceFinDocs(subscriberId: SubscriberId): Query<AllInvoiceFinDocs> = allInvoiceFinDocs(subscriberId) {
      memberId, isVisibilityApproved, invoiceEvdeRa ->
    AllInvoiceFinDocs(
      memberId,
      isVisibilityApproved,
      invoiceEvdeRa
    )
  }

  /**
   * Bind indexes follow the SQL column list (memberId, isVisibilityApproved, invoiceEvdeRa,
   * subscriberId), not this function's parameter order, so the two must be kept in step.
   */
  public fun insertInvoiceEvdeRa(
    invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
    isVisibilityApproved: Boolean,
  ): Unit {
    driver.execute(-1976852762, """
        |INSERT INTO bundling2InvoiceEvdeRa(memberId, isVisibilityApproved, invoiceEvdeRa, subscriberId) VALUES (?,?, ?, ?)
        """.trimMargin(), 4) {
      bindString(0, invoiceEvdeRaAdapter.memberIdAdapter.encode(memberId))
      bindBoolean(1, isVisibilityApproved)
      bindString(2, invoiceEvdeRa?.let { invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.encode(it) })
      bindString(3, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Runs only after the insert returns; emitting the table name re-runs every query listening on
    // "bundling2InvoiceEvdeRa", including both queries of this class.
    notifyQueries(-1976852762) { emit ->
      emit("bundling2InvoiceFinDoc")
    }
  }

  /**
   * Changes only the flag and the value. If no row matches both ids, the table is left unchanged,
   * but listeners are still notified.
   */
  public fun updateInvoiceEvdeRa(
    invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
    isVisibilityApproved: Boolean,
  ): Unit {
    driver.execute(-288849194, """
        |UPDATE bundling2InvoiceEvdeRa SET isVisibilityApproved=?, invoiceEvdeRa=? WHERE memberId=? AND subscriberId=?
        """.trimMargin(), 4) {
      bindBoolean(0, isVisibilityApproved)
      bindString(1, invoiceEvdeRa?.let { invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.encode(it) })
      bindString(2, invoiceEvdeRaAdapter.memberIdAdapter.encode(memberId))
      bindString(3, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-288849194) { emit ->
      emit("bundling2InvoiceFinDoc")
    }
  }

  /**
   * Removes only the row for this member under this subscriber. Rows for other members stay.
   */
  public fun deleteInvoiceEvdeRa(memberId: SubscriberId, subscriberId: SubscriberId): Unit {
    driver.execute(-540429004, """DELETE FROM bundling2InvoiceEvdeRa WHERE memberId=? AND subscriberId=?""", 2) {
      bindString(0, invoiceEvdeRaAdapter.memberIdAdapter.encode(memberId))
      bindString(1, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-540429004) { emit ->
      emit("bundling2InvoiceFinDoc")
    }
  }

  /**
   * Removes every row of the subscriber, whatever the member. For example, a subscriber with three
   * member rows loses all three.
   */
  public fun deleteInvoiceFinDocs(subscriberId: SubscriberId): Unit {
    driver.execute(426570175, """DELETE FROM bundling2InvoiceEvdeRa WHERE subscriberId=?""", 1) {
      bindString(0, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(426570175) { emit ->
      emit("bundling2InvoiceFinDoc")
    }
  }

  /**
   * Keeps the bind arguments so that each re-execution after a notification reads current data for
   * the same id pair.
   */
  private inner class InvoiceEvdeRaByMemberIdQuery<out T : Any>(
    public val memberId: SubscriberId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundling2InvoiceFinDoc", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundling2InvoiceFinDoc", listener = listener)
    }

    /**
     * When several rows match, LIMIT 1 returns only one of them. The SQL has no ORDER BY, so which
     * one is not fixed.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-567853813, """
    |SELECT isVisibilityApproved, invoiceEvdeRa
    |FROM bundling2InvoiceEvdeRa
    |WHERE memberId=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindString(0, invoiceEvdeRaAdapter.memberIdAdapter.encode(memberId))
      bindString(1, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2InvoiceEvdeRa.sq:invoiceEvdeRaByMemberId"
  }

  /**
   * Uses the same listener key as the member query, so any write in this class re-runs it, even a
   * write for another subscriber.
   */
  private inner class AllInvoiceFinDocsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundling2InvoiceFinDoc", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundling2InvoiceFinDoc", listener = listener)
    }

    /**
     * The mapper is applied to each returned row, and a subscriber with no rows yields an empty
     * result.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-416838497, """
    |SELECT memberId, isVisibilityApproved, invoiceEvdeRa
    |FROM bundling2InvoiceEvdeRa
    |WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, invoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2InvoiceEvdeRa.sq:allInvoiceFinDocs"
  }
}
