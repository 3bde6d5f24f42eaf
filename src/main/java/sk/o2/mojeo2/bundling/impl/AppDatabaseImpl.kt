/*
 * Wires up a SQLDelight database for the bundling data. One SqlDriver goes both to TransacterImpl,
 * which supplies transactions, and to six generated query classes, each paired with the column
 * adapter for its own table. Schema reports version 1, creates all six tables in one pass, and has
 * a migrate that runs no statements. Every query object needs its table to exist on the driver
 * already, so create must have run first.
 */
package sk.o2.mojeo2.bundling.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.bundling.AppDatabase
import sk.o2.mojeo2.bundling.db.Bundling
import sk.o2.mojeo2.bundling.db.BundlingAvatar
import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsage
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransaction
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRa
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.bundling.db.BundlingTierDetails
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries

/**
 * Every query object shares this driver with the transacter, so a transaction opened through this
 * instance also covers statements issued through any of the query properties. Each adapter has its
 * own generated type, so passing one into the wrong parameter slot fails to compile.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
  bundlingAdapter: Bundling.Adapter,
  bundlingAvatarAdapter: BundlingAvatar.Adapter,
  bundlingBenefitUsageAdapter: BundlingBenefitUsage.Adapter,
  bundlingCashbackTransactionAdapter: BundlingCashbackTransaction.Adapter,
  bundlingInvoiceEvdeRaAdapter: BundlingInvoiceEvdeRa.Adapter,
  bundlingTierDetailsAdapter: BundlingTierDetails.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val bundlingAvatarQueries: BundlingAvatarQueries =
      BundlingAvatarQueries(driver, bundlingAvatarAdapter)

  override val bundlingBenefitUsageQueries: BundlingBenefitUsageQueries =
      BundlingBenefitUsageQueries(driver, bundlingBenefitUsageAdapter)

  override val bundlingCashbackTransactionQueries: BundlingCashbackTransactionQueries =
      BundlingCashbackTransactionQueries(driver, bundlingCashbackTransactionAdapter)

  override val bundlingInvoiceEvdeRaQueries: BundlingInvoiceEvdeRaQueries =
      BundlingInvoiceEvdeRaQueries(driver, bundlingInvoiceEvdeRaAdapter)

  override val bundlingQueries: BundlingQueries = BundlingQueries(driver, bundlingAdapter)

  override val bundlingTierDetailsQueries: BundlingTierDetailsQueries =
      BundlingTierDetailsQueries(driver, bundlingTierDetailsAdapter)

  /**
   * QueryResult.Value with Unit means schema operations run synchronously and return nothing.
   * The columns are the ones the bundling queries read and write.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // This is the only version the schema reports. Because migrate executes nothing, a database
    // created at this version keeps exactly the tables built in create.
    override val version: Long
      get() = 1

    // The six CREATE TABLE statements run one after another. The null identifier means SQLDelight
    // does not cache them, and the trailing 0 means they take no bound parameters. trimMargin
    // strips the leading bars and indentation before execution.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The table has no primary key or unique constraint, so it never rejects duplicate rows,
      // even for the same subscriberId.
      driver.execute(null, """
          |CREATE TABLE bundling (
          |    type TEXT NOT NULL,
          |    bundlingGroup TEXT,
          |    isMccActive INTEGER,
          |    antiFraudProtection TEXT,
          |    subscriberId TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // id is the primary key, so inserting an existing id fails unless the statement uses a
      // conflict clause. Every column here is NOT NULL.
      driver.execute(null, """
          |CREATE TABLE bundlingAvatar (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    imageUrl TEXT NOT NULL,
          |    smallImageUrl TEXT NOT NULL,
          |    accessibilityLabel TEXT NOT NULL,
          |    accessibilityHint TEXT NOT NULL,
          |    listPriority INTEGER NOT NULL,
          |    tags TEXT NOT NULL,
          |    tagsMask INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // There is no key on this table. subscriberId is its only nullable column.
      driver.execute(null, """
          |CREATE TABLE bundlingBenefitUsage (
          |    id TEXT NOT NULL,
          |    serviceId TEXT NOT NULL,
          |    type TEXT NOT NULL,
          |    createdTimestamp INTEGER NOT NULL,
          |    memberId TEXT NOT NULL,
          |    subscriberId TEXT
          |)
          """.trimMargin(), 0)
      // There is no key here either. Only subscriberId may be null.
      driver.execute(null, """
          |CREATE TABLE bundlingCashbackTransaction (
          |    id TEXT NOT NULL,
          |    cashbackTransaction TEXT NOT NULL,
          |    orderingTimestamp INTEGER NOT NULL,
          |    subscriberId TEXT
          |)
          """.trimMargin(), 0)
      // isVisibilityApproved is required, while invoiceEvdeRa and subscriberId may be null.
      // Nothing makes memberId unique.
      driver.execute(null, """
          |CREATE TABLE bundlingInvoiceEvdeRa (
          |    memberId TEXT NOT NULL,
          |    isVisibilityApproved INTEGER NOT NULL,
          |    invoiceEvdeRa TEXT,
          |    subscriberId TEXT
          |)
          """.trimMargin(), 0)
      // id is the primary key. cashbackAmount is REAL, so it is stored as floating point, and both
      // member-count thresholds may be null.
      driver.execute(null, """
          |CREATE TABLE bundlingTierDetails (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    priority INTEGER NOT NULL,
          |    upgradeTierMemberCountThreshold INTEGER,
          |    downgradeTierMemberCountThreshold INTEGER,
          |    cashbackAmount REAL,
          |    sharedData TEXT,
          |    roamingData TEXT
          |)
          """.trimMargin(), 0)
      // QueryResult.Unit is the empty synchronous result required by the QueryResult.Value<Unit>
      // return type.
      return QueryResult.Unit
    }

    // It ignores both version numbers and never invokes any AfterVersion callback.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
