/*
 * Builds ServicesManager for Dagger as a ServicesManagerImpl that combines dispatchers, the bound
 * subscriber id, the service repository and the service DAO.
 */
package sk.o2.services.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.services.ServiceDaoImpl_Factory
import sk.o2.services.ServiceRepository
import sk.o2.services.ServicesManager
import sk.o2.services.ServicesManagerImpl
import sk.o2.subscriber.SubscriberId

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Mixes generic Providers with concrete factory types; the DAO factory is a concrete
 * ServiceDaoImpl_Factory, so it yields a new DAO for each manager.
 */
internal class ServiceModule_ServicesManagerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val serviceRepositoryProvider: Provider<ServiceRepository>,
  private val serviceDaoProvider: ServiceDaoImpl_Factory
) : Factory<ServicesManager> {
  /**
   * Arguments must stay in ServicesManagerImpl's constructor order; the same SubscriberId instance
   * from InstanceFactory goes to every manager.
   */
  override fun `get`(): ServicesManager = ServicesManagerImpl(dispatcherProvider.get(),
      subscriberIdProvider.get(), serviceRepositoryProvider.get(), serviceDaoProvider.get())

  public companion object
}
