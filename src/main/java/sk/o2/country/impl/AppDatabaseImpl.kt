/*
 * Implements AppDatabase over one SqlDriver and builds a single CountryQueries that shares the
 * driver and the country adapter. The nested Schema is at version 2. create builds the final table
 * directly, while migrate adds the name column to databases from version 1 or earlier.
 */
package sk.o2.country.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import sk.o2.country.AppDatabase
import sk.o2.country.db.Country
import sk.o2.country.db.CountryQueries

internal class AppDatabaseImpl(driver: SqlDriver, countryAdapter: Country.Adapter) : TransacterImpl(driver), AppDatabase {
    private val countryQueries: CountryQueries = CountryQueries(driver, countryAdapter)

    override fun countryQueries(): CountryQueries = countryQueries

    public class Schema : SqlSchema<QueryResult.Value<Unit>> {
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A new database already has the name column, so it matches version 2 without running
            // migrate.
            driver.execute(null, "CREATE TABLE country (\n    _id          INTEGER PRIMARY KEY AUTOINCREMENT,\n    id           TEXT    NOT NULL,\n    name         TEXT    NOT NULL\n)", 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            var currentVersion = oldVersion

            // For example, moving from version 1 to 2 adds name with default '' so existing rows
            // satisfy NOT NULL; starting at 2 changes nothing.
            if (currentVersion <= 1L && newVersion > 1L) {
                driver.execute(null, "ALTER TABLE country ADD COLUMN name TEXT NOT NULL DEFAULT ''", 0)
            }

            return QueryResult.Unit
        }

        override val version: Long
            get() = 2L
    }
}
