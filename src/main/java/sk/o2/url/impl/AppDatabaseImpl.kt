/*
 * Builds the database over a driver and exposes a UrlQueries that shares the driver and the given
 * adapter. Schema reports version 1 and creates the url table. Its migrate does nothing, so an
 * upgrade leaves the existing rows unchanged.
 */
package sk.o2.url.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.url.AppDatabase
import sk.o2.url.db.Url
import sk.o2.url.db.UrlQueries

internal class AppDatabaseImpl : TransacterImpl, AppDatabase {
  override val urlQueries: UrlQueries

  public constructor(driver: SqlDriver, urlAdapter: Url.Adapter) : super(driver) {
    this.urlQueries = UrlQueries(driver, urlAdapter)
  }

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    /**
     * The UNIQUE PRIMARY KEY on key is what lets saveValue's INSERT OR REPLACE overwrite a value.
     * Because value is nullable, a key can be kept with no Url.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(
        identifier = null,
        sql = """
            |CREATE TABLE url(
            |  key TEXT UNIQUE PRIMARY KEY,
            |  value TEXT
            |)
            """.trimMargin(),
        parameters = 0,
      )
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
