/*
 * Implements AppDatabase over a SqlDriver. Transactions come from TransacterImpl, and the queries
 * object for the complexSyncTimestamp table uses the same driver and the column adapter passed in.
 * The nested Schema creates that table and reports version 1. Its migrate does nothing, so a
 * version change leaves existing tables as they are.
 */
package sk.o2.complex.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.complex.AppDatabase
import sk.o2.complex.ComplexSyncTimestamp
import sk.o2.complex.ComplexSyncTimestampQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  complexSyncTimestampAdapter: ComplexSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built once per database instance, so all callers of this database share one queries object.
   */
  override val complexSyncTimestampQueries: ComplexSyncTimestampQueries =
    ComplexSyncTimestampQueries(driver, complexSyncTimestampAdapter)

  /**
   * Schema version is fixed at 1; create makes the one table, keyed by subscriber.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // syncTimestamp and pendingSync are nullable and scheduledSyncTimestamp is required.
      // subscriberId is the primary key, so each subscriber has at most one row. The trailing 0 is
      // the bind parameter count.
      driver.execute(null, """
          |CREATE TABLE complexSyncTimestamp (
          |  syncTimestamp INTEGER,
          |  scheduledSyncTimestamp INTEGER NOT NULL,
          |  pendingSync INTEGER,
          |  subscriberId TEXT NOT NULL PRIMARY KEY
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
