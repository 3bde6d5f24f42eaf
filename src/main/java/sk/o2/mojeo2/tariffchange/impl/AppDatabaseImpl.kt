/*
 * Sets up the tariff-change SQLDelight database. One driver is shared by the transacter base and
 * both query objects, so queries on either table can run inside one transaction. Each query object
 * gets its own column adapter. Schema must create both tables on a fresh driver before any query
 * runs.
 */
package sk.o2.mojeo2.tariffchange.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.tariffchange.AppDatabase
import sk.o2.mojeo2.tariffchange.db.AvailableTariff
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingState
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries

internal class AppDatabaseImpl(
    driver: SqlDriver,
    availableTariffAdapter: AvailableTariff.Adapter,
    tariffTerminationProcessingStateAdapter: TariffTerminationProcessingState.Adapter,
) : TransacterImpl(driver),
  AppDatabase {
    /**
     * Query objects are built once at construction and reuse the driver passed in.
     */
    override val availableTariffQueries: AvailableTariffQueries =
        AvailableTariffQueries(driver, availableTariffAdapter)

    override val tariffTerminationProcessingStateQueries: TariffTerminationProcessingStateQueries =
        TariffTerminationProcessingStateQueries(driver, tariffTerminationProcessingStateAdapter)

    /**
     * Schema results are QueryResult.Value, so creating and migrating the schema finish
     * synchronously rather than through an asynchronous driver. availableTariff holds one row per
     * tariff and subscriber, tariffTerminationProcessingState one row per subscriber.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // The reported schema version; migrate runs no statements for any version pair.
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The composite key lets one tariff id repeat across subscribers, but inserting the
            // same id twice for one subscriber breaks the key. The null identifier leaves the
            // statement uncached, and 0 means it has no bind parameters.
            driver.execute(null, """
                |CREATE TABLE availableTariff (
                |    id TEXT NOT NULL,
                |    activationType TEXT NOT NULL,
                |    changeImpact TEXT,
                |    mutationState TEXT NOT NULL,
                |    mutationId TEXT,
                |    mutationTimestamp INTEGER,
                |    subscriberId TEXT NOT NULL,
                |    PRIMARY KEY (id, subscriberId)
                |)
            """.trimMargin(), 0)
            // Only subscriberId is required here, and all three mutation columns are nullable.
            driver.execute(null, """
                |CREATE TABLE tariffTerminationProcessingState (
                |    mutationState TEXT,
                |    mutationId TEXT,
                |    mutationTimestamp INTEGER,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
                |)
            """.trimMargin(), 0)
            // QueryResult.Unit is an already finished value, which fits the synchronous schema
            // type.
            return QueryResult.Unit
        }

        // oldVersion, newVersion and callbacks are ignored, and no AfterVersion callback is
        // invoked.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
