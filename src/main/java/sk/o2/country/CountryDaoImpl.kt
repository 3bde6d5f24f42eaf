/*
 * Implements country storage on SQLDelight queries and binds it as the app-scoped CountryDao.
 * Reads turn the countries query into a flow that re-runs when the table changes, mapping rows to
 * Country on the I/O dispatcher. Writes upsert every given country inside a single transaction.
 */
package sk.o2.country

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.country.db.CountryQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@ContributesBinding(scope = AppScope::class)
@Inject
public class CountryDaoImpl(
  private val countryQueries: CountryQueries,
  private val dispatcherProvider: DispatcherProvider,
) : CountryDao {
  public override fun observeCountries(): Flow<List<Country>> {
      val result = countryQueries.countries(::mapper)

      .asFlow()

      .mapToList(dispatcherProvider.io)
      return result
  }

  public override fun replaceCountries(list: List<Country>): Unit {
      // Wrapping the loop in one transaction makes the writes commit together, so observers are
      // notified once rather than once per country; an empty list writes nothing.
      countryQueries.transaction {
          list.forEach { country ->
              countryQueries.replaceCountry(country.id, country.name)
          }
      }
  }
}

// Maps a row of the country table to a Country.
private fun mapper(id: CountryId, name: String): Country = Country(id, name)
