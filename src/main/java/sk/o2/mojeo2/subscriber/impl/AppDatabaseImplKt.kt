package sk.o2.mojeo2.subscriber.impl

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import sk.o2.mojeo2.subscriber.AppDatabase

/**
 * Lets the app database create the subscriber table through AppDatabase::class.schema.
 */
public val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema
