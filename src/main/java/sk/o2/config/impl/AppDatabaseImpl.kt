/*
 * Ties both config query classes to one SqlDriver and defines schema version 1 with the config and
 * configSyncTimestamp tables. Each query object is built once at construction, and the accessors
 * return that same instance, so all callers share it and its driver listeners. Schema.create must
 * run on an empty database before any query is used. migrate returns without changes for any pair
 * of versions.
 */
package sk.o2.config.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.config.AppDatabase
import sk.o2.config.db.ConfigQueries
import sk.o2.config.db.ConfigSyncTimestampQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  private val configQueries: ConfigQueries = ConfigQueries(driver)

  private val configSyncTimestampQueries: ConfigSyncTimestampQueries = ConfigSyncTimestampQueries(driver)

  override fun configQueries(): ConfigQueries = configQueries

  override fun configSyncTimestampQueries(): ConfigSyncTimestampQueries = configSyncTimestampQueries

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    // key and id are the primary keys, so INSERT OR REPLACE keeps one row per key and per id.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE config (
          |  key TEXT NOT NULL PRIMARY KEY,
          |  value TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE configSyncTimestamp (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  syncTimestamp INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // QueryResult.Unit is an already finished Value, which matches the synchronous schema type
      // declared on Schema.
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
