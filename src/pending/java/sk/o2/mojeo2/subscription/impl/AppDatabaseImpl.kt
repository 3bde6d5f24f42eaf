package sk.o2.mojeo2.subscription.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.subscription.AppDatabase
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.mojeo2.subscription.db.SubscriptionQueries

private class AppDatabaseImpl protected constructor() : TransacterImpl(null), AppDatabase {
  override val subscriptionDetailsQueries: SubscriptionDetailsQueries = SubscriptionDetailsQueriesImpl(this)

  override val subscriptionQueries: SubscriptionQueries = SubscriptionQueriesImpl(this)

  /**
   * Version 9 is the schema version stored in the database. Raise it whenever the CREATE
   * statements below change.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 9

    // Runs only on an empty database and builds the full current schema directly.
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE subscription (
          |    mssisdn TEXT NOT NULL PRIMARY KEY,
          |    creationDate TEXT NOT NULL,
          |    modelLastRefresh INTEGER NOT NULL,
          |    offer INTEGER
          |)
          """.trimMargin(), 0)
      // Each details row is keyed by its subscription's mssisdn, so there is at most one per
      // subscription. Nullable flags may be absent; only isInactive, isInShop and type are
      // required.
      driver.execute(null, """
          |CREATE TABLE subscriptionDetails (
          |    subscription TEXT PRIMARY KEY NOT NULL,
          |    isInactive INTEGER NOT NULL,
          |    isInShop INTEGER NOT NULL,
          |    isPinCreated INTEGER,
          |    isPinLocked INTEGER,
          |    isPrefixCreated INTEGER,
          |    isPrepaidDeactivated INTEGER,
          |    isPrepaidDeactivationEligible INTEGER,
          |    isPrepaidIndividual INTEGER,
          |    isPrepaidMsisdnLocked INTEGER,
          |    isPrepaidMsisdnLockEligible INTEGER,
          |    isPuk2Locked INTEGER,
          |    onceOnly INTEGER,
          |    type INTEGER NOT NULL,
          |    FOREIGN KEY (subscription) REFERENCES subscription(mssisdn)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
