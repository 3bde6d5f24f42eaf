/*
 * Builds the service-details database on a single SqlDriver. That driver is shared by the
 * TransacterImpl base and by both query objects, and each query object gets its own column
 * adapter. The nested Schema creates the serviceDetails and serviceOptions tables, reports version
 * 1 and has an empty migration.
 */
package sk.o2.servicedetails.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.servicedetails.AppDatabase
import sk.o2.servicedetails.db.ServiceDetails
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.servicedetails.db.ServiceOptions
import sk.o2.servicedetails.db.ServiceOptionsQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  serviceDetailsAdapter: ServiceDetails.Adapter,
  serviceOptionsAdapter: ServiceOptions.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val serviceDetailsQueries: ServiceDetailsQueries =
      ServiceDetailsQueries(driver, serviceDetailsAdapter)

  override val serviceOptionsQueries: ServiceOptionsQueries =
      ServiceOptionsQueries(driver, serviceOptionsAdapter)

  /**
   * Version 1. serviceDetails keeps the resetIdOverride column that PrefsToDbMigration writes.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // The version is fixed at 1. Together with the empty migrate, this means opening a database at
    // any other version applies no schema change from this object.
    public override val version: Long
      get() = 1

    // Both CREATE TABLE statements lack IF NOT EXISTS, so calling create when the tables already
    // exist makes the driver call fail. The TEXT primary key on id rejects a second row with the
    // same id.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE serviceDetails (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    longName TEXT NOT NULL,
          |    resetId TEXT,
          |    resetIdOverride TEXT,
          |    resetAction TEXT,
          |    hasUnlimitedFu INTEGER,
          |    serviceTerms TEXT,
          |    googlePlayLink TEXT,
          |    productClass TEXT,
          |    additionalActivationText TEXT,
          |    additionalDeactivationText TEXT,
          |    additionalActiveText TEXT,
          |    uiCategoryId TEXT,
          |    overridingActivationText TEXT
          |)
          """.trimMargin(), 0)
      // items is NOT NULL, which matches the non-null read of column 1 in the options mapping.
      driver.execute(null, """
          |CREATE TABLE serviceOptions (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    items TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Returns success without running any statement and without invoking the AfterVersion
    // callbacks, whatever the old and new versions are.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
