/*
 * Supplies a ServiceRetainer to Dagger by building a ServiceRetainerImpl from three providers: a
 * DispatcherProvider, a ServiceRepository and an NboApiClient. The client provider is stored with
 * its type erased, so it is cast back when used.
 */
package sk.o2.mojeo2.services.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.services.ServiceRetainer
import sk.o2.mojeo2.services.ServiceRetainerImpl
import sk.o2.nbo.NboApiClient
import sk.o2.services.ServiceRepository

class ServicesModule_ServiceRetentionHandlerFactory(
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField val serviceRepositoryProvider: Provider<ServiceRepository>,
    nboApiClientProvider: Provider<out NboApiClient>,
) : Factory<ServiceRetainer> {
  /**
   * Because this field is typed Provider<*>, get() must cast its value back to NboApiClient; if
   * the provider returns any other type, that cast throws ClassCastException.
   */
  @JvmField val nboApiClientProvider: Provider<*> = nboApiClientProvider

  /**
   * Each call builds a new ServiceRetainerImpl, reading the providers in order: dispatcher,
   * repository, then the cast client.
   */
  override fun get(): ServiceRetainer = ServiceRetainerImpl(dispatcherProvider.get(),
      serviceRepositoryProvider.get(), nboApiClientProvider.get() as NboApiClient)

  companion object
}
