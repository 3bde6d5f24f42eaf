package sk.o2.mojeo2.devicebudget.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.devicebudget.AppDatabase

/**
 * Defines a schema with no tables, so this database never holds any data.
 */
private class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  class Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    /**
     * Creates nothing, so a new database starts empty.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> = QueryResult.Unit

    /**
     * Every version change is a no-op, and the callbacks are never invoked.
     */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
