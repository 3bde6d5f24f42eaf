package sk.o2.services.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.services.AppDatabase

internal class AppDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {

    /**
     * Version 4 is the newest schema, and create() builds it directly. Any column added in
     * migrate() must also appear in create().
     */
    class Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 4

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, """
                |CREATE TABLE services (
                |    productId TEXT PRIMARY KEY,
                |    serviceInfo TEXT,
                |    usageInfo TEXT,
                |    consent TEXT,
                |    billingInfo TEXT,
                |    preauthorizedTariffs TEXT,
                |    lifecycle TEXT,
                |    applicationInProgress TEXT,
                |    retentionOffer TEXT,
                |    origin TEXT,
                |    dialInNumber TEXT,
                |    contract TEXT,
                |    userPermission TEXT,
                |    capacity TEXT,
                |    limitations TEXT
                |)
            """.trimMargin(), 0)
            // CHECK (id = 1) with DEFAULT 1 allows at most one row, and an insert without an id
            // targets that row.
            driver.execute(null, """
                |CREATE TABLE servicesAssetUpdateTimestamp (
                |    id INTEGER NOT NULL DEFAULT 1 PRIMARY KEY CHECK (id = 1),
                |    timestamp INTEGER NOT NULL
                |)
            """.trimMargin(), 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> {
            // Each step runs when the upgrade crosses its version, so steps are cumulative and run
            // in order. For example, 2 → 4 adds userPermission, then limitations and capacity.
            if (oldVersion <= 1 && newVersion > 1) driver.execute(null, "ALTER TABLE services ADD COLUMN preauthorizedTariffs TEXT", 0)
            if (oldVersion <= 2 && newVersion > 2) driver.execute(null, "ALTER TABLE services ADD COLUMN userPermission TEXT", 0)
            // Added columns are nullable TEXT, so existing rows simply get NULL.
            if (oldVersion <= 3 && newVersion > 3) {
                driver.execute(null, "ALTER TABLE services ADD COLUMN limitations TEXT", 0)
                driver.execute(null, "ALTER TABLE services ADD COLUMN capacity TEXT", 0)
            }
            return QueryResult.Unit
        }
    }
}
