/*
 * Defines the SQLDelight database for the user table. AppDatabaseImpl wraps a SqlDriver for
 * transactions and exposes UserQueries built on the same driver with the User column adapter.
 * Schema creates the table at version 1.
 */
package sk.o2.user.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.user.AppDatabase
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
  driver: SqlDriver,
  userAdapter: User.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val userQueries: UserQueries = UserQueries(driver, userAdapter)

  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // Runs for a fresh database; the trailing 0 is the parameter count, since the DDL binds no
    // arguments.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // One signed-in user at a time; roles holds a JSON array of role names.
      driver.execute(null, """
          |CREATE TABLE user (
          |    id TEXT NOT NULL PRIMARY KEY,
          |    username TEXT NOT NULL,
          |    authenticatedVia TEXT,
          |    roles TEXT NOT NULL,
          |    trustedDeviceUuid TEXT
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Executes no SQL for any oldVersion/newVersion pair, so a version-1 database keeps exactly
    // the table that create built.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
