/*
 * Implements AppDatabase on a SQLDelight driver. Transaction handling comes from TransacterImpl,
 * and one query object per table is built over the same driver, each given the column adapter for
 * its table. The nested Schema creates both tables at version 1 and defines no migration steps.
 */
package sk.o2.services.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.services.AppDatabase
import sk.o2.services.db.Service
import sk.o2.services.db.ServiceQueries
import sk.o2.services.db.ServicesAssetUpdateTimestamp
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries

/**
 * The adapters convert the custom-typed columns of each table to and from stored values and are
 * passed straight to the query classes.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    serviceAdapter: Service.Adapter,
    servicesAssetUpdateTimestampAdapter: ServicesAssetUpdateTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {

    /**
     * Built once at construction and reused; it shares the driver with the transacter, so its
     * statements run inside transactions opened on this object.
     */
    override val serviceQueries: ServiceQueries = ServiceQueries(driver, serviceAdapter)

    override val servicesAssetUpdateTimestampQueries: ServicesAssetUpdateTimestampQueries =
        ServicesAssetUpdateTimestampQueries(driver, servicesAssetUpdateTimestampAdapter)

    /**
     * The service table holds one row per service and subscriber, with the columns that
     * ServiceQueries reads and writes; servicesAssetUpdateTimestamp holds one timestamp per
     * subscriber.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Version 1 is the only schema version, and migrate returns without running any statement.
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The first argument, null, gives no statement identifier, so the statement is not
            // cached, and 0 is the count of bind parameters, since there are no placeholders. Rows
            // are keyed by the pair of id and subscriberId, so the same service id can appear once
            // per subscriber.
            driver.execute(null, """
                |CREATE TABLE service (
                |    id TEXT NOT NULL,
                |    remoteId TEXT NOT NULL,
                |    name TEXT NOT NULL,
                |    serviceGroup TEXT NOT NULL,
                |    type TEXT NOT NULL,
                |    status TEXT NOT NULL,
                |    instanceId INTEGER,
                |    listPriority INTEGER NOT NULL,
                |    period TEXT NOT NULL,
                |    allowedActions TEXT NOT NULL,
                |    usage TEXT,
                |    aliquotPrice REAL,
                |    listPriceWithVAT REAL,
                |    priceWithVAT REAL,
                |    aliquotPriceWithVAT REAL,
                |    priceChange TEXT,
                |    recurringChargePriceWithVAT REAL,
                |    recurringChargeExpirationTimestamp INTEGER,
                |    resetPrice REAL NOT NULL,
                |    resetType TEXT NOT NULL,
                |    resetFUSize INTEGER NOT NULL,
                |    resetIdOverride TEXT,
                |    allowResetAfter INTEGER NOT NULL,
                |    parameters TEXT NOT NULL,
                |    serviceTermIds TEXT NOT NULL,
                |    activationUrl TEXT,
                |    eligibleForExtraCredit INTEGER NOT NULL,
                |    extraCredits TEXT,
                |    selectedOptions TEXT,
                |    antiFraudPeriodEndTimestamp INTEGER,
                |    mutationState TEXT NOT NULL,
                |    mutationId TEXT,
                |    mutationTimestamp INTEGER,
                |    subscriberId TEXT NOT NULL,
                |    aggregatedServiceIds TEXT,
                |    PRIMARY KEY (id, subscriberId)
                |)
            """.trimMargin(), 0)
            // subscriberId alone is the primary key, so each subscriber has at most one row.
            // updateTimestamp is nullable and stored as TEXT.
            driver.execute(null, """
                |CREATE TABLE servicesAssetUpdateTimestamp (
                |    updateTimestamp TEXT,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
                |)
            """.trimMargin(), 0)
            // The two CREATE statements run in order and return synchronously.
            return QueryResult.Unit
        }

        // Ignores oldVersion, newVersion and callbacks, so no AfterVersion callback is ever
        // invoked.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
