/*
 * Builds OnboardingAccessTokenDaoImpl for Dagger from a KeyValueStore and an
 * AuthTokenEncryptionProvider, fetching both on each get() and constructing a new DAO.
 */
package sk.o2.mojeo2.onboarding.auth

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.auth.AuthTokenEncryptionProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

/**
 * The store factory arrives as its concrete type but is kept as an untyped Provider, so get() must
 * cast its result; the typed encryption provider needs no cast.
 */
internal class OnboardingAccessTokenDaoImpl_Factory(
  storeProvider: KeyValueStoreImpl_Factory,
  private val authTokenEncryptionProvider: Provider<AuthTokenEncryptionProvider>,
) : Factory<OnboardingAccessTokenDaoImpl> {
  @JvmField
  val storeProvider: Provider<*>

  init {
    this.storeProvider = storeProvider;
  }

  override fun get(): OnboardingAccessTokenDaoImpl {
    return newInstance(storeProvider.get() as KeyValueStore, authTokenEncryptionProvider.get());
  }

  companion object {
    @JvmStatic
    fun newInstance(store: KeyValueStore, authTokenEncryptionProvider: AuthTokenEncryptionProvider): OnboardingAccessTokenDaoImpl =
        OnboardingAccessTokenDaoImpl(store, authTokenEncryptionProvider);
  }
}
