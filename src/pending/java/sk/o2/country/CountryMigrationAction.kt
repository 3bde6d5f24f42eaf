/*
 * Actions that take an untyped argument and cast both it and their payload to the types they
 * expect, so a mismatch throws ClassCastException. CopyPreferencesCountries moves the countries
 * saved as JSON in the "products" preferences into the country table. It uses InsertCountry to
 * hand each country's fields to the statement.
 */
package sk.o2.country

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlinx.serialization.builtins.ListSerializer
import sk.o2.serialization.decodeOrNull

sealed class CountryMigrationAction(val payload: Any) : Function1<Any, Unit> {
    // Moves the countries kept in shared preferences into the country table.
    class CopyPreferencesCountries(
        payload: CountryProductsMigration,
    ) : CountryMigrationAction(payload) {
        override fun invoke(driver: Any): Unit {
            val (migration, newDriver) = payload as CountryProductsMigration to driver as SqlDriver
            val oldPrefs = migration.oldPrefs.create("products")
            // If no "countries" value is stored, the method returns early and nothing is removed.
            val countriesJson = oldPrefs.sharedPreferences.getString("countries", null) ?: return
            // A null decode result inserts nothing, but the key is still removed below.
            migration.serialization
                .decodeOrNull<List<PrefsCountry>>(ListSerializer(PrefsCountry.serializer()), countriesJson, true)
                ?.forEach { country -> newDriver.x0(null, "INSERT INTO country(id, name) VALUES (?, ?);", InsertCountry(country)) }
            oldPrefs.remove("countries")
        }
    }

    class InsertCountry(
        payload: PrefsCountry,
    ) : CountryMigrationAction(payload) {
        /**
         * The id is passed at index 0 and the name at index 1, matching the order of the INSERT
         * placeholders.
         */
        override fun invoke(cursor: Any): Unit {
            val (country, statement) = payload as PrefsCountry to cursor as SqlPreparedStatement
            statement.F(0, country.id)
            statement.F(1, country.name)
        }
    }
}
