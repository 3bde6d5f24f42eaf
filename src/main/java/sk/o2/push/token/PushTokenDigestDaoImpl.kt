/*
 * Keeps the push token digest as a string under one fixed key in the key-value store.
 */
package sk.o2.push.token

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.keyvaluestore.KeyValueStore

@Inject
@ContributesBinding(AppScope::class)
class PushTokenDigestDaoImpl(private val keyValueStore: KeyValueStore) : PushTokenDigestDao {
    override fun getDigest(): String? = keyValueStore.getString(KEY_PUSH_TOKEN_DIGEST)

    /**
     * Each write overwrites the earlier digest, and this class offers no way to remove it.
     */
    override fun setDigest(pushTokenDigest: String) {
        keyValueStore.putString(KEY_PUSH_TOKEN_DIGEST, pushTokenDigest)
    }
}
