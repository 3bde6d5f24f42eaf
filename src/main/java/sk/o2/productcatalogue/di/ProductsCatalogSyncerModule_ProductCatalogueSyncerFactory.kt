/*
 * Assembles ProductCatalogueSyncer from seven injected providers plus the system clock. Inside
 * get(), each dependency is resolved in turn and cast to its expected type. The results are then
 * passed to the constructor in a different order: dispatcher, processor set, API client, sync DAO,
 * sync helper, clock, language resolver, config. Nothing is cached here, so every get() call asks
 * each provider again, and whether instances are shared depends on those providers.
 */
package sk.o2.productcatalogue.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dagger.internal.SetFactory
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import kotlin.time.Clock
import sk.o2.language.LanguageResolver
import sk.o2.productcatalogue.ProductCatalogueApiClient
import sk.o2.productcatalogue.ProductCatalogueApiClient_Factory
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.productcatalogue.ProductCatalogueSyncDao
import sk.o2.productcatalogue.ProductCatalogueSyncer
import sk.o2.scoped.Scoped
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class ProductsCatalogSyncerModule_ProductCatalogueSyncerFactory(
  dispatcherProvider: Provider<*>,
  apiClientProvider: ProductCatalogueApiClient_Factory,
  syncDaoProvider: ProductsCatalogSyncerModule_ProductCatalogueSyncDaoFactory,
  naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
  scopedSetProvider: SetFactory<*>,
  languageResolverProvider: Provider<*>,
  configProvider: InstanceFactory<*>,
) : Factory<ProductCatalogueSyncer> {
  @JvmField
  public val dispatcherProvider: Provider<*> = dispatcherProvider

  @JvmField
  public val apiClientProvider: Provider<*> = apiClientProvider

  @JvmField
  public val syncDaoProvider: Provider<*> = syncDaoProvider

  @JvmField
  public val naturalSyncHelperProvider: Provider<*> = naturalSyncHelperProvider

  /**
   * Kept as SetFactory<*> rather than widened to Provider<*>, unlike the other fields.
   */
  @JvmField
  public val scopedSetProvider: SetFactory<*> = scopedSetProvider

  @JvmField
  public val languageResolverProvider: Provider<*> = languageResolverProvider

  @JvmField
  public val configProvider: Provider<*> = configProvider

  override fun `get`(): ProductCatalogueSyncer {
    val dispatcher = dispatcherProvider.get() as DispatcherProvider
    val apiClient = apiClientProvider.get() as ProductCatalogueApiClient
    val syncDao = syncDaoProvider.get() as ProductCatalogueSyncDao
    val naturalSyncHelper = naturalSyncHelperProvider.get() as NaturalSyncHelper
    // The set's element type is erased at runtime, so this cast cannot check the elements. A wrong
    // element type surfaces only when the syncer uses the set.
    @Suppress("UNCHECKED_CAST")
    val scoped = scopedSetProvider.get() as Set<ProductCatalogueProcessor>
    // Clock.System is not injected, so this factory always gives the syncer the real system clock.
    val clock = Clock.System
    val languageResolver = languageResolverProvider.get() as LanguageResolver
    val config = configProvider.get() as EnvironmentConfig
    return ProductCatalogueSyncer(dispatcher, scoped, apiClient, syncDao,
        naturalSyncHelper, clock, languageResolver, config)
  }

  public companion object
}
