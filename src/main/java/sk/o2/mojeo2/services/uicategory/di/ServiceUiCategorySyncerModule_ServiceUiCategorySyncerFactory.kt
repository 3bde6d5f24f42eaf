/*
 * Provides a ServiceUiCategorySyncer on every get() call by gathering dispatchers, a natural sync
 * helper and the repository from their sources. The repository comes through a Provider, so
 * whichever ServiceUiCategoryRepository binding the graph holds is used.
 */
package sk.o2.mojeo2.services.uicategory.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.services.uicategory.ServiceUiCategoryRepository
import sk.o2.mojeo2.services.uicategory.ServiceUiCategorySyncer
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

/**
 * Dagger factory providing [ServiceUiCategorySyncer] for [ServiceUiCategorySyncerModule].
 */
public class ServiceUiCategorySyncerModule_ServiceUiCategorySyncerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val naturalSyncHelperFactory: SyncUtilsModule_NaturalSyncHelperFactory,
  private val serviceUiCategoryRepositoryProvider: Provider<ServiceUiCategoryRepository>,
) : Factory<ServiceUiCategorySyncer> {
  override fun get(): ServiceUiCategorySyncer {
    val dispatchers = dispatcherProvider.get()
    val naturalSyncHelper = naturalSyncHelperFactory.get()
    // The constructor expects dispatchers, then the repository, then the helper. The repository is
    // therefore fetched inline, between the two locals, rather than in fetch order.
    return ServiceUiCategorySyncer(dispatchers, serviceUiCategoryRepositoryProvider.get(),
        naturalSyncHelper)
  }

  public companion object
}
