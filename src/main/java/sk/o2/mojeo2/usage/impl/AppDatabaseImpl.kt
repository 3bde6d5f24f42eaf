/*
 * Implements the usage database on top of SQLDelight. The class hands its driver to TransacterImpl
 * for transactions and wires the driver and a TotalUsage adapter into the query object that
 * callers use. The nested Schema creates the single totalUsage table and handles upgrades only by
 * running the supplied migration callbacks. Callers create or migrate through the schema on a
 * driver, then build the implementation with that same driver.
 */
package sk.o2.mojeo2.usage.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.usage.AppDatabase
import sk.o2.mojeo2.usage.db.TotalUsage
import sk.o2.mojeo2.usage.db.TotalUsageQueries

internal class AppDatabaseImpl : TransacterImpl, AppDatabase {
  public override val totalUsageQueries: TotalUsageQueries

  internal constructor (driver: SqlDriver, totalUsageAdapter: TotalUsage.Adapter) : super(driver) {
    this.totalUsageQueries = TotalUsageQueries(driver, totalUsageAdapter)
  }

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * Raising this number is what makes existing databases at a lower version go through migrate
     * instead of create.
     */
    public override val version: Long
      get() = 2

    /**
     * subscriberId is the primary key, so there is at most one usage row per subscriber. The
     * otherCharges list is stored as JSON text.
     */
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE totalUsage (
          |  dataBytes INTEGER NOT NULL,
          |  dataPrice REAL NOT NULL,
          |  callSeconds INTEGER NOT NULL,
          |  callPrice REAL NOT NULL,
          |  messagesCount INTEGER NOT NULL,
          |  messagesPrice REAL NOT NULL,
          |  otherCharges TEXT NOT NULL,
          |  otherChargesPrice REAL NOT NULL,
          |  generatedTimestamp INTEGER NOT NULL,
          |  discountOtherPrice REAL NOT NULL,
          |  addonPackagePrice REAL NOT NULL,
          |  dataNonFreeBytes INTEGER NOT NULL,
          |  dataNonFreePrice REAL NOT NULL,
          |  voiceNonFreeSeconds INTEGER NOT NULL,
          |  voiceNonFreePrice REAL NOT NULL,
          |  smsMmsNonFreeCount INTEGER NOT NULL,
          |  smsMmsNonFreePrice REAL NOT NULL,
          |  subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Runs each callback whose afterVersion lies in the inclusive range oldVersion..newVersion,
      // in the order given; upgrading from 1 to 2 runs the callbacks registered for 1 and for 2.
      // Migrate runs no SQL of its own, so any schema change has to come from a callback.
      callbacks.filter{ it.afterVersion in oldVersion.rangeTo(newVersion) }
        .forEach {
          it.block(driver)
        }
      return QueryResult.Unit
    }
  }
}
