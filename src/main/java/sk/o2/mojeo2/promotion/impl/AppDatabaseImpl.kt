package sk.o2.mojeo2.promotion.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.mojeo2.promotion.AppDatabase
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries

/**
 * All three query groups share this driver, so work run through the inherited transaction methods
 * covers each of them.
 */
private class AppDatabaseImpl protected constructor(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
    override val promotionItemQueries: PromotionItemQueries
        get() = TODO()

    override val promotionScratchCardRefreshDayQueries: PromotionScratchCardRefreshDayQueries
        get() = TODO()

    override val promotionItemSyncTimestampQueries: PromotionItemSyncTimestampQueries
        get() = TODO()

    /**
     * A database with no prior schema goes through create; an existing one goes through migrate
     * from its stored version up to version.
     */
    class Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = TODO()

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            TODO()
        }

        // SQLDelight runs each AfterVersion callback once migration reaches that callback's
        // version.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            TODO()
        }
    }
}
