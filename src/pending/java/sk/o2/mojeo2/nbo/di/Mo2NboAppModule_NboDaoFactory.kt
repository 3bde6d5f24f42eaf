package sk.o2.mojeo2.nbo.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_NboExtensionQueriesFactory
import sk.o2.mojeo2.db.di.DatabaseModule_NboQueriesFactory
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.nbo.NboDaoImpl
import sk.o2.nbo.db.NboQueries

/**
 * Every get() creates a new NboDaoImpl from fresh query objects and the dispatchers.
 */
public class Mo2NboAppModule_NboDaoFactory(
  nboQueriesFactory: DatabaseModule_NboQueriesFactory,
  public val nboExtensionQueriesProvider: DatabaseModule_NboExtensionQueriesFactory,
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<NboDao> {
  public val nboQueriesProvider: Provider<NboQueries> = nboQueriesFactory

  public override fun `get`(): NboDao {
    // The arguments are positional and must follow the NboDaoImpl constructor order.
    return NboDaoImpl(
      nboQueriesProvider.get(),
      nboExtensionQueriesProvider.get(),
      dispatcherProvider.get(),
    )
  }

  public companion object
}
