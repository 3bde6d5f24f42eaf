/*
 * Reads and writes the country table, and decodes and encodes ids through the adapter's idAdapter.
 * countries() returns every row as a Query. replaceCountry writes the row and then notifies the
 * "country" table, so live countries() queries run again. replaceCountry does not open a
 * transaction itself, so callers can wrap it in transaction(), which this class inherits.
 */
package sk.o2.country.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.country.CountryId

public class CountryQueries(
    driver: SqlDriver,
    public val countryAdapter: Country.Adapter,
) : TransacterImpl(driver) {
    /**
     * Every stored country, in insertion order.
     */
    public fun <T : Any> countries(mapper: (id: CountryId, name: String) -> T): Query<T> = Query(
        -1_946_017_118, arrayOf("country"), driver, "Country.sq", "countries",
        "SELECT id, name FROM country ORDER BY _id"
    ) { cursor ->
        mapper(
            countryAdapter.idAdapter.decode(cursor.getString(0)!!),
            cursor.getString(1)!!,
        )
    }

    /**
     * Stores the country, dropping any earlier row with the same id.
     */
    public fun replaceCountry(id: CountryId, name: String) {
        // The table's primary key is _id rather than id, so deleting first is what keeps at most
        // one row per id.
        driver.execute(-820_471_377, "DELETE FROM country WHERE id = ?", 1) {
            bindString(0, countryAdapter.idAdapter.encode(id))
        }
        // The new row gets a fresh _id, so a replaced country moves to the end of the countries()
        // order.
        driver.execute(-820_471_376, "INSERT INTO country(id, name) VALUES (?, ?)", 2) {
            bindString(0, countryAdapter.idAdapter.encode(id))
            bindString(1, name)
        }
        notifyQueries(-820_471_377) { emit ->
            emit("country")
        }
    }
}
