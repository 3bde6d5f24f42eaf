package sk.o2.mojeo2.velsario.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.velsario.AppDatabase

private class AppDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Schema forwards every SqlSchema member to a single SchemaImpl created with the object.
     */
    public object Schema : SqlSchema<QueryResult.Value<Unit>> by SchemaImpl()
}
