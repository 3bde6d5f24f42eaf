package sk.o2.prospect.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.prospect.AppDatabase
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Both query objects share this driver, so they take part in this transacter's transactions.
     */
    private val prospectQueries = ProspectQueries(driver)
    private val userQueries = UserQueries(driver)

    override fun prospectQueries(): ProspectQueries = prospectQueries

    override fun userQueries(): UserQueries = userQueries

    /**
     * Version is fixed at 1, and create and migrate run no statements against the driver.
     */
    class Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> = QueryResult.Unit

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
