/*
 * Implements AppDatabase on a SqlDriver with a schema at version 1, whose create and migrate steps
 * run no statements and return QueryResult.Unit immediately. The private constructor means
 * instances can only be created from inside this class.
 */
package sk.o2.customer.table

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.customer.AppDatabase

internal class AppDatabaseImpl private constructor(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val `version`: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> = QueryResult.Unit

    /**
     * oldVersion, newVersion and the callbacks are not read, so no AfterVersion callback runs.
     */
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
