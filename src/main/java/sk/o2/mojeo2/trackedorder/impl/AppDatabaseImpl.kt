/*
 * Implements the app database on SQLDelight. One driver backs both the tracked-order and user
 * query objects, and the nested schema creates the trackedOrder table at version 1.
 */
package sk.o2.mojeo2.trackedorder.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.trackedorder.AppDatabase
import sk.o2.mojeo2.trackedorder.db.TrackedOrder
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

/**
 * Tracked-order and user queries share one driver, so one transaction spans both.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    trackedOrderAdapter: TrackedOrder.Adapter,
    userAdapter: User.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * The adapter converts the custom-typed columns of a TrackedOrder row to and from their stored
     * form.
     */
    override val trackedOrderQueries: TrackedOrderQueries = TrackedOrderQueries(driver, trackedOrderAdapter)

    override val userQueries: UserQueries = UserQueries(driver, userAdapter)

    /**
     * Version 1: one row per tracked order, keyed by its secure number.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Only the trackedOrder table is created here. esimProvisioningState and userId may be
            // null while the other columns are required, and the primary key on secureNumber
            // rejects a second row with the same number.
            driver.execute(null, """
                |CREATE TABLE trackedOrder (
                |    secureNumber TEXT NOT NULL PRIMARY KEY,
                |    origin TEXT NOT NULL,
                |    isPaymentSuccessfulHint INTEGER NOT NULL,
                |    esimProvisioningState TEXT,
                |    userId TEXT
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        // Migration does nothing: with the version fixed at 1 there is no upgrade step, and any
        // callbacks passed in are never invoked.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
