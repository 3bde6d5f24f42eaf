/*
 * Dagger factory that builds NboDaoImpl, exposed as NboDao, from the two generated query classes
 * and the dispatcher provider.
 */
package sk.o2.mojeo2.nbo.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.nbo.NboDaoImpl
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.nbo.db.NboQueries

public class Mo2NboAppModule_NboDaoFactory(
  public val nboQueriesProvider: Provider<NboQueries>,
  public val nboExtensionQueriesProvider: Provider<NboExtensionQueries>,
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<NboDao> {

  public override fun `get`(): NboDao {
    // Nothing is cached, so every get call constructs a new NboDaoImpl from whatever the three
    // providers return at that moment.
    return NboDaoImpl(
      nboQueriesProvider.get(),
      nboExtensionQueriesProvider.get(),
      dispatcherProvider.get(),
    )
  }

  public companion object
}
