/*
 * Declares the database as a SQLDelight Transacter that hands out one query object per bundling
 * table group. Because it is a Transacter, calls on several of these query objects can run inside
 * one transaction.
 */
package sk.o2.mojeo2.bundling2

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.bundling2.db.Bundling2BenefitUsageQueries
import sk.o2.mojeo2.bundling2.db.Bundling2CashbackTransactionQueries
import sk.o2.mojeo2.bundling2.db.Bundling2InvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling2.db.Bundling2Queries
import sk.o2.mojeo2.bundling2.db.Bundling2SyncTimestampQueries
import sk.o2.mojeo2.bundling2.db.Bundling2TierDetailsQueries

internal interface AppDatabase : Transacter {
  fun bundling2Queries(): Bundling2Queries

  fun bundling2InvoiceEvdeRaQueries(): Bundling2InvoiceEvdeRaQueries

  fun bundling2SyncTimestampQueries(): Bundling2SyncTimestampQueries

  fun bundling2BenefitUsageQueries(): Bundling2BenefitUsageQueries

  fun bundling2TierDetailsQueries(): Bundling2TierDetailsQueries

  fun bundling2CashbackTransactionQueries(): Bundling2CashbackTransactionQueries

  /**
   * The companion is empty, so extension functions declared on AppDatabase.Companion can be
   * attached to it.
   */
  companion object
}
