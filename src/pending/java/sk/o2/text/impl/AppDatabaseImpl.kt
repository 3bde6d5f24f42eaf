package sk.o2.text.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.text.AppDatabase
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestampQueries

/**
 * Both query objects share this driver, so a transaction opened here also covers their writes.
 */
internal class AppDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
  public val texts: TextsQueries = TextsQueries(driver)

  public val textsSyncTimestamp: TextsSyncTimestampQueries = TextsSyncTimestampQueries(driver)

  public abstract class Schema : SqlSchema<QueryResult.Value<Unit>>
}
