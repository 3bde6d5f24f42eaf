/*
 * Bundles the device budget queries over one SQLite driver and supplies the schema that creates
 * their tables. The constructor builds one query object per table from the shared driver and that
 * table's column adapter. TransacterImpl lets callers run those queries inside transactions on the
 * same driver. Schema reports version 1 and creates both tables in create.
 */
package sk.o2.mojeo2.devicebudget.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.devicebudget.AppDatabase
import sk.o2.mojeo2.devicebudget.db.DeviceBudget
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestamp
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  deviceBudgetAdapter: DeviceBudget.Adapter,
  deviceBudgetSyncTimestampAdapter: DeviceBudgetSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built once per database instance, and the accessor below returns this same object on every
   * call.
   */
  private val deviceBudgetQueries: DeviceBudgetQueries = DeviceBudgetQueries(driver, deviceBudgetAdapter)

  private val deviceBudgetSyncTimestampQueries: DeviceBudgetSyncTimestampQueries =
    DeviceBudgetSyncTimestampQueries(driver, deviceBudgetSyncTimestampAdapter)

  override fun deviceBudgetQueries(): DeviceBudgetQueries = deviceBudgetQueries

  override fun deviceBudgetSyncTimestampQueries(): DeviceBudgetSyncTimestampQueries = deviceBudgetSyncTimestampQueries

  class Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    /**
     * subscriberId is the primary key of both tables, so INSERT OR REPLACE keeps one row per
     * subscriber. The two lists are stored as JSON text.
     */
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // A null identifier means the driver does not cache the statement, and 0 means it binds no
      // parameters; trimMargin strips the leading | from each line.
      driver.execute(null, """
          |CREATE TABLE deviceBudget (
          |  activeContributionsAmount REAL NOT NULL,
          |  scheduledContributionsAmount REAL NOT NULL,
          |  activeInstallmentsAmount REAL NOT NULL,
          |  scheduledInstallmentsAmount REAL NOT NULL,
          |  availableAmount REAL NOT NULL,
          |  contributions TEXT NOT NULL,
          |  agreements TEXT NOT NULL,
          |  subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      // syncTimestamp is nullable, so a row may hold a subscriber with no timestamp.
      driver.execute(null, """
          |CREATE TABLE deviceBudgetSyncTimestamp (
          |  syncTimestamp INTEGER,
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
