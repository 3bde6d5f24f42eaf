/*
 * Exposes AppDatabase::class.schema, returning a new AppDatabaseImpl.Schema on every access.
 */
package sk.o2.user.impl

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema

import kotlin.reflect.KClass

import sk.o2.user.AppDatabase

public val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = AppDatabaseImpl.Schema()
