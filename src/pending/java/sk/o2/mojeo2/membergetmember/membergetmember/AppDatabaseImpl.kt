package sk.o2.mojeo2.membergetmember.membergetmember

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.membergetmember.AppDatabase

internal class AppDatabaseImpl
/**
 * TransacterImpl provides transaction handling over the given SqlDriver for AppDatabase.
 */
protected constructor(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {

  class Schema : SqlSchema<QueryResult.Value<Unit>> {}
}
