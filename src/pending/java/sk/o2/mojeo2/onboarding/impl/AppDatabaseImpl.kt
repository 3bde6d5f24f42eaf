package sk.o2.mojeo2.onboarding.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.onboarding.AppDatabase
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.user.db.UserQueries

/**
 * Both query objects share one driver, so TransacterImpl transactions span onboarding state and
 * user queries together.
 */
internal class AppDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
    override val onboardingStateQueries: OnboardingStateQueries = OnboardingStateQueries(driver)

    override val userQueries: UserQueries = UserQueries(driver)

    class Schema : SqlSchema<QueryResult.Value<Unit>> {
        // The driver compares this version with the stored one to decide whether migrate runs.
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> = QueryResult.Unit

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
