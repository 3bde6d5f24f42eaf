package sk.o2.country

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_CountryQueriesFactory

/**
 * Each get() builds a new CountryDaoImpl, fetching the country queries and dispatcher again.
 */
public class CountryDaoImpl_Factory(
  public val countryQueriesFactory: DatabaseModule_CountryQueriesFactory,
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<CountryDaoImpl> {
  override fun get(): CountryDaoImpl = CountryDaoImpl(
    countryQueries = countryQueriesFactory.get(),
    dispatcherProvider = dispatcherProvider.get(),
  )

  public companion object
}
