package sk.o2.mojeo2.bundling.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.bundling.AppDatabase
import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries

/**
 * All query holders are built once over the same driver, so transactions started through
 * TransacterImpl cover every bundling table.
 */
private class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  override val bundlingAvatarQueries: BundlingAvatarQueries = BundlingAvatarQueries(driver)

  override val bundlingBenefitUsageQueries: BundlingBenefitUsageQueries =
      BundlingBenefitUsageQueries(driver)

  override val bundlingCashbackTransactionQueries: BundlingCashbackTransactionQueries =
      BundlingCashbackTransactionQueries(driver)

  override val bundlingInvoiceEvdeRaQueries: BundlingInvoiceEvdeRaQueries =
      BundlingInvoiceEvdeRaQueries(driver)

  override val bundlingQueries: BundlingQueries = BundlingQueries(driver)

  override val bundlingTierDetailsQueries: BundlingTierDetailsQueries =
      BundlingTierDetailsQueries(driver)

  /**
   * QueryResult.Value with Unit means schema operations run synchronously and return nothing.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>>
}
