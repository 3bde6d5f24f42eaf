/*
 * Supplies a ServiceDeactivator to Dagger by reading a DispatcherProvider and a ServiceRepository
 * from their providers and passing both into a new ServiceDeactivatorImpl. The factory keeps no
 * instance of its own.
 */
package sk.o2.mojeo2.services.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.services.ServiceDeactivator
import sk.o2.mojeo2.services.ServiceDeactivatorImpl
import sk.o2.services.ServiceRepository

class ServicesModule_ServiceDeactivatorFactory(
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField val serviceRepositoryProvider: Provider<ServiceRepository>,
) : Factory<ServiceDeactivator> {
  /**
   * Each call reads both providers, dispatcher first and then repository, and constructs a fresh
   * ServiceDeactivatorImpl from them.
   */
  override fun get(): ServiceDeactivator = ServiceDeactivatorImpl(dispatcherProvider.get(),
      serviceRepositoryProvider.get())

  companion object
}
