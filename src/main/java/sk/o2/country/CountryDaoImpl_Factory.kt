/*
 * Builds a CountryDaoImpl from CountryQueries and DispatcherProvider providers. The
 * catalogue-processor and repository factories both call this factory, so each of their get()
 * calls receives its own new CountryDaoImpl.
 */
package sk.o2.country

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.country.db.CountryQueries

public class CountryDaoImpl_Factory(
  public val countryQueriesFactory: Provider<CountryQueries>,
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<CountryDaoImpl> {
  override fun get(): CountryDaoImpl = CountryDaoImpl(
    countryQueries = countryQueriesFactory.get(),
    dispatcherProvider = dispatcherProvider.get(),
  )

  public companion object
}
