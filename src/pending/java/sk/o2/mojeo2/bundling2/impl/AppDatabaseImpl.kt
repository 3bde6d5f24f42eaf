/*
 * Implements AppDatabase on a single SqlDriver: each query group is built once, eagerly, from that
 * same driver, and transaction handling comes from TransacterImpl. The nested Schema object
 * forwards every SqlSchema member to AppDatabase.Schema.
 */
package sk.o2.mojeo2.bundling2.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.bundling2.AppDatabase
import sk.o2.mojeo2.bundling2.db.Bundling2BenefitUsageQueries
import sk.o2.mojeo2.bundling2.db.Bundling2CashbackTransactionQueries
import sk.o2.mojeo2.bundling2.db.Bundling2InvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling2.db.Bundling2Queries
import sk.o2.mojeo2.bundling2.db.Bundling2SyncTimestampQueries
import sk.o2.mojeo2.bundling2.db.Bundling2TierDetailsQueries

/**
 * Being private, the class is reachable only inside this file; all six query properties share the
 * driver passed here, so they work on one connection.
 */
private class AppDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
  override val bundling2BenefitUsageQueries: Bundling2BenefitUsageQueries =
      Bundling2BenefitUsageQueries(driver)

  override val bundling2InvoiceEvdeRaQueries: Bundling2InvoiceEvdeRaQueries =
      Bundling2InvoiceEvdeRaQueries(driver)

  override val bundling2CashbackTransactionQueries: Bundling2CashbackTransactionQueries =
      Bundling2CashbackTransactionQueries(driver)

  override val bundling2TierDetailsQueries: Bundling2TierDetailsQueries =
      Bundling2TierDetailsQueries(driver)

  override val bundling2SyncTimestampQueries: Bundling2SyncTimestampQueries =
      Bundling2SyncTimestampQueries(driver)

  override val bundling2Queries: Bundling2Queries = Bundling2Queries(driver)

  /**
   * Delegation makes this schema identical to AppDatabase.Schema, with synchronous Unit results.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> by AppDatabase.Schema
}
