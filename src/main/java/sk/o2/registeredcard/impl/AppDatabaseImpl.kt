/*
 * Wires the database together: it builds RegisteredCardQueries from the driver and card adapter
 * and exposes it as the AppDatabase member. Schema creates the single table at version 1.
 */
package sk.o2.registeredcard.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import sk.o2.registeredcard.AppDatabase
import sk.o2.registeredcard.db.RegisteredCard
import sk.o2.registeredcard.db.RegisteredCardQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    registeredCardAdapter: RegisteredCard.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Shares this database's driver, so queries and transactions go through the same driver.
     */
    override val registeredCardQueries: RegisteredCardQueries = RegisteredCardQueries(driver, registeredCardAdapter)

    /**
     * One row per subscriber: its card and when it was last synced.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // subscriberId as PRIMARY KEY limits the table to one card per subscriber and makes
            // the upsert's INSERT OR REPLACE replace rather than append. trimMargin strips the
            // leading pipe characters before the SQL runs.
            driver.execute(null, """
                |CREATE TABLE registeredCard (
                |  id INTEGER NOT NULL,
                |  number TEXT NOT NULL,
                |  consent TEXT,
                |  syncTimestampMillis INTEGER NOT NULL,
                |  subscriberId TEXT NOT NULL PRIMARY KEY
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
