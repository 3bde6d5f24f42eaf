/*
 * Supplies a ServiceActivator to Dagger by reading a DispatcherProvider and a ServiceRepository
 * from their providers and passing both into a new ServiceActivatorImpl. The factory keeps no
 * instance of its own.
 */
package sk.o2.mojeo2.services.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.services.ServiceActivator
import sk.o2.mojeo2.services.ServiceActivatorImpl
import sk.o2.services.ServiceRepository

class ServicesModule_ServiceActivatorFactory(
    @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
    @JvmField val serviceRepositoryProvider: Provider<ServiceRepository>,
) : Factory<ServiceActivator> {
  /**
   * Each call reads both providers, dispatcher first and then repository, and constructs a fresh
   * ServiceActivatorImpl from them.
   */
  override fun get(): ServiceActivator = ServiceActivatorImpl(dispatcherProvider.get(),
      serviceRepositoryProvider.get())

  companion object
}
