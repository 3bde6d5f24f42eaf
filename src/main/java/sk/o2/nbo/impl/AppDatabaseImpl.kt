/*
 * Builds the database over one driver. It creates a single NboQueries with the supplied nbo
 * adapter and returns that instance on every nboQueries call. Its Schema object creates the nbo
 * table through one CREATE TABLE statement, and its migrate runs no statements.
 */
package sk.o2.nbo.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.nbo.AppDatabase
import sk.o2.nbo.db.Nbo
import sk.o2.nbo.db.NboQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  nboAdapter: Nbo.Adapter,
) : TransacterImpl(driver), AppDatabase {
  private val nboQueries: NboQueries = NboQueries(driver, nboAdapter)

  /**
   * Returns the same instance each time, so every caller shares one NboQueries and its adapter.
   */
  override fun nboQueries(): NboQueries = nboQueries

  /**
   * Reports version 1 and creates the nbo table with one row per offer and subscriber.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // A null identifier keeps this statement out of the driver's cache. With the key on id and
      // subscriberId, offer A can have one row for each of two subscribers, but a second row for
      // the same pair is rejected.
      driver.execute(null, """
          |CREATE TABLE nbo (
          |    id TEXT NOT NULL,
          |    backgroundColour TEXT,
          |    backgroundImageUrl TEXT,
          |    label TEXT,
          |    header TEXT,
          |    subHeader TEXT,
          |    content TEXT,
          |    text TEXT,
          |    offerRestrictedPeriod INTEGER,
          |    operation TEXT,
          |    acceptActionUrl TEXT,
          |    detailActionLabel TEXT,
          |    answers TEXT NOT NULL,
          |    priority INTEGER NOT NULL,
          |    displayType TEXT,
          |    storiesId TEXT,
          |    logoImageUrl TEXT,
          |    source TEXT NOT NULL,
          |    processing INTEGER NOT NULL DEFAULT 0,
          |    seen INTEGER NOT NULL DEFAULT 0,
          |    answered INTEGER NOT NULL DEFAULT 0,
          |    validToTimestamp INTEGER,
          |    subscriberId TEXT NOT NULL,
          |    PRIMARY KEY (id, subscriberId)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    /**
     * Returns a unit result without using the driver, whatever oldVersion, newVersion or callbacks
     * are passed.
     */
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Value(Unit)
  }
}
