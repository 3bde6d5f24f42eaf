/*
 * Reads and writes rows of the bundling2InvoiceEvdeRa table, each keyed by a member id and a
 * subscriber id and holding a visibility flag and an optional encoded InvoiceEvdeRa. The adapter
 * given at construction turns ids and InvoiceEvdeRa values into the strings bound to SQL, and
 * turns cursor strings back into them. The two select functions return Query objects whose
 * listeners register on the key "bundling2InvoiceFinDoc". Each of the four write functions runs
 * its statement and then emits that same key, so observers of either query re-execute after any
 * insert, update or delete.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.subscriber.SubscriberId

/**
 * Extends TransacterImpl so these writes can be grouped in a transaction; notifyQueries, used by
 * every write below, comes from that base.
 */
public class Bundling2InvoiceEvdeRaQueries(
  driver: SqlDriver,
  public val bundling2InvoiceEvdeRaAdapter: Bundling2InvoiceEvdeRa.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes follow the SELECT column order. A NULL memberId throws, and a NULL
   * invoiceEvdeRa reaches the mapper as null without being decoded.
   */
  public fun <T : Any> allInvoiceFinDocs(subscriberId: SubscriberId, mapper: (
    memberId: SubscriberId,
    isVisibilityApproved: Boolean,
    invoiceEvdeRa: Bundling2.InvoiceEvdeRa?,
  ) -> T): Query<T> = AllInvoiceFinDocsQuery(subscriberId) { cursor ->
    mapper(
      bundling2InvoiceEvdeRaAdapter.memberIdAdapter.decode(cursor.getString(0)!!),
      cursor.getBoolean(1)!!,
      cursor.getString(2)?.let { bundling2InvoiceEvdeRaAdapter.invoiceEvdeRaAdapter.decode(it) }
    )
  }

  /**
   * Packs each row into AllInvoiceFinDocs, one element per row with the given subscriberId; a
   * subscriber with no rows yields an empty result.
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
   * Cursor columns start at isVisibilityApproved because memberId is only a bound filter here and
   * is not selected; LIMIT 1 caps the result at one row even if the pair matches several.
   */
  public fun <T : Any> invoiceEvdeRaByMemberId(
    memberId: SubscriberId,
    subscriberId: SubscriberId,
    mapper: (isVisibilityApproved: Boolean, invoiceEvdeRa: Bundling2.InvoiceEvdeRa?) -> T,
  ): Query<T> = InvoiceEvdeRaByMemberIdQuery(memberId, subscriberId) { cursor ->
    mapper(
      cursor.getBoolean(0)!!,
      cursor.getString(1)?.let { bundling2InvoiceEvdeRaAdapter.invoiceEvdeRaAdapter.decode(it) }
    )
  }

  /**
   * Wraps the row in InvoiceEvdeRaByMemberId; a member and subscriber pair with no row produces no
   * result.
   */
  public fun invoiceEvdeRaByMemberId(memberId: SubscriberId, subscriberId: SubscriberId):
      Query<InvoiceEvdeRaByMemberId> = invoiceEvdeRaByMemberId(memberId, subscriberId) {
      isVisibilityApproved, invoiceEvdeRa ->
    InvoiceEvdeRaByMemberId(
      isVisibilityApproved,
      invoiceEvdeRa
    )
  }

  /**
   * Parameter order differs from column order: invoiceEvdeRa comes first here but is bound third,
   * following the SQL column list.
   */
  public fun insertInvoiceEvdeRa(
    invoiceEvdeRa: Bundling2.InvoiceEvdeRa?,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
    isVisibilityApproved: Boolean,
  ) {
    // Bind indexes are zero-based and follow the placeholder order in the SQL. A null
    // invoiceEvdeRa is stored as SQL NULL rather than encoded.
    driver.execute(33243748, """
        |INSERT INTO bundling2InvoiceEvdeRa(memberId, isVisibilityApproved, invoiceEvdeRa, subscriberId) VALUES (?,?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, bundling2InvoiceEvdeRaAdapter.memberIdAdapter.encode(memberId)!!)
          bindBoolean(1, isVisibilityApproved!!)
          bindString(2, invoiceEvdeRa?.let { bundling2InvoiceEvdeRaAdapter.invoiceEvdeRaAdapter.encode(it) })
          bindString(3, bundling2InvoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId)!!)
        }
    // Queries listen under the table name "bundling2InvoiceEvdeRa", so this emit makes observers
    // of both select queries re-run. The key passed here matches the one given to execute.
    notifyQueries(33243748, { emit -> emit("bundling2InvoiceFinDoc") })
  }

  /**
   * Only the flag and invoiceEvdeRa change, and memberId plus subscriberId pick the rows; if
   * nothing matches, no row changes but listeners are still notified.
   */
  public fun updateInvoiceEvdeRa(
    invoiceEvdeRa: Bundling2.InvoiceEvdeRa?,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
    isVisibilityApproved: Boolean,
  ) {
    driver.execute(1721247316, """
        |UPDATE bundling2InvoiceEvdeRa SET isVisibilityApproved=?, invoiceEvdeRa=? WHERE memberId=? AND subscriberId=?
        """.trimMargin(), 4) {
          // SET placeholders come before WHERE ones, so index 0 is the flag even though it is the
          // last parameter.
          bindBoolean(0, isVisibilityApproved!!)
          bindString(1, invoiceEvdeRa?.let { bundling2InvoiceEvdeRaAdapter.invoiceEvdeRaAdapter.encode(it) })
          bindString(2, bundling2InvoiceEvdeRaAdapter.memberIdAdapter.encode(memberId)!!)
          bindString(3, bundling2InvoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId)!!)
        }
    notifyQueries(1721247316, { emit -> emit("bundling2InvoiceFinDoc") })
  }

  /**
   * Removes one member's row for this subscriber, whereas deleteInvoiceFinDocs removes every
   * member's row for it.
   */
  public fun deleteInvoiceEvdeRa(memberId: SubscriberId, subscriberId: SubscriberId) {
    driver.execute(1469667506, """
        |DELETE FROM bundling2InvoiceEvdeRa WHERE memberId=? AND subscriberId=?
        """.trimMargin(), 2) {
          bindString(0, bundling2InvoiceEvdeRaAdapter.memberIdAdapter.encode(memberId)!!)
          bindString(1, bundling2InvoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId)!!)
        }
    notifyQueries(1469667506, { emit -> emit("bundling2InvoiceFinDoc") })
  }

  public fun deleteInvoiceFinDocs(subscriberId: SubscriberId) {
    // A single-line SQL string needs no trimMargin; for example, three member rows under one
    // subscriber all go in this one statement.
    driver.execute(-1684947455, """DELETE FROM bundling2InvoiceEvdeRa WHERE subscriberId=?""", 1) {
          bindString(0, bundling2InvoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId)!!)
        }
    notifyQueries(-1684947455, { emit -> emit("bundling2InvoiceFinDoc") })
  }

  /**
   * Keeps the bound subscriberId so that each re-run after a notification repeats the same SELECT
   * with the cursor-reading mapper from allInvoiceFinDocs.
   */
  public inner class AllInvoiceFinDocsQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Every write method in this class emits this key, so any of them wakes this listener.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2InvoiceFinDoc", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2InvoiceFinDoc", listener = listener)
    }

    /**
     * Runs on every execution with no caching, so each call reads the table again.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-723126371, """
    |SELECT memberId, isVisibilityApproved, invoiceEvdeRa
    |FROM bundling2InvoiceEvdeRa
    |WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, bundling2InvoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId)!!)
    }

    /**
     * The label names the .sq file and the query, and it is what shows when the Query is printed.
     */
    override fun toString(): String = "Bundling2InvoiceEvdeRa.sq:allInvoiceFinDocs"
  }

  /**
   * Uses the same listener key as AllInvoiceFinDocsQuery and also keeps memberId for its bound
   * filter.
   */
  public inner class InvoiceEvdeRaByMemberIdQuery<out T : Any>(
    public val memberId: SubscriberId,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2InvoiceFinDoc", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2InvoiceFinDoc", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-698551927, """
    |SELECT isVisibilityApproved, invoiceEvdeRa
    |FROM bundling2InvoiceEvdeRa
    |WHERE memberId=? AND subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 2) {
      // Index 0 binds memberId and index 1 binds subscriberId, in the order of the WHERE clause.
      bindString(0, bundling2InvoiceEvdeRaAdapter.memberIdAdapter.encode(memberId)!!)
      bindString(1, bundling2InvoiceEvdeRaAdapter.subscriberIdAdapter.encode(subscriberId)!!)
    }

    override fun toString(): String = "Bundling2InvoiceEvdeRa.sq:invoiceEvdeRaByMemberId"
  }
}
