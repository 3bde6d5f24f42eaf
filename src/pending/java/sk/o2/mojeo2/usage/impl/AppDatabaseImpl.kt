package sk.o2.mojeo2.usage.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.usage.AppDatabase
import sk.o2.mojeo2.usage.db.Cached_usageAdapter
import sk.o2.mojeo2.usage.db.TotalUsageQueries

internal class AppDatabaseImpl : TransacterImpl, AppDatabase {
  public override val totalUsageQueries: TotalUsageQueries

  internal constructor (driver: SqlDriver, cachedUsageAdapter: Cached_usageAdapter) : super(driver) {
    this.totalUsageQueries = TotalUsageQueries(driver, cachedUsageAdapter)
  }

  /**
   * Version 2. migrate executes no SQL of its own, so any schema change between versions has to
   * come from an AfterVersion callback.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 2

    /**
     * service_id is the primary key, so there is at most one usage row per service, whichever
     * subscriber owns it.
     */
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |
          |
          |CREATE TABLE Total_usage (
          |  ${"subscriber_id"} TEXT NOT NULL,
          |  ${"service_id"} TEXT NOT NULL,
          |  ${"type"} TEXT NOT NULL,
          |  unit TEXT,
          |  usedValue REAL,
          |  totalValue REAL,
          |  usedAmount INTEGER,
          |  totalAmount INTEGER,
          |
          |  PRIMARY KEY (service_id),
          |  FOREIGN KEY (service_id) REFERENCES Service_property(id),
          |  FOREIGN KEY (subscriber_id) REFERENCES Subscriber(id)
          |);
          |
          |
          """.trimMargin(), 0)
      driver.execute(null, """
          |
          |CREATE INDEX total_usage_service_id ON Total_usage(service_id);
          """.trimMargin(), 0)
      driver.execute(null, """
          |
          |CREATE INDEX total_usage_subscriber_id ON Total_usage(subscriber_id);
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // A callback runs when its afterVersion lies in oldVersion..newVersion inclusive. For
      // example, upgrading 1 to 2 runs the callbacks for both 1 and 2.
      callbacks.filter{ it.afterVersion in oldVersion.rangeTo(newVersion) }
        .forEach {
          it.block(driver)
        }
      return QueryResult.Unit
    }
  }
}
