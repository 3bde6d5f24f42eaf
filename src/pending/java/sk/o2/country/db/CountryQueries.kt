package sk.o2.country.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Queries on the country table, with transactions over the given driver.
 */
public class CountryQueries(
    driver: SqlDriver,
    public val countryAdapter: Country.Adapter,
) : TransacterImpl(driver)
