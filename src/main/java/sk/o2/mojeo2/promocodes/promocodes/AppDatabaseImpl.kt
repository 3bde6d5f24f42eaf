/*
 * Builds the SQLDelight database for promo code processing state. It wraps the driver with
 * transaction support and exposes one queries object built from the same driver and the column
 * adapter. The nested Schema creates the single table at version 1, and that table must exist
 * before any of the queries run.
 */
package sk.o2.mojeo2.promocodes.promocodes

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.promocodes.AppDatabase
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingState
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    promoCodeProcessingStateAdapter: PromoCodeProcessingState.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * This uses the same driver the transacter was given, so its statements take part in
   * transactions opened on this database.
   */
  override val promoCodeProcessingStateQueries: PromoCodeProcessingStateQueries =
      PromoCodeProcessingStateQueries(driver, promoCodeProcessingStateAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // subscriberId is the primary key, so there is one processing state per subscriber.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE promoCodeProcessingState (
          |  mutationState TEXT NOT NULL,
          |  mutationId TEXT,
          |  mutationTimestamp INTEGER,
          |  subscriberId TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // This runs no statements for any pair of versions, because version 1 has no steps to apply.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
