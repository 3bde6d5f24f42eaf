/*
 * Binds the database to a driver and exposes one EmailDetailsQueries built from the same driver
 * and the caller's adapter. Schema creates the single emailDetails table at version 1.
 */
package sk.o2.mojeo2.emaildetails.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.emaildetails.AppDatabase
import sk.o2.mojeo2.emaildetails.db.EmailDetails
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  emailDetailsAdapter: EmailDetails.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Shares the database's driver, so writes through these queries notify listeners registered on
   * it.
   */
  override val emailDetailsQueries: EmailDetailsQueries = EmailDetailsQueries(driver, emailDetailsAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // subscriberId is the primary key, so INSERT OR REPLACE keeps one row per subscriber.
      driver.execute(null, """
          |CREATE TABLE emailDetails (
          |  subscriberId TEXT NOT NULL PRIMARY KEY,
          |  email TEXT,
          |  status TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Migration runs no statements and invokes none of the callbacks, returning Unit for any
    // version pair.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
