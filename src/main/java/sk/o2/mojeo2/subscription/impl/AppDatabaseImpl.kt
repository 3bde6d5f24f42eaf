/*
 * Declares the SQLite schema, version 9, for stored subscriptions: a subscription table, a
 * subscriptionDetails table and a detailedSubscription view that joins them. create runs the three
 * statements in that order, with the tables first and the view that reads them last. Each
 * statement is executed with no statement identifier and zero bound parameters.
 */
package sk.o2.mojeo2.subscription.impl

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit

// Only the schema is used: the queries are built on the app's shared driver (see di).
internal class AppDatabaseImpl private constructor() {
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * The schema version reported to SQLDelight for a database built by create.
     */
    public override val version: Long
      get() = 9

    /**
     * The view joins details on id alone, so rows for id A under subscribers 1 and 2 both get the
     * same details row. A subscription with no details row still appears, with null detail
     * columns. The view takes name from subscription, never from subscriptionDetails.
     */
    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // Rows are keyed by the pair (id, subscriberId), so the same subscription id can be stored
      // once for each subscriber: id A under subscribers 1 and 2 gives two rows. mutationState is
      // required, while mutationId and mutationTimestamp may be null.
      driver.execute(null, """
          |CREATE TABLE subscription (
          |    id TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    instanceId INTEGER,
          |    priority INTEGER NOT NULL,
          |    priceLevels TEXT,
          |    permissions TEXT,
          |    activationCode TEXT,
          |    status TEXT NOT NULL,
          |    priceWithVAT REAL,
          |    standardPriceWithVAT REAL,
          |    priceChange TEXT,
          |    validToTimestamp INTEGER,
          |    modificationProtectedToTimestamp INTEGER,
          |    mutationState TEXT NOT NULL,
          |    mutationId TEXT,
          |    mutationTimestamp INTEGER,
          |    subscriberId TEXT NOT NULL,
          |    PRIMARY KEY (id, subscriberId)
          |)
          """.trimMargin(), 0)
      // Each details row is keyed by its subscription's id, so there is at most one per
      // subscription. Only name and isActivationCodeVisible are required.
      driver.execute(null, """
          |CREATE TABLE subscriptionDetails (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    description TEXT,
          |    category TEXT,
          |    subscriptionGroup TEXT,
          |    subClass TEXT,
          |    iconUrl TEXT,
          |    activationUrl TEXT,
          |    activationDescriptionUrl TEXT,
          |    faqUrl TEXT,
          |    googlePlayUrl TEXT,
          |    eShopUrl TEXT,
          |    isActivationCodeVisible INTEGER NOT NULL,
          |    additionalActivationText TEXT,
          |    additionalUpgradeText TEXT
          |)
          """.trimMargin(), 0)
      // A subscription row with the catalogue details of the same id, when they are stored.
      driver.execute(null, """
          |CREATE VIEW detailedSubscription AS
          |SELECT
          |    subscription.id, subscription.name, subscription.instanceId, subscription.priority, subscription.priceLevels,
          |    subscription.permissions, subscription.activationCode, subscription.status, subscription.priceWithVAT,
          |    subscription.standardPriceWithVAT, subscription.priceChange, subscription.validToTimestamp,
          |    subscription.modificationProtectedToTimestamp, subscription.mutationState, subscription.mutationId,
          |    subscription.mutationTimestamp, subscriptionDetails.description, subscriptionDetails.category,
          |    subscriptionDetails.subscriptionGroup, subscriptionDetails.subClass, subscriptionDetails.iconUrl,
          |    subscriptionDetails.activationUrl, subscriptionDetails.activationDescriptionUrl, subscriptionDetails.faqUrl,
          |    subscriptionDetails.googlePlayUrl, subscriptionDetails.eShopUrl, subscriptionDetails.isActivationCodeVisible,
          |    subscription.subscriberId
          |FROM subscription
          |LEFT JOIN subscriptionDetails ON subscriptionDetails.id = subscription.id
          """.trimMargin(), 0)
      // QueryResult.Unit reports that the statements finished synchronously and that there is no
      // value to return.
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
