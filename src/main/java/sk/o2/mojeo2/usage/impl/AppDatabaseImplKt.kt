/*
 * Extension properties on AppDatabase::class that expose the generated schema and a constructor
 * reference, so callers never name the internal implementation.
 */
package sk.o2.mojeo2.usage.impl

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.reflect.KClass

import sk.o2.mojeo2.usage.AppDatabase
import sk.o2.mojeo2.usage.db.TotalUsage

internal val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema

internal val KClass<AppDatabase>.newInstance: SqlDriver.(
  totalUsageAdapter: TotalUsage.Adapter,
) -> AppDatabaseImpl
  get() = ::AppDatabaseImpl
