/*
 * Implements AppDatabase on top of one SqlDriver. TransacterImpl supplies the transaction
 * handling, and each query class is built once from that same driver plus its column adapter.
 * Schema creates the onboardingState table at version 1.
 */
package sk.o2.mojeo2.onboarding.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.onboarding.AppDatabase
import sk.o2.mojeo2.onboarding.db.OnboardingState
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    onboardingStateAdapter: OnboardingState.Adapter,
    userAdapter: User.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Both query objects share the constructor's driver, so their statements run inside
     * transactions opened through this transacter.
     */
    override val onboardingStateQueries: OnboardingStateQueries =
        OnboardingStateQueries(driver, onboardingStateAdapter)

    override val userQueries: UserQueries = UserQueries(driver, userAdapter)

    /**
     * Version 1; create makes the onboardingState table that OnboardingStateQueries reads and
     * writes.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A null identifier means the statement is not cached by the driver, and the trailing
            // 0 says it binds no parameters.
            driver.execute(null, """
                |CREATE TABLE onboardingState (
                |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                |    state TEXT NOT NULL,
                |    userId TEXT
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        // With version fixed at 1 there is no upgrade step, so this runs no SQL and returns Unit.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
