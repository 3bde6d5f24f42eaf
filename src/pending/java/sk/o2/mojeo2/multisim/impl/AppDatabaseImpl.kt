package sk.o2.mojeo2.multisim.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.multisim.AppDatabase

/**
 * Transactions run through TransacterImpl on the given driver.
 */
private class AppDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
    class Schema : SqlSchema<QueryResult.Value<Unit>>
}
