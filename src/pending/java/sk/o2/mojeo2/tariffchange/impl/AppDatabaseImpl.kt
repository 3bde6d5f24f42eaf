package sk.o2.mojeo2.tariffchange.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.tariffchange.AppDatabase

private class AppDatabaseImpl protected constructor() :
  TransacterImpl(null),
  AppDatabase {
  /**
   * Schema results are QueryResult.Value, so creating and migrating the schema finish
   * synchronously rather than through an asynchronous driver.
   */
  public abstract class Schema : SqlSchema<QueryResult.Value<Unit>>
}
