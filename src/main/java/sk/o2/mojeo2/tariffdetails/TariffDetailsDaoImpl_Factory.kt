/*
 * Builds TariffDetailsDaoImpl instances from two inputs: the queries factory for the tariff
 * details database and a DispatcherProvider provider, taking one value from each on every get()
 * call.
 */
package sk.o2.mojeo2.tariffdetails

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_TariffDetailsQueriesFactory

internal class TariffDetailsDaoImpl_Factory(
  @JvmField val appDatabase: DatabaseModule_TariffDetailsQueriesFactory,
  @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<TariffDetailsDaoImpl> {
  /**
   * Nothing is cached here, so each call builds a new DAO, with the queries value as the first
   * argument and the dispatcher provider as the second.
   */
  override fun get(): TariffDetailsDaoImpl = TariffDetailsDaoImpl(appDatabase.get(), dispatcherProvider.get())

  public companion object
}
