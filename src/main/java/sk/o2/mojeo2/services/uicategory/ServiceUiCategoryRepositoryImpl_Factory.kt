/*
 * Assembles a ServiceUiCategoryRepositoryImpl from four upstream factories, a dispatcher Provider
 * and the system clock. Each get() call asks every dependency for a value and hands them
 * positionally to a newly constructed repository.
 */
package sk.o2.mojeo2.services.uicategory

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.services.uicategory.remote.ServiceUiCategoryApiClient_Factory

/**
 * Dagger factory for [ServiceUiCategoryRepositoryImpl].
 */
internal class ServiceUiCategoryRepositoryImpl_Factory(
  private val apiClientFactory: ServiceUiCategoryApiClient_Factory,
  private val daoFactory: ServiceUiCategoryDao_Factory,
  private val keyValueStoreFactory: KeyValueStoreImpl_Factory,
  private val daoTransacterFactory: DatabaseModule_DaoTransacterFactory,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ServiceUiCategoryRepositoryImpl> {
  /**
   * Arguments must follow the constructor's order: API client, DAO, key-value store, clock,
   * transacter, dispatchers. Clock.System is supplied literally, not through a provider.
   */
  override fun get(): ServiceUiCategoryRepositoryImpl = ServiceUiCategoryRepositoryImpl(apiClientFactory.get(),
      daoFactory.get(), keyValueStoreFactory.get(), Clock.System, daoTransacterFactory.get(),
      dispatcherProvider.get())

  public companion object
}
