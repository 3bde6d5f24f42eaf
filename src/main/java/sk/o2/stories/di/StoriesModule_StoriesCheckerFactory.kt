/*
 * Builds the StoriesChecker for Dagger. Each get() resolves nine dependencies and casts the
 * star-typed ones. It then wires a new StoriesDaoImpl over the key-value store, and a
 * StoriesHelper from the API client, DAO, device metadata, prefetcher and transacter. Finally it
 * returns a StoriesCheckerImpl around that helper. The DAO and helper are created here rather than
 * taken from the graph, so every call yields a fresh pair that is used only by that checker.
 */
package sk.o2.stories.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.device.DeviceMetadataProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.language.LanguageResolver
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.stories.StoriesApiClient
import sk.o2.stories.StoriesChecker
import sk.o2.stories.StoriesCheckerImpl
import sk.o2.stories.StoriesDaoImpl
import sk.o2.stories.StoriesHelper
import sk.o2.stories.prefetch.StoriesAssetsPrefetcher
import sk.o2.sync.InForegroundAndOnlineHelper
import sk.o2.sync.di.SyncUtilsModule_AppVisibilityAndOnlineHelperFactory

internal class StoriesModule_StoriesCheckerFactory(
  public val dispatcherProvider: Provider<*>,
  public val apiClientProvider: Provider<*>,
  public val deviceMetadataProvider: Provider<*>,
  public val prefetcherProvider: Provider<*>,
  public val keyValueStoreProvider: KeyValueStoreImpl_Factory,
  public val helperProvider: SyncUtilsModule_AppVisibilityAndOnlineHelperFactory,
  public val transactorProvider: DatabaseModule_DaoTransacterFactory,
  public val languageResolverProvider: Provider<*>,
  public val configProvider: InstanceFactory<*>,
) : Factory<StoriesChecker> {
  override fun `get`(): StoriesChecker {
    // The initializer reads the constructor property, and afterwards the local name shadows it
    // with the resolved DispatcherProvider.
    val dispatcherProvider = dispatcherProvider.`get`() as DispatcherProvider
    val apiClient = apiClientProvider.`get`() as StoriesApiClient
    val deviceMetadataProvider = deviceMetadataProvider.`get`() as DeviceMetadataProvider
    val prefetcher = prefetcherProvider.`get`() as StoriesAssetsPrefetcher
    val keyValueStore = keyValueStoreProvider.`get`() as KeyValueStore
    // The concrete factory classes return typed values, so this value and the transacter need no
    // cast.
    val onlineHelper = helperProvider.`get`()
    val transactor = transactorProvider.`get`()
    val languageResolver = languageResolverProvider.`get`() as LanguageResolver
    val config = configProvider.`get`() as EnvironmentConfig
    // This must come before StoriesHelper, which takes this DAO as an argument.
    val storiesDao = StoriesDaoImpl(keyValueStore)
    val storiesHelper = StoriesHelper(apiClient, storiesDao, deviceMetadataProvider, prefetcher,
        transactor)
    return StoriesCheckerImpl(dispatcherProvider, storiesHelper, onlineHelper, languageResolver,
        config)
  }

  public companion object
}
