/*
 * Sets up a SQLDelight database for credit suggestions. The class hands one driver to both the
 * transacter and the query object, which also uses the row adapter. The nested Schema creates the
 * single table at version 1.
 */
package sk.o2.mojeo2.creditsuggestions.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestion
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries

/**
 * The creditSuggestion table: one row of suggested numbers per customer.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    creditSuggestionAdapter: CreditSuggestion.Adapter,
) : TransacterImpl(driver) {
    val creditSuggestionQueries: CreditSuggestionQueries = CreditSuggestionQueries(driver, creditSuggestionAdapter)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        // Runs one CREATE TABLE with no bind parameters; customerId is the primary key, so a
        // customer has at most one row, and msisdns may be null.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(null, """
                |CREATE TABLE creditSuggestion (
                |    msisdns TEXT,
                |    customerId TEXT NOT NULL PRIMARY KEY
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        // Ignores the versions and callbacks and returns Unit without running any SQL.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
