package sk.o2.servicedetails.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema

import sk.o2.servicedetails.AppDatabase

internal class AppDatabaseImpl protected constructor() : TransacterImpl(null), AppDatabase {
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {

    /**
     * The schema version given to the driver is always 1.
     */
    public override val version: Long
      get() = 1
  }
}
