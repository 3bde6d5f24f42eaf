/*
 * Builds the SQLDelight database for subscribers, customers and users over one SqlDriver, and
 * carries its schema. Each query object gets the same driver and its own column adapter, so
 * transactions opened through TransacterImpl on this database span all three query sets. The
 * nested Schema's create builds the subscriber table at version 1.
 */
package sk.o2.mojeo2.subscriber.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.customer.db.Customer
import sk.o2.customer.db.CustomerQueries
import sk.o2.mojeo2.subscriber.AppDatabase
import sk.o2.mojeo2.subscriber.db.Subscriber
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

/**
 * Each adapter converts custom-typed columns between Kotlin values and their stored forms, and is
 * passed only to its own table's queries.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
  subscriberAdapter: Subscriber.Adapter,
  customerAdapter: Customer.Adapter,
  userAdapter: User.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val subscriberQueries: SubscriberQueries = SubscriberQueries(driver, subscriberAdapter)

  override val customerQueries: CustomerQueries = CustomerQueries(driver, customerAdapter)

  override val userQueries: UserQueries = UserQueries(driver, userAdapter)

  /**
   * Reached from outside through the KClass<AppDatabase>.schema extension, so callers need not
   * name this internal class.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Version 1 is the first schema, so there is no older version for migrate to step from.
    override val version: Long
      get() = 1

    // Runs one statement with no identifier for statement caching and zero bound parameters;
    // trimMargin strips everything up to each leading pipe before the SQL reaches the driver.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The columns SubscriberQueries reads and writes. A not-loaded row keeps only the identity
      // columns, the flags and customerId; the detail columns stay null until it is loaded.
      driver.execute(null, """
          |CREATE TABLE subscriber (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    msisdn TEXT NOT NULL,
          |    permissions TEXT NOT NULL,
          |    dfault INTEGER NOT NULL,
          |    selected INTEGER NOT NULL,
          |    loaded INTEGER NOT NULL,
          |    tariff TEXT,
          |    activationTimestamp INTEGER,
          |    usageGeneratedTimestamp INTEGER,
          |    networkZone TEXT,
          |    type TEXT,
          |    credit TEXT,
          |    invoiceProfile TEXT,
          |    billingCycleStartTimestamp INTEGER,
          |    billingCycleEndTimestamp INTEGER,
          |    daysTillEndOfBillingCycle INTEGER,
          |    changedTariffInCurrentBillingCycle INTEGER,
          |    actualPrice REAL,
          |    ssoAccount TEXT,
          |    maxIncludedSubscriptions INTEGER,
          |    customerId TEXT NOT NULL,
          |    businessType TEXT
          |)
          """.trimMargin(), 0)
      // QueryResult.Value marks a synchronous result; the Unit carries no data.
      return QueryResult.Unit
    }

    // Executes no statements and ignores the callbacks for any version range, returning at once.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
