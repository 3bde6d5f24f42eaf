/*
 * SQLDelight database that wraps one SqlDriver in a transacter and hands that driver, with each
 * table's column adapter, to CustomerQueries and UserQueries. The nested Schema reports version 1,
 * creates the customer table, and treats migration as doing nothing.
 */
package sk.o2.customer.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.customer.AppDatabase
import sk.o2.customer.db.Customer
import sk.o2.customer.db.CustomerQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  customerAdapter: Customer.Adapter,
  userAdapter: User.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * The query objects and the transacter share one driver, so statements they run go through the
   * same connection that transactions on this database use.
   */
  public override val customerQueries: CustomerQueries = CustomerQueries(driver, customerAdapter)

  public override val userQueries: UserQueries = UserQueries(driver, userAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    // Runs one CREATE TABLE with a null identifier, so the statement gets no cache key, and with
    // zero bound parameters.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The columns are the ones CustomerQueries reads and writes; segment is null for a customer
      // without one.
      driver.execute(null, """
          |CREATE TABLE customer (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    segment TEXT,
          |    hasMultipleSubscribers INTEGER NOT NULL,
          |    userId TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Performs no work for any old and new version pair and does not invoke the AfterVersion
    // callbacks.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
