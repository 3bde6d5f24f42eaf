/*
 * Builds the multi-SIM database on a single SqlDriver. The three query objects share that driver,
 * each with its own column adapter. TransacterImpl supplies the transaction handling. Schema
 * creates the three tables that these queries read and write.
 */
package sk.o2.mojeo2.multisim.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.mojeo2.multisim.AppDatabase
import sk.o2.mojeo2.multisim.db.MultiSim
import sk.o2.mojeo2.multisim.db.MultiSimCategory
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries
import sk.o2.mojeo2.multisim.db.MultiSimOrderState
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.mojeo2.multisim.db.MultiSimQueries

/**
 * Callers must supply one adapter per table. Each adapter converts that table's custom-typed
 * columns to and from their stored TEXT form.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    multiSimAdapter: MultiSim.Adapter,
    multiSimCategoryAdapter: MultiSimCategory.Adapter,
    multiSimOrderStateAdapter: MultiSimOrderState.Adapter,
) : TransacterImpl(driver), AppDatabase {
    override val multiSimQueries: MultiSimQueries = MultiSimQueries(driver, multiSimAdapter)

    override val multiSimCategoryQueries: MultiSimCategoryQueries =
        MultiSimCategoryQueries(driver, multiSimCategoryAdapter)

    override val multiSimOrderStateQueries: MultiSimOrderStateQueries =
        MultiSimOrderStateQueries(driver, multiSimOrderStateAdapter)

    /**
     * Version 1: the multi-SIM group per subscriber, the orderable categories and the order in
     * progress per subscriber.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Version 1, with no migration steps defined.
        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // subscriberId is the primary key, so each subscriber holds at most one multiSim row.
            // Nullable columns mirror the nullable binder arguments.
            driver.execute(null, """
                |CREATE TABLE multiSim (
                |    type TEXT NOT NULL,
                |    groupId TEXT,
                |    isMaxSlotsReached INTEGER,
                |    master TEXT,
                |    slots TEXT,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
                |)
                """.trimMargin(), 0)
            // Keyed by id. The mapper in QueryCallback kind 3 reads these eight columns in this
            // same order.
            driver.execute(null, """
                |CREATE TABLE multiSimCategory (
                |    id TEXT NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    description TEXT NOT NULL,
                |    accessibilityLabel TEXT,
                |    msisdnBehavior TEXT NOT NULL,
                |    imageUrl TEXT,
                |    activationInstructionsUrl TEXT,
                |    priority INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            // One order-state row per subscriber, and state may be NULL.
            driver.execute(null, """
                |CREATE TABLE multiSimOrderState (
                |    state TEXT,
                |    subscriberId TEXT NOT NULL PRIMARY KEY
                |)
                """.trimMargin(), 0)
            // Each statement runs with zero bound parameters and a null identifier, so none is
            // cached.
            return QueryResult.Unit
        }

        // Returns immediately without running any statements for any oldVersion or newVersion, and
        // the callbacks are not invoked.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
