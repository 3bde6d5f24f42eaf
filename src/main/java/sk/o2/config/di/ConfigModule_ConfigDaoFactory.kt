/*
 * Builds a ConfigDaoImpl from the config queries and a dispatcher provider. Both are resolved
 * through their providers on every get() call.
 */
package sk.o2.config.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl
import sk.o2.config.db.ConfigQueries

class ConfigModule_ConfigDaoFactory(
  @JvmField public val configQueries: Provider<ConfigQueries>,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ConfigDao> {
  /**
   * The arguments are positional: the queries come first, then the dispatchers.
   */
  public override fun `get`(): ConfigDao = ConfigDaoImpl(configQueries.get(),
      dispatcherProvider.get())

  public companion object
}
