/*
 * Runs the customer table's select, update and insert statements through a SqlDriver, converting
 * ids and segment with the adapters from Customer.Adapter. The select builds a Query that reads
 * each cursor row by column position and passes the values to a caller-supplied mapper. Update and
 * insert bind their parameters in placeholder order, then notify the customer table so that live
 * Query observers re-run. Each statement uses one fixed integer identifier in both its execute and
 * its notifyQueries call.
 */
package sk.o2.customer.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import sk.o2.customer.CustomerId
import sk.o2.customer.CustomerSegment
import sk.o2.user.UserId

public class CustomerQueries(
  driver: SqlDriver,
  internal val customerAdapter: Customer.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads the columns in table order: id, segment, hasMultipleSubscribers, userId.
   */
  public fun <T : Any> customer(mapper: (
    id: CustomerId,
    segment: CustomerSegment?,
    hasMultipleSubscribers: Boolean,
    userId: UserId,
  ) -> T): Query<T> = Query(-1_180_512_227, arrayOf("customer"), driver, "Customer.sq", "customer",
      "SELECT id, segment, hasMultipleSubscribers, userId FROM customer") { cursor ->
    mapper(
      customerAdapter.idAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { customerAdapter.segmentAdapter.decode(it) },
      cursor.getBoolean(2)!!,
      customerAdapter.userIdAdapter.decode(cursor.getString(3)!!)
    )
  }

  /**
   * Returns the number of changed rows, 0 when no customer has this id.
   */
  public fun updateCustomer(
    segment: CustomerSegment?,
    hasMultipleSubscribers: Boolean,
    id: CustomerId,
  ): QueryResult<Long> {
    // The trailing 3 is the parameter count, which must match the three placeholders and bind
    // indexes 0 to 2.
    val result = driver.execute(1_332_062_846,
        "UPDATE customer SET segment=?, hasMultipleSubscribers=? WHERE id=?", 3) {
          // A null segment binds SQL NULL, and the select reads that back as null through
          // getString(1)?.let.
          bindString(0, segment?.let { customerAdapter.segmentAdapter.encode(it) })
          bindBoolean(1, hasMultipleSubscribers)
          bindString(2, customerAdapter.idAdapter.encode(id))
        }
    // Notification follows execute unconditionally, so observers re-query even when zero rows
    // matched the id.
    notifyQueries(1_332_062_846) { emit ->
      emit("customer")
    }
    return result
  }

  public fun insertCustomer(
    id: CustomerId,
    segment: CustomerSegment?,
    hasMultipleSubscribers: Boolean,
    userId: UserId,
  ) {
    // trimMargin strips the leading pipes before the SQL reaches the driver, and the 4 must equal
    // the number of placeholders.
    driver.execute(-1_948_112_310, """
        |INSERT INTO customer(id, segment, hasMultipleSubscribers, userId)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, customerAdapter.idAdapter.encode(id))
          bindString(1, segment?.let { customerAdapter.segmentAdapter.encode(it) })
          bindBoolean(2, hasMultipleSubscribers)
          bindString(3, customerAdapter.userIdAdapter.encode(userId))
        }
    // Unlike updateCustomer, this method discards the row count returned by execute.
    notifyQueries(-1_948_112_310) { emit ->
      emit("customer")
    }
  }
}
