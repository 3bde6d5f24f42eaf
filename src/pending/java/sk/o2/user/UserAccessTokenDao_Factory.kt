package sk.o2.user

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.keyvaluestore.KeyValueStoreImpl_Factory

public class UserAccessTokenDao_Factory(
    keyValueStoreImpl: KeyValueStoreImpl_Factory,
) : Factory<UserAccessTokenDao> {
    private val keyValueStoreImpl: Provider<*> = keyValueStoreImpl

    /**
     * Each call builds a new UserAccessTokenDao; the provided value must be a KeyValueStore or the
     * cast throws ClassCastException.
     */
    public override fun `get`(): UserAccessTokenDao =
        UserAccessTokenDao(keyValueStoreImpl.get() as KeyValueStore)

    public companion object
}
