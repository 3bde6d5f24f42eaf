/*
 * Defines the SQLDelight database for ComfortPay payment settings. AppDatabaseImpl wraps a
 * SqlDriver as a transacter and exposes the PaymentSettingsQueries it is given, while the nested
 * Schema creates the single paymentSettings table that those queries need to exist first.
 */
package sk.o2.mojeo2.comfortpay.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.comfortpay.AppDatabase
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries

/**
 * The queries are passed in rather than built here, so the caller has to build them on this same
 * driver for transactions to cover their statements.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    override val paymentSettingsQueries: PaymentSettingsQueries,
) : TransacterImpl(driver), AppDatabase {

    class Schema : SqlSchema<QueryResult.Value<Unit>> {
        /**
         * SQLDelight compares this number with the version stored in the database file to choose
         * between create and migrate.
         */
        override val version: Long = 6

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // subscriberId is the primary key, so the table holds one payment settings row per
            // subscriber; REPLACE swaps it.
            driver.execute(
                identifier = null,
                sql = """
                    CREATE TABLE paymentSettings(
                        type TEXT NOT NULL,
                        mutationState TEXT NOT NULL,
                        mutationId TEXT,
                        mutationTimestamp INTEGER,
                        subscriberId TEXT NOT NULL,
                        PRIMARY KEY(subscriberId)
                    )
                    """.trimIndent(),
                parameters = 0,
                binders = null,
            )
            // QueryResult.Unit is a synchronous Value, which fits because execute has already run
            // the DDL.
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
