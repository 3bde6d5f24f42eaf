package sk.o2.callblocker.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.callblocker.AppDatabase
import sk.o2.callblocker.db.BlockedCallQueries

/**
 * Private to this file. It exposes the blocked call queries under one transacter on the driver.
 */
private class AppDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
  override val blockedCallQueries: BlockedCallQueries
      get() = TODO()

  /**
   * Holds the schema version, creation and migration, where AfterVersion callbacks run between
   * oldVersion and newVersion.
   */
  class Schema :
      SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = TODO()

    override fun create(driver: SqlDriver): QueryResult.Value<Unit>  {
      TODO()
    }

    override fun migrate(
        driver: SqlDriver,
        oldVersion: Long,
        newVersion: Long,
        vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> {
      TODO()
    }

  }
}
