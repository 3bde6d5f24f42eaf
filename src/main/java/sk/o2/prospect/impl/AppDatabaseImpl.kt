/*
 * Backs the prospect database contract with one SQL driver. The prospect and user query objects
 * are both built over that driver, so transactions opened through TransacterImpl cover both sets
 * of queries. Schema reports version 1, and its create step makes only the prospect table.
 */
package sk.o2.prospect.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.prospect.db.Prospect
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.prospect.AppDatabase
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    prospectAdapter: Prospect.Adapter,
    userAdapter: User.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Built once per instance, so prospectQueries() returns this same object on every call.
     */
    private val prospectQueries = ProspectQueries(driver, prospectAdapter)
    override val userQueries = UserQueries(driver, userAdapter)

    override fun prospectQueries(): ProspectQueries = prospectQueries

    /**
     * Version 1; create makes the prospect table that ProspectQueries reads and writes.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A null identifier leaves the statement uncached by the driver. The final 0 says it
            // binds no arguments.
            driver.execute(null, """
                |CREATE TABLE prospect (
                |    id TEXT NOT NULL PRIMARY KEY,
                |    isCustomerSwapAvailable INTEGER NOT NULL,
                |    syncTimestamp INTEGER NOT NULL,
                |    userId TEXT NOT NULL
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        /**
         * Migration runs no statements for any pair of versions.
         */
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
