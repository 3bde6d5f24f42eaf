/*
 * Runs the SQL for the businessContact table through a SqlDriver, with two reads filtered by
 * customer and one insert-or-replace write. Each read is a Query subclass that runs its SELECT
 * when executed and listens on the businessContact table. The write notifies that table after
 * executing, so live reads run again after every insert. Customer ids are always bound as strings
 * produced by the customer id adapter.
 */
package sk.o2.mojeo2.businesscontact.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn

public class BusinessContactQueries(
  driver: SqlDriver,
  internal val adapter: BusinessContact.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads the sync time for one customer; LIMIT 1 means at most one row, so an unknown customer
   * gives no row rather than an error.
   */
  internal inner class SyncTimestampQuery<out T : Any>(
    public val customerId: CustomerId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      return driver.executeQuery(
        identifier = -36062846,
        sql = """SELECT syncTimestamp FROM businessContact WHERE customerId=? LIMIT 1""",
        mapper = mapper,
        parameters = 1
      ) {
        bindString(0, adapter.customerIdAdapter.encode(customerId))
      }
    }

    public override fun addListener(listener: Query.Listener) {
      driver.addListener("businessContact", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("businessContact", listener = listener)
    }

    public override fun toString(): String = "BusinessContact.sq:syncTimestamp"
  }

  /**
   * Uses the same customer filter as SyncTimestampQuery but selects the four contact columns, in
   * the order the mapper reads them by index.
   */
  internal inner class BusinessContactsQuery<out T : Any>(
    public val customerId: CustomerId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      return driver.executeQuery(
        identifier = 1474817548,
        sql = """SELECT name, email, msisdn, availability FROM businessContact WHERE customerId=? LIMIT 1""",
        mapper = mapper,
        parameters = 1
      ) {
        bindString(0, adapter.customerIdAdapter.encode(customerId))
      }
    }

    public override fun addListener(listener: Query.Listener) {
      driver.addListener("businessContact", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("businessContact", listener = listener)
    }

    public override fun toString(): String = "BusinessContact.sq:businessContacts"
  }

  public fun syncTimestamp(id: CustomerId): Query<Long> {
    // The !! throws if the stored timestamp is NULL.
    return SyncTimestampQuery(id) { cursor ->
      cursor.getLong(0)!!
    }
  }

  public fun <T : Any> businessContacts(
    id: CustomerId,
    mapper: (name: String, email: String?, msisdn: Msisdn?, availability: String?) -> T,
  ): Query<T> {
    // Indexes 0 to 3 follow the SELECT order. The !! on name makes a NULL name throw, and a stored
    // msisdn string is decoded back through msisdnAdapter.
    return BusinessContactsQuery(id) { cursor ->
      mapper(
        cursor.getString(0)!!,
        cursor.getString(1),
        cursor.getString(2)?.let { adapter.msisdnAdapter.decode(it) },
        cursor.getString(3)
      )
    }
  }

  /**
   * Overload that maps each row straight to the BusinessContacts data class.
   */
  public fun businessContacts(id: CustomerId): Query<BusinessContacts> = businessContacts(id, ::BusinessContacts)

  /**
   * Stores the customer's contact with the time of its sync, replacing any earlier row. The name
   * is required, as businessContacts reads it as non-null.
   */
  public fun insertOrReplace(
    name: String,
    email: String?,
    msisdn: Msisdn?,
    availability: String?,
    customerId: CustomerId,
    syncTimestamp: Long,
  ) {
    // Values are bound by zero-based index matching the column list, so reordering columns in the
    // SQL requires reordering these binds.
    driver.execute(-1205837226, """INSERT OR REPLACE INTO businessContact(name, email, msisdn, availability, customerId, syncTimestamp) VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindString(0, name)
      bindString(1, email)
      // A null msisdn is bound as NULL instead of being encoded.
      bindString(2, msisdn?.let { adapter.msisdnAdapter.encode(it) })
      bindString(3, availability)
      bindString(4, adapter.customerIdAdapter.encode(customerId))
      bindLong(5, syncTimestamp)
    }
    // Both read queries listen on businessContact, so this makes them emit fresh results.
    notifyQueries(-1205837226) { emit -> emit("businessContact") }
  }
}
