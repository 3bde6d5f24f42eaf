/*
 * Dagger factory that creates a new GlobalTokenHelperImpl on each get call. It takes the auth API
 * client, install id provider, a key-value store and a token encryption provider, and reads each
 * one at call time.
 */
package sk.o2.global

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.auth.remote.AuthApiClient
import sk.o2.install.InstallIdProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

internal class GlobalTokenHelperImpl_Factory(
  authApiClient: Provider<AuthApiClient>,
  installIdProvider: Provider<InstallIdProvider>,
  keyValueStore: KeyValueStoreImpl_Factory,
  private val authTokenEncryptionProvider: Provider<sk.o2.auth.AuthTokenEncryptionProvider>,
) : Factory<GlobalTokenHelperImpl> {
  private val authApiClientProvider: Provider<AuthApiClient> = authApiClient

  private val installIdProviderProvider: Provider<InstallIdProvider> = installIdProvider

  /**
   * Declared with out because KeyValueStoreImpl_Factory yields a subtype of KeyValueStore, and the
   * helper only reads from it.
   */
  private val keyValueStoreProvider: Provider<out KeyValueStore> = keyValueStore

  public override fun `get`(): GlobalTokenHelperImpl = GlobalTokenHelperImpl(
    authApiClientProvider.get(),
    installIdProviderProvider.get(),
    keyValueStoreProvider.get(),
    authTokenEncryptionProvider.get(),
  )

  public companion object
}
