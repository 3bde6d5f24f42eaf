/*
 * Builds the database object that exposes ConsentQueries on a given driver, and defines the
 * version 1 schema that creates the consent table. Because of IF NOT EXISTS, create can run
 * against a database that already has the table. migrate runs no statements for any pair of
 * versions.
 */
package sk.o2.consent.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.consent.AppDatabase
import sk.o2.consent.db.Consent
import sk.o2.consent.db.ConsentQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  consentAdapter: Consent.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val consentQueries: ConsentQueries = ConsentQueries(driver, consentAdapter)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // type is the primary key, so each consent type has at most one row; given and synced are
      // booleans stored as integers and default to 0.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS consent (
          |    type TEXT NOT NULL PRIMARY KEY,
          |    given INTEGER NOT NULL DEFAULT 0,
          |    uiText TEXT NOT NULL,
          |    timestamp INTEGER NOT NULL,
          |    synced INTEGER NOT NULL DEFAULT 0
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
