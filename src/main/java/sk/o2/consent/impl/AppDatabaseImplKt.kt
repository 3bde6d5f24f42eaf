package sk.o2.consent.impl

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import sk.o2.consent.AppDatabase

/**
 * Lets the app database create the consent table through AppDatabase::class.schema.
 */
public val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema
