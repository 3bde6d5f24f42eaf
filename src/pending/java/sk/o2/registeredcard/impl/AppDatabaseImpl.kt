package sk.o2.registeredcard.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.registeredcard.AppDatabase

/**
 * Transaction support comes from TransacterImpl over the given driver.
 */
private class AppDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
    class Schema : SqlSchema<QueryResult.Value<Unit>> {}
}
