package sk.o2.customer.impl

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import sk.o2.customer.AppDatabase

/**
 * Lets the app database create the customer table through AppDatabase::class.schema.
 */
public val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema
