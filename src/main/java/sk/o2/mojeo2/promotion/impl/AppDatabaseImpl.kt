/*
 * A SQLDelight database for promotion data in which one SqlDriver backs both the transaction
 * support and three query groups, and each group gets its own column adapter. Schema creates three
 * tables, and every table includes subscriberId, so rows are kept apart per subscriber.
 */
package sk.o2.mojeo2.promotion.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.promotion.AppDatabase
import sk.o2.mojeo2.promotion.db.PromotionItem
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestamp
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDay
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries

/**
 * The adapters passed in convert the custom column types. Because TransacterImpl wraps the same
 * driver, the query groups can run inside a single transaction.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    promotionItemAdapter: PromotionItem.Adapter,
    promotionItemSyncTimestampAdapter: PromotionItemSyncTimestamp.Adapter,
    promotionScratchCardRefreshDayAdapter: PromotionScratchCardRefreshDay.Adapter,
) : TransacterImpl(driver), AppDatabase {
    /**
     * All three query groups are created eagerly at construction and share the driver, so they
     * read and write one database.
     */
    override val promotionItemQueries: PromotionItemQueries =
        PromotionItemQueries(driver, promotionItemAdapter)

    override val promotionScratchCardRefreshDayQueries: PromotionScratchCardRefreshDayQueries =
        PromotionScratchCardRefreshDayQueries(driver, promotionScratchCardRefreshDayAdapter)

    override val promotionItemSyncTimestampQueries: PromotionItemSyncTimestampQueries =
        PromotionItemSyncTimestampQueries(driver, promotionItemSyncTimestampAdapter)

    /**
     * The tables the three query groups read and write, one set of rows per subscriber.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Schema version 1, which create builds directly.
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The composite key (id, subscriberId) lets the same item id be stored once for each
            // subscriber. seen is NOT NULL and starts at 0 when an insert leaves it out.
            driver.execute(null, """
                |CREATE TABLE promotionItem (
                |    id TEXT NOT NULL,
                |    type TEXT NOT NULL,
                |    status TEXT NOT NULL,
                |    code TEXT,
                |    promotion TEXT NOT NULL,
                |    action TEXT,
                |    validFromTimestamp INTEGER,
                |    validToTimestamp INTEGER,
                |    discountAmount REAL,
                |    seen INTEGER NOT NULL DEFAULT 0,
                |    mutationState TEXT,
                |    mutationId TEXT,
                |    mutationTimestamp INTEGER,
                |    subscriberId TEXT NOT NULL,
                |    PRIMARY KEY (id, subscriberId)
                |)
                """.trimMargin(), 0)
            // subscriberId alone is the key, so each subscriber has at most one sync timestamp
            // row.
            driver.execute(null, """
                |CREATE TABLE promotionItemSyncTimestamp (
                |    syncTimestamp INTEGER NOT NULL,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
                |)
                """.trimMargin(), 0)
            // There is one row per subscriber, and since the day column is nullable TEXT, a row
            // can exist without a day.
            driver.execute(null, """
                |CREATE TABLE promotionScratchCardRefreshDay (
                |    scratchCardRefreshDay TEXT,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
                |)
                """.trimMargin(), 0)
            // Every statement above uses a null identifier and zero parameters. The returned
            // result carries no value.
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            return QueryResult.Unit
        }
    }
}
