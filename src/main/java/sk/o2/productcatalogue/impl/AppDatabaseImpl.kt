/*
 * Holds the schema of a SQLDelight database: creating it builds a table keyed by an integer id
 * that stores a nullable sync timestamp and a nullable eTag, and migrating between versions
 * changes nothing.
 */
package sk.o2.productcatalogue.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

internal class AppDatabaseImpl private constructor(driver: SqlDriver) : TransacterImpl(driver) {
  /**
   * Schema version 1: create makes the one-row sync store; migrate runs no statements.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Passing 0 as the parameter count means this statement binds no arguments.
      driver.execute(null, """
          |CREATE TABLE productCatalogueSyncTimestamp (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  syncTimestamp INTEGER,
          |  eTag TEXT
          |)
          """.trimMargin(), 0)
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
