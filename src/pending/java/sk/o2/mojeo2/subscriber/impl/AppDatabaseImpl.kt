package sk.o2.mojeo2.subscriber.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.subscriber.AppDatabase

private class AppDatabaseImpl protected constructor() : TransacterImpl(null), AppDatabase {
    /**
     * Schema with synchronous results, since it uses QueryResult.Value of Unit.
     */
    class Schema : SqlSchema<QueryResult.Value<Unit>>
}
