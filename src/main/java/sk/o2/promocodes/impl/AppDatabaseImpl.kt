/*
 * Builds the SQLDelight promo-code database on a single SqlDriver. The constructor hands that same
 * driver, with each table's column adapter, to both query classes, and TransacterImpl runs
 * transactions on it. Schema creates both tables from scratch at version 1. Its migrate runs no
 * statement and returns at once.
 */
package sk.o2.promocodes.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.promocodes.AppDatabase
import sk.o2.promocodes.db.PromoCode
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.promocodes.db.PromoCodeSyncTimestamp
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries

internal class AppDatabaseImpl constructor(
    driver: SqlDriver,
    promoCodeAdapter: PromoCode.Adapter,
    promoCodeSyncTimestampAdapter: PromoCodeSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * The adapter converts between custom column types and SQLite values for the promoCode table.
     */
    override val promoCodeQueries: PromoCodeQueries = PromoCodeQueries(driver, promoCodeAdapter)

    override val promoCodeSyncTimestampQueries: PromoCodeSyncTimestampQueries =
        PromoCodeSyncTimestampQueries(driver, promoCodeSyncTimestampAdapter)

    /**
     * promoCode holds the codes of each subscriber, promoCodeSyncTimestamp one sync time per
     * subscriber.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Reported as the version that create produces.
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The composite primary key lets one code id appear once per subscriber, and
            // validToTimestamp and assignedToMsisdn may be null. The trailing 0 is the
            // bound-parameter count, since these statements take no arguments.
            driver.execute(null, """
                |CREATE TABLE promoCode (
                |    id TEXT NOT NULL,
                |    value TEXT NOT NULL,
                |    validToTimestamp INTEGER,
                |    type TEXT NOT NULL,
                |    subscriberId TEXT NOT NULL,
                |    assignedToMsisdn TEXT,
                |    PRIMARY KEY (id, subscriberId)
                |)
                """.trimMargin(), 0)
            // subscriberId is the primary key, so a subscriber can have at most one sync timestamp
            // row.
            driver.execute(null, """
                |CREATE TABLE promoCodeSyncTimestamp (
                |    syncTimestamp INTEGER NOT NULL,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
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
