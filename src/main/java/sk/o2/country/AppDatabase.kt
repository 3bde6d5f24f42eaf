/*
 * Declares a transactional SQLDelight database that exposes the country queries.
 */
package sk.o2.country

import app.cash.sqldelight.Transacter
import sk.o2.country.db.CountryQueries

public interface AppDatabase : Transacter {
  public fun countryQueries(): CountryQueries

  public companion object {}
}
