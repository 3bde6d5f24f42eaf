/*
 * Builds a PushTokenSyncer from six injected inputs plus a digest store that it creates itself.
 * Each call to get resolves every provider once and constructs a new syncer. The
 * PushTokenDigestDaoImpl is created inline around the key-value store, so it is never shared
 * between syncers.
 */
package sk.o2.push.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory
import sk.o2.push.fcm.di.PushTokenProviderModule_PushTokenProviderFactory
import sk.o2.push.token.PushApiClient
import sk.o2.push.token.PushTokenDigestDaoImpl
import sk.o2.push.token.PushTokenSyncer
import sk.o2.sync.AppVisibilityManager
import sk.o2.sync.ConnectivityHelper
import sk.o2.version.VersionChecker

/**
 * The token provider and key-value store fields are concrete factory classes, not Provider
 * interfaces, so this factory is tied to those two implementations.
 */
internal class PushTokenModule_PushTokenSyncerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val pushApiClientProvider: Provider<PushApiClient>,
  private val pushTokenProviderProvider: PushTokenProviderModule_PushTokenProviderFactory,
  private val versionCheckerProvider: Provider<VersionChecker>,
  private val appVisibilityManagerProvider: Provider<AppVisibilityManager>,
  private val connectivityHelperProvider: Provider<ConnectivityHelper>,
  private val keyValueStoreProvider: KeyValueStoreImpl_Factory,
) : Factory<PushTokenSyncer> {
  /**
   * Each call returns a fresh PushTokenSyncer, with no caching in this method.
   */
  override fun `get`(): PushTokenSyncer {
    // Providers are resolved in declaration order, the API client before the token provider
    val dispatcher = dispatcherProvider.get()
    val pushApiClient = pushApiClientProvider.get()
    // Arguments are positional, so they follow PushTokenSyncer's parameter order rather than the
    // field order here; the API client resolved above goes in sixth place.
    return PushTokenSyncer(
      dispatcher,
      pushTokenProviderProvider.get(),
      versionCheckerProvider.get(),
      appVisibilityManagerProvider.get(),
      connectivityHelperProvider.get(),
      pushApiClient,
      PushTokenDigestDaoImpl(keyValueStoreProvider.get()),
    )
  }

  public companion object
}
