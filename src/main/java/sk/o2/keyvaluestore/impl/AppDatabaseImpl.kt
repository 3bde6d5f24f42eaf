/*
 * Builds the SQLDelight database on a given driver. The transacter base runs transactions, and one
 * KeyValueQueries object is built on the same driver to reach the keyValue table. The nested
 * schema reports version 1 and creates that table. Its migrate step changes nothing whatever
 * versions it gets and ignores any callbacks.
 */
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

  /**
   * Built once in the constructor and shared by every caller; it uses the driver passed to the
   * transacter.
   */
  public override val keyValueQueries: KeyValueQueries = KeyValueQueries(driver)

  public class Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // One text value per key, the columns that KeyValueQueries and the preference migration
      // read and write; inserting an existing key is ignored.
      driver.execute(null, "CREATE TABLE keyValue (\n    key TEXT NOT NULL PRIMARY KEY,\n    value TEXT NOT NULL\n)", 0)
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
