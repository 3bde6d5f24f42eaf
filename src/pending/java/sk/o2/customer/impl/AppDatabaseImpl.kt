package sk.o2.customer.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.customer.AppDatabase
import sk.o2.customer.db.CustomerQueries

private class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  public override val customerQueries: CustomerQueries = CustomerQueriesImpl(this, driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Migrate does nothing, so any schema change needs this version raised and a real migration.
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // There is no key or unique constraint on _id, so duplicate rows are accepted. isPaidByLimit
      // is 0 when an insert omits it.
      driver.execute(null, """
          |CREATE TABLE customer (
          |    _id TEXT NOT NULL,
          |    customerJson TEXT NOT NULL,
          |    isPaidByLimit INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Runs no SQL and no AfterVersion callbacks for any version pair.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
