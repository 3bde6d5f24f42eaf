package sk.o2.keyvaluestore.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.keyvaluestore.AppDatabase
import sk.o2.keyvaluestore.db.KeyValueQueries

internal class AppDatabaseImpl: TransacterImpl, AppDatabase {
  public constructor(driver: SqlDriver) : super(driver)

  public override val keyValueQueries: KeyValueQueries = KeyValueQueries(driver)

  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The table has no key constraint, so one key may appear in several rows. A boolean is
      // stored as INTEGER, and either value column may be null.
      driver.execute(null, "CREATE TABLE KeyValue (\n    key TEXT NOT NULL,\n    boolean_value INTEGER,\n    float_value REAL\n)", 0)
      return QueryResult.Unit
    }

    // At schema version 1 there is no older schema to upgrade, so migrate runs no statements.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
