package sk.o2.chat.db.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.chat.db.AppDatabase

internal class AppDatabaseImpl protected constructor() :
    TransacterImpl(null),
    AppDatabase {

    /**
     * QueryResult.Value makes schema operations complete synchronously rather than suspending.
     */
    public class Schema : SqlSchema<QueryResult.Value<Unit>>
}
