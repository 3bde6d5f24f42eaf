package sk.o2.mojeo2.promocodes.promocodes

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.mojeo2.promocodes.AppDatabase
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries

private class AppDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  override val promoCodeProcessingStateQueries: PromoCodeProcessingStateQueries =
      PromoCodeProcessingStateQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // Runs no statements against the driver and returns an already-finished unit result.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      return QueryResult.Unit
    }

    // Every version step is a no-op, so raising the version above 1 needs real migration code
    // here.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
