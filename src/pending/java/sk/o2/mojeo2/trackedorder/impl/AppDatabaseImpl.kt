package sk.o2.mojeo2.trackedorder.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.trackedorder.AppDatabase

private class AppDatabaseImpl protected constructor() : TransacterImpl(null), AppDatabase {

    class Schema : SqlSchema<QueryResult.Value<Unit>>
}
