/*
 * Constructs a ConfigDaoImpl for Dagger from the config database queries and a dispatcher
 * provider, both read from their providers on every get(), so this factory caches no instance.
 */
package sk.o2.config

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.config.db.ConfigQueries

public data class ConfigDaoImpl_Factory(
  private val configQueriesProvider: Provider<ConfigQueries>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ConfigDaoImpl> {
  override fun `get`(): ConfigDaoImpl = ConfigDaoImpl(configQueries = configQueriesProvider.get(),
      dispatcherProvider = dispatcherProvider.get())

  public companion object
}
