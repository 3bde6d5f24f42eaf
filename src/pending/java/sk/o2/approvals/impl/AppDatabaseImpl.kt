package sk.o2.approvals.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import sk.o2.approvals.AppDatabase

private class AppDatabaseImpl protected constructor() : TransacterImpl(null), AppDatabase {
    /**
     * The schema produces synchronous QueryResult.Value results.
     */
    class Schema : SqlSchema<QueryResult.Value<Unit>>
}
