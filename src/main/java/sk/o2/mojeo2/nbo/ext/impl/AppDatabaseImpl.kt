/*
 * Implements AppDatabase on one SqlDriver: TransacterImpl supplies transactions, and both query
 * objects are built on that same driver and the same nbo adapter, so their statements share the
 * driver's connection and transactions. Schema at version 1 creates only the nboExtension table,
 * keyed by nboId and subscriberId.
 */
package sk.o2.mojeo2.nbo.ext.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.nbo.ext.AppDatabase
import sk.o2.mojeo2.nbo.ext.db.NboExtension
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.nbo.db.Nbo
import sk.o2.nbo.db.NboQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    nboAdapter: Nbo.Adapter,
    nboExtensionAdapter: NboExtension.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Created once at construction; it also receives nboAdapter, the same instance given to
   * nboQueries.
   */
  override val nboExtensionQueries: NboExtensionQueries =
      NboExtensionQueries(driver, nboAdapter, nboExtensionAdapter)

  private val nboQueries: NboQueries = NboQueries(driver, nboAdapter)

  /**
   * Returns the one instance built at construction rather than a new NboQueries per call.
   */
  override fun nboQueries(): NboQueries = nboQueries

  /**
   * The nboExtension table; the nbo table it joins is created by sk.o2.nbo's schema.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // One extension row per nbo and subscriber, matching the nbo table's key.
      driver.execute(null, """
          |CREATE TABLE nboExtension (
          |    nboId TEXT NOT NULL,
          |    subscriberId TEXT,
          |    backgroundType TEXT NOT NULL,
          |    promotion TEXT,
          |    campaign TEXT,
          |    iconUrl TEXT,
          |    PRIMARY KEY (nboId, subscriberId)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // oldVersion, newVersion and callbacks are ignored: no statement runs and no AfterVersion
      // callback is invoked.
      return QueryResult.Unit
    }
  }
}
