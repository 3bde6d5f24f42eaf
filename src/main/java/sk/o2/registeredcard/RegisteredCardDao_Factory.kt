/*
 * Builds RegisteredCardDao from registered-card queries and a DispatcherProvider, asking both
 * providers on every get(), so each call yields a new DAO.
 */
package sk.o2.registeredcard

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_RegisteredCardQueriesFactory

internal class RegisteredCardDao_Factory(
  private val registeredCardQueriesProvider: DatabaseModule_RegisteredCardQueriesFactory,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<RegisteredCardDao> {
  override fun get(): RegisteredCardDao {
    return RegisteredCardDao(registeredCardQueriesProvider.get(), dispatcherProvider.get())
  }
}
