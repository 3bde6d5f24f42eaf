/*
 * Implements AppDatabase on top of one SqlDriver. The blocked call queries it holds share this
 * driver and the msisdn adapter. Its Schema creates the blockedCall table at version 1.
 */
package sk.o2.callblocker.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.callblocker.AppDatabase
import sk.o2.callblocker.db.BlockedCall
import sk.o2.callblocker.db.BlockedCallQueries

/**
 * It exposes the blocked call queries under one transacter on the driver.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
  blockedCallAdapter: BlockedCall.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built once per database and shares its driver, so these writes and transactions all go through
   * the same connection.
   */
  override val blockedCallQueries: BlockedCallQueries = BlockedCallQueries(driver, blockedCallAdapter)

  object Schema :
      SqlSchema<QueryResult.Value<Unit>> {
    // This is the schema version that the driver stores and compares against when it decides
    // whether to create or migrate the database.
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit>  {
      // With AUTOINCREMENT, SQLite never reuses an id. The id DESC tie-break in getBlockedCalls
      // therefore puts the later insert first when two timestamps are equal.
      driver.execute(null, """
          |CREATE TABLE blockedCall (
          |  id INTEGER PRIMARY KEY AUTOINCREMENT,
          |  msisdn TEXT NOT NULL,
          |  timestamp INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Runs no statements and ignores the callbacks, whatever old and new versions are passed.
    override fun migrate(
        driver: SqlDriver,
        oldVersion: Long,
        newVersion: Long,
        vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> = QueryResult.Unit

  }
}
