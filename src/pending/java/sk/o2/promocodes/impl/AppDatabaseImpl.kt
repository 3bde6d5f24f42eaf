package sk.o2.promocodes.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import kotlin.Unit

import sk.o2.promocodes.AppDatabase
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries

internal class AppDatabaseImpl constructor(
    driver: SqlDriver,
) : TransacterImpl(driver), AppDatabase {
    /**
     * Both query objects share the driver given to TransacterImpl, so they take part in
     * transactions opened on this database.
     */
    override val promoCodeQueries: PromoCodeQueries = PromoCodeQueries(driver)

    override val promoCodeSyncTimestampQueries: PromoCodeSyncTimestampQueries =
        PromoCodeSyncTimestampQueries(driver)

    public class Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Migrate receives this version as newVersion.
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> = QueryResult.Unit

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
