package sk.o2.mojeo2.nbo.ext.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.nbo.ext.AppDatabase
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.nbo.db.NboQueries

private class AppDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  override val nboExtensionQueries: NboExtensionQueries = NboExtensionQueries(driver)

  override val nboQueries: NboQueries = NboQueries(driver)

  /**
   * Schema version 1 has a single table. create() builds it directly, so a fresh database never
   * runs migrate().
   */
  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // offer_id is the primary key, so each offer has at most one row. All other columns are
      // nullable.
      driver.execute(null, """
          |CREATE TABLE nbo_extension (
          |    offer_id TEXT NOT NULL,
          |    last_displayed_timestamp TEXT,
          |    property_2_displayed_total_times INTEGER,
          |    message_change INTEGER,
          |    property_1_ma_eden INTEGER,
          |    PRIMARY KEY (offer_id)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Runs no statements and invokes none of the AfterVersion callbacks.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      return QueryResult.Unit
    }
  }
}
