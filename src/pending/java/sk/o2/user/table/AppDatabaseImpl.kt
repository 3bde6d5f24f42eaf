/*
 * Declares the AppDatabase implementation and its SQLDelight schema. The schema reports version 1,
 * and its create and migrate return QueryResult.Unit without running any statements on the driver.
 */
package sk.o2.user.table

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.user.AppDatabase

internal class AppDatabaseImpl: TransacterImpl(null!!), AppDatabase {


  class Schema: SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> = QueryResult.Unit

    /**
     * Ignores both versions and the callbacks, so no AfterVersion callback runs.
     */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }

}
