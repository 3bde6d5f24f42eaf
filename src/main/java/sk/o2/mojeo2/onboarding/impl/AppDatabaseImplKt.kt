package sk.o2.mojeo2.onboarding.impl

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import sk.o2.mojeo2.onboarding.AppDatabase

/**
 * Lets the app database create the onboardingState table through AppDatabase::class.schema.
 */
val KClass<AppDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = AppDatabaseImpl.Schema
