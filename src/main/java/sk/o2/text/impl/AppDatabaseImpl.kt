/*
 * Wires SQLDelight query objects for the texts and sync-timestamp tables onto one driver and
 * defines the schema that creates both tables. The class extends TransacterImpl with the same
 * driver, so transactions and both query sets run on one connection. Schema.create runs the two
 * CREATE TABLE statements, and migrate returns without executing anything.
 */
package sk.o2.text.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.text.AppDatabase
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.text.db.TextsSyncTimestampQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  textsAdapter: Texts.Adapter,
  textsSyncTimestampAdapter: TextsSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val textsQueries: TextsQueries = TextsQueries(driver, textsAdapter)

  override val textsSyncTimestampQueries: TextsSyncTimestampQueries =
    TextsSyncTimestampQueries(driver, textsSyncTimestampAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The table has no primary key or unique constraint, so identical bodies can be stored as
      // separate rows.
      driver.execute(null, "CREATE TABLE texts (body TEXT NOT NULL)", 0)
      driver.execute(null, """
          |CREATE TABLE textsSyncTimestamp (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  syncTimestamp INTEGER,
          |  eTag TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // There are no upgrade steps, and the AfterVersion callbacks passed in are not invoked.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
