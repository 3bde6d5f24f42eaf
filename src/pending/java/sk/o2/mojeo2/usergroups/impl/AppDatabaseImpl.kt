package sk.o2.mojeo2.usergroups.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.usergroups.AppDatabase

internal class AppDatabaseImpl protected constructor(): TransacterImpl(null), AppDatabase {
    /**
     * Schema results are synchronous: each operation yields QueryResult.Value wrapping Unit.
     */
    internal class Schema: SqlSchema<QueryResult.Value<Unit>>
}
