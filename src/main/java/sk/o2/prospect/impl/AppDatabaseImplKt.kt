package sk.o2.prospect.impl

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import sk.o2.prospect.AppDatabase

/**
 * Lets the app database create the prospect table through AppDatabase::class.schema.
 */
public val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema
