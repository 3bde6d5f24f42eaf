/*
 * Dagger Factory that builds a GlobalTokenHelperImpl from an auth api client, an install id
 * provider, a key value store and a token encryption provider, creating a new helper on each
 * get().
 */
package sk.o2.global.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.auth.AuthTokenEncryptionProvider
import sk.o2.auth.remote.AuthApiClient
import sk.o2.global.GlobalTokenHelper
import sk.o2.global.GlobalTokenHelperImpl
import sk.o2.install.InstallIdProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

/**
 * keyValueStore is held as the concrete KeyValueStoreImpl_Factory instead of a Provider. get()
 * takes the store from that factory's get(), and a different Provider cannot be passed in without
 * changing this type.
 */
internal class GlobalModule_GlobalTokenProviderFactory(
  public val authApiClient: Provider<AuthApiClient>,
  public val installIdProvider: Provider<InstallIdProvider>,
  public val keyValueStore: KeyValueStoreImpl_Factory,
  public val authTokenEncryptionProvider: Provider<AuthTokenEncryptionProvider>
) : Factory<GlobalTokenHelper> {
  /**
   * All four dependencies are resolved anew on each call.
   */
  override fun `get`(): GlobalTokenHelper = Companion.globalTokenProvider(authApiClient.get(),
      installIdProvider.get(), keyValueStore.get(), authTokenEncryptionProvider.get())

  public companion object {
    public fun globalTokenProvider(
      authApiClient: AuthApiClient,
      installIdProvider: InstallIdProvider,
      keyValueStore: KeyValueStore,
      authTokenEncryptionProvider: AuthTokenEncryptionProvider
    ): GlobalTokenHelper =
            GlobalTokenHelperImpl(authApiClient, installIdProvider, keyValueStore, authTokenEncryptionProvider)
  }
}
