/*
 * Binds one SqlDriver to two generated query classes and defines the two-table SQLite schema they
 * run against. TransacterImpl and both query objects get the same driver, so a transaction opened
 * through this database spans queries from either object. Each query object gets its own column
 * adapter. Schema.create only issues CREATE TABLE statements, so it runs once on an empty database
 * before any query.
 */
package sk.o2.mojeo2.evdera.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.evdera.AppDatabase
import sk.o2.mojeo2.evdera.db.EvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  evdeRaAdapter: EvdeRa.Adapter,
  evdeRaSyncTimestampAdapter: EvdeRaSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * Built eagerly when the database is constructed, on the same driver that TransacterImpl uses.
   */
  override val evdeRaQueries: EvdeRaQueries = EvdeRaQueries(driver, evdeRaAdapter)

  override val evdeRaSyncTimestampQueries: EvdeRaSyncTimestampQueries =
      EvdeRaSyncTimestampQueries(driver, evdeRaSyncTimestampAdapter)

  /**
   * The evdeRa table holds the columns EvdeRaQueries reads and writes, one row per document and
   * subscriber; evdeRaSyncTimestamp holds one sync time per subscriber.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Version the driver helper compares against the version stored in an existing database file.
    override val version: Long
      get() = 14

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Only id, amount, seen, type and subscriberId are NOT NULL, and the other fifteen columns
      // accept null. The composite key lets one document id exist once per subscriber, so
      // inserting an existing (id, subscriberId) pair violates the key. The null identifier means
      // the statement is not cached, and the trailing 0 says no arguments are bound.
      driver.execute(null, """
          |CREATE TABLE evdeRa (
          |    id TEXT NOT NULL,
          |    amount REAL NOT NULL,
          |    seen INTEGER NOT NULL,
          |    type TEXT NOT NULL,
          |    items TEXT,
          |    originalAmount REAL,
          |    issuedTimestamp INTEGER,
          |    dueTimestamp INTEGER,
          |    attachment TEXT,
          |    payByDirectDebit INTEGER,
          |    paid INTEGER,
          |    paymentMethod TEXT,
          |    paidTimestamp INTEGER,
          |    billingCycleStartTimestamp INTEGER,
          |    billingCycleEndTimestamp INTEGER,
          |    legacy INTEGER,
          |    subscriberId TEXT NOT NULL,
          |    documentStatus TEXT,
          |    paymentExecution TEXT,
          |    explanation TEXT,
          |    PRIMARY KEY (id, subscriberId)
          |)
          """.trimMargin(), 0)
      // With subscriberId as the sole key, a second row for the same subscriber violates the key.
      driver.execute(null, """
          |CREATE TABLE evdeRaSyncTimestamp (
          |    syncTimestamp INTEGER NOT NULL,
          |    subscriberId TEXT NOT NULL PRIMARY KEY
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
      return QueryResult.Unit
    }
  }
}
