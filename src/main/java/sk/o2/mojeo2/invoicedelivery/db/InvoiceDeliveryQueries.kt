/*
 * Typed access to the invoiceDelivery table on a SqlDriver, keyed by invoiceProfileId. Each of the
 * three read methods wraps a nested Query class that binds the profile id, runs a SELECT limited
 * to one row and decodes the columns through the shared InvoiceDelivery.Adapter. The two write
 * methods run a statement and then call notifyQueries for the invoiceDelivery table. That reaches
 * every query registered on the same table name through addListener, so observers of any read here
 * re-run after each write. The encode and decode sides of each adapter must stay paired for values
 * to round-trip.
 */
package sk.o2.mojeo2.invoicedelivery.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Status
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.invoicedelivery.model.InvoiceDelivery.Type
import sk.o2.msisdn.Msisdn

public class InvoiceDeliveryQueries(
  driver: SqlDriver,
  public val adapter: InvoiceDelivery.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column indexes 0 to 4 follow the SELECT list order in InvoiceDeliveriesQuery. Each column is
   * read with !!, so a NULL in the row throws instead of reaching mapper.
   */
  public fun <T : Any> invoiceDeliveries(invoiceProfileId: String, mapper: (
    type: Type,
    status: Status,
    invoiceProfileId: String,
    msisdns: List<Msisdn>,
    submitTimestamp: Long,
  ) -> T): Query<T> = InvoiceDeliveriesQuery(invoiceProfileId) { cursor ->
    mapper(
      adapter.typeAdapter.decode(cursor.getString(0)!!),
      adapter.statusAdapter.decode(cursor.getString(1)!!),
      cursor.getString(2)!!,
      adapter.msisdnsAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!
    )
  }

  /**
   * The mapper's parameter order matches the InvoiceDeliveries constructor, so the constructor
   * reference serves directly as the mapper.
   */
  public fun invoiceDeliveries(invoiceProfileId: String): Query<InvoiceDeliveries> =
      invoiceDeliveries(invoiceProfileId, ::InvoiceDeliveries)

  /**
   * When no row exists for the profile, the query yields no result, which is distinct from a
   * stored value of 0.
   */
  public fun syncTimestamp(invoiceProfileId: String): Query<Long> = SyncTimestampQuery(invoiceProfileId)
  {
    cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Reads the same single row as syncTimestamp but takes the submitTimestamp column instead.
   */
  public fun submitTimestamp(invoiceProfileId: String): Query<Long> = SubmitTimestampQuery(invoiceProfileId)
  {
    cursor ->
    cursor.getLong(0)!!
  }

  /**
   * One row per invoice profile; a second save for the profile replaces the first.
   */
  public fun insertOrUpdate(
    type: Type,
    status: Status,
    syncTimestamp: Long,
    submitTimestamp: Long,
    invoiceProfileId: String,
    msisdns: List<Msisdn>,
    customerId: CustomerId,
  ) {
    // Bind indexes follow the SQL column list, not the parameter order. For example,
    // invoiceProfileId is the fifth parameter but the last column, so it is bound at 6, and
    // customerId is bound at 5. Moving a column in the SQL needs a matching change here.
    driver.execute(-1289273051, """
        |INSERT OR REPLACE INTO invoiceDelivery(type, status, syncTimestamp, submitTimestamp, msisdns, customerId, invoiceProfileId)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
      bindString(0, adapter.typeAdapter.encode(type))
      bindString(1, adapter.statusAdapter.encode(status))
      bindLong(2, syncTimestamp)
      bindLong(3, submitTimestamp)
      // msisdnsAdapter turns the whole list into one string stored in a single column, and
      // decoding in invoiceDeliveries reverses it.
      bindString(4, adapter.msisdnsAdapter.encode(msisdns))
      bindString(5, adapter.customerIdAdapter.encode(customerId))
      bindString(6, invoiceProfileId)
    }
    // Runs after the statement and tells every listener on the invoiceDelivery table, including
    // all three query classes below, to re-query, even when they watch a different profile.
    notifyQueries(-1289273051) { emit -> emit("invoiceDelivery") }
  }

  /**
   * Changes only an existing row. If no row has this invoiceProfileId, the UPDATE matches nothing
   * and creates nothing, yet listeners are still notified.
   */
  public fun updateSubmitTimestamp(submitTimestamp: Long, invoiceProfileId: String) {
    driver.execute(-1289273052, "UPDATE invoiceDelivery SET submitTimestamp = ? WHERE invoiceProfileId = ?", 2) {
      bindLong(0, submitTimestamp)
      bindString(1, invoiceProfileId)
    }
    notifyQueries(-1289273052) { emit -> emit("invoiceDelivery") }
  }

  /**
   * Keeps invoiceProfileId so that each execute binds it again. Listeners are registered per table
   * name, not per profile.
   */
  public inner class InvoiceDeliveriesQuery<out T : Any>(
    public val invoiceProfileId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("invoiceDelivery", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("invoiceDelivery", listener = listener)
    }

    /**
     * LIMIT 1 caps the result at one row, which matches the one-row-per-profile rule kept by
     * insertOrUpdate.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1289273050, """
    |SELECT type, status, invoiceProfileId, msisdns, submitTimestamp FROM invoiceDelivery WHERE invoiceProfileId=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, invoiceProfileId)
    }

    override fun toString(): String = "invoiceDelivery.sq:invoiceDeliveries"
  }

  /**
   * Same structure as InvoiceDeliveriesQuery; only the selected column, the query identifier and
   * the label differ.
   */
  public inner class SyncTimestampQuery<out T : Any>(
    public val invoiceProfileId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("invoiceDelivery", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("invoiceDelivery", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(150339266, """
    |SELECT syncTimestamp FROM invoiceDelivery WHERE invoiceProfileId=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, invoiceProfileId)
    }

    override fun toString(): String = "invoiceDelivery.sq:syncTimestamp"
  }

  public inner class SubmitTimestampQuery<out T : Any>(
    public val invoiceProfileId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("invoiceDelivery", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("invoiceDelivery", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1081520091, """
    |SELECT submitTimestamp FROM invoiceDelivery WHERE invoiceProfileId=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, invoiceProfileId)
    }

    /**
     * The label joins the source file name and the query name, and it shows when the query is
     * printed or logged.
     */
    override fun toString(): String = "invoiceDelivery.sq:submitTimestamp"
  }
}
