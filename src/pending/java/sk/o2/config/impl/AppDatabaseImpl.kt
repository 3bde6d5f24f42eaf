package sk.o2.config.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.config.AppDatabase

/**
 * Runs transactions on the given driver; all queries from this database share that driver and its
 * listeners.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = TODO()

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> = TODO()

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = TODO()
  }
}
