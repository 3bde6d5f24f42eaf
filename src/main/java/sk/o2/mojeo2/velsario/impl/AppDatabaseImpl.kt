/*
 * Builds the SQLDelight database object for device-insurance records. It wraps the driver in a
 * transacter and exposes one queries object on that same driver, so statements it runs join
 * transactions opened here. The nested schema creates the single table at version 1. Run create on
 * a fresh driver before using the queries, because they need the table to exist.
 */
package sk.o2.mojeo2.velsario.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.velsario.AppDatabase
import sk.o2.mojeo2.velsario.db.VelsaRio
import sk.o2.mojeo2.velsario.db.VelsaRioQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  velsaRioAdapter: VelsaRio.Adapter,
) : TransacterImpl(driver), AppDatabase {
  /**
   * The adapter converts the typed columns (such as IMEI, subscriber ID and mutation state) to and
   * from their stored text and integer forms.
   */
  override val velsaRioQueries: VelsaRioQueries = VelsaRioQueries(driver, velsaRioAdapter)

  /**
   * The velsaRio table that VelsaRioQueries reads and writes.
   */
  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The composite key allows the same IMEI once per subscriber. Only purchaseDate and
      // mutationTimestamp are stored as integers. The trailing 0 is the number of bound
      // parameters.
      driver.execute(null, """
          |CREATE TABLE velsaRio (
          |    imei TEXT NOT NULL,
          |    deviceName TEXT NOT NULL,
          |    imageUrl TEXT,
          |    purchaseDate INTEGER,
          |    insurance TEXT NOT NULL,
          |    mutationState TEXT NOT NULL,
          |    mutationId TEXT,
          |    mutationTimestamp INTEGER,
          |    subscriberId TEXT NOT NULL,
          |    PRIMARY KEY (imei, subscriberId)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Returns without touching the database for every version pair and never runs the callbacks.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
