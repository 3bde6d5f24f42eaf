/*
 * Builds UserAccessTokenDao instances for Dagger by resolving a key-value store and an encryption
 * provider from the injected providers on every request.
 */
package sk.o2.user

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.auth.AuthTokenEncryptionProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

internal class UserAccessTokenDao_Factory(
    keyValueStoreImpl: KeyValueStoreImpl_Factory,
    private val authTokenEncryptionProvider: Provider<AuthTokenEncryptionProvider>,
) : Factory<UserAccessTokenDao> {
    /**
     * The field is typed as an untyped provider, so its result needs a cast before use.
     */
    private val keyValueStoreImpl: Provider<*> = keyValueStoreImpl

    /**
     * The cast throws ClassCastException if the provider yields something other than a
     * KeyValueStore.
     */
    public override fun `get`(): UserAccessTokenDao =
        UserAccessTokenDao(keyValueStoreImpl.get() as KeyValueStore, authTokenEncryptionProvider.get())

    public companion object
}
